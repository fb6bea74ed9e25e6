package com.talveno.cbti.model;

public class MySettingIndexModel {
    private String basic;
    private String content;
    private String evaids;
    private String headpic;
    private String othername;
    private String tag;
    private String vipdate;

    public String getBasic() {
        return basic;
    }

    public String getContent() {
        return content;
    }

    public String getEvaids() {
        return evaids;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getOthername() {
        return othername;
    }

    public String getTag() {
        return tag;
    }

    public String getVipdate() {
        return vipdate;
    }
}
