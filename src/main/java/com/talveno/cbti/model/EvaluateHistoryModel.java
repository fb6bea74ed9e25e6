package com.talveno.cbti.model;

public class EvaluateHistoryModel {
    private String createtime;
    private String eva_id;
    private String evatime;
    private String imageurl;
    private String score;
    private String title;

    public String getCreatetime() {
        return createtime;
    }

    public String getEva_id() {
        return eva_id;
    }

    public String getEvatime() {
        return evatime;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }
}
