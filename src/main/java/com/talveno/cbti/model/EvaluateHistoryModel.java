package com.talveno.cbti.model;

import java.util.ArrayList;
import java.util.List;

public class EvaluateHistoryModel {
    private String createtime;
    private ArrayList<String> eva_id;
    private String evatime;
    private String imageurl;
    private String score;
    private String title;

    public String getCreatetime() {
        return createtime;
    }

    public ArrayList<String> getEva_id() {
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
