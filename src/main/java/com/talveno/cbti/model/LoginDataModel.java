/*
 * Holds ten private string fields, each behind a plain getter and setter pair. No value is
 * validated, trimmed or converted on the way in or out, and every getter returns null until its
 * setter has run. Because everything is text, any number or yes/no meaning must be parsed by the
 * code that reads it.
 */
package com.talveno.cbti.model;

public class LoginDataModel {
    private String headpic;
    private String ids;
    /**
     * isdoctor, isevaluate and islogin are strings, not booleans, so code that branches on them
     * has to compare text.
     */
    private String isdoctor;
    private String isevaluate;
    private String islogin;
    private String othername;
    /**
     * rongkey and rongtoken are set separately, and nothing in this class checks that both are
     * present.
     */
    private String rongkey;
    private String rongtoken;
    /**
     * userid and utoken are stored independently; setting one leaves the other unchanged.
     */
    private String userid;
    private String utoken;

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIsdoctor() {
        return isdoctor;
    }

    public void setIsdoctor(String isdoctor) {
        this.isdoctor = isdoctor;
    }

    public String getIsevaluate() {
        return isevaluate;
    }

    public void setIsevaluate(String isevaluate) {
        this.isevaluate = isevaluate;
    }

    public String getIslogin() {
        return islogin;
    }

    public void setIslogin(String islogin) {
        this.islogin = islogin;
    }

    public String getOthername() {
        return othername;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public String getRongkey() {
        return rongkey;
    }

    public void setRongkey(String rongkey) {
        this.rongkey = rongkey;
    }

    public String getRongtoken() {
        return rongtoken;
    }

    public void setRongtoken(String rongtoken) {
        this.rongtoken = rongtoken;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }
}
