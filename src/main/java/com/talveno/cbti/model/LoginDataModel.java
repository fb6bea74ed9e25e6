package com.talveno.cbti.model;

public class LoginDataModel {
    private String headpic;
    private String ids;
    private String isdoctor;
    private String isevaluate;
    private String islogin;
    private String othername;
    private String rongkey;
    private String rongtoken;
    private String userid;
    private String utoken;

    public String getHeadpic() {
        return headpic;
    }

    public String getIds() {
        return ids;
    }

    public String getIsdoctor() {
        return isdoctor;
    }

    public String getIsevaluate() {
        return isevaluate;
    }

    public String getIslogin() {
        return islogin;
    }

    public String getOthername() {
        return othername;
    }

    public String getRongkey() {
        return rongkey;
    }

    public String getRongtoken() {
        return rongtoken;
    }

    public String getUserid() {
        return userid;
    }

    public String getUtoken() {
        return utoken;
    }
}
