/*
 * Holds one history record: creation and evaluation times, an image URL, a score, a title and a
 * list of eva_id strings, all behind plain accessors.
 */
package com.talveno.cbti.model;

import java.util.ArrayList;
import java.util.List;

public class EvaluateHistoryModel {
    private String createtime;
    /**
     * Here eva_id is an ArrayList of Strings, while EvaluateDataModel and EvaluateTitleModel hold
     * eva_id as a single String.
     */
    private ArrayList<String> eva_id;
    private String evatime;
    private String imageurl;
    /**
     * Kept as a String, so any numeric comparison needs a parse first.
     */
    private String score;
    private String title;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public ArrayList<String> getEva_id() {
        return eva_id;
    }

    public void setEva_id(ArrayList<String> eva_id) {
        this.eva_id = eva_id;
    }

    public String getEvatime() {
        return evatime;
    }

    public void setEvatime(String evatime) {
        this.evatime = evatime;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
