/*
 * Holds seven private strings for a settings screen index, each behind a plain getter and setter,
 * null until set.
 */
package com.talveno.cbti.model;

public class MySettingIndexModel {
    /**
     * basic is a string here, while MyBaseInfoModel's basic is a MyBaseInfo object, so the two are
     * not interchangeable.
     */
    private String basic;
    private String content;
    /**
     * evaids is held as one string.
     */
    private String evaids;
    private String headpic;
    private String othername;
    private String tag;
    /**
     * vipdate is free text, with no date parsing here.
     */
    private String vipdate;

    public String getBasic() {
        return basic;
    }

    public void setBasic(String basic) {
        this.basic = basic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEvaids() {
        return evaids;
    }

    public void setEvaids(String evaids) {
        this.evaids = evaids;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getOthername() {
        return othername;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getVipdate() {
        return vipdate;
    }

    public void setVipdate(String vipdate) {
        this.vipdate = vipdate;
    }
}
