/*
 * Holds one evaluation's eva_id, title, content and image URL as Strings behind plain getters and
 * setters.
 */
package com.talveno.cbti.model;

public class EvaluateTitleModel {
    private String content;
    /**
     * A single String here, unlike the eva_id list in EvaluateHistoryModel.
     */
    private String eva_id;
    private String imgeurl;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEva_id() {
        return eva_id;
    }

    public void setEva_id(String eva_id) {
        this.eva_id = eva_id;
    }

    public String getImgeurl() {
        return imgeurl;
    }

    public void setImgeurl(String imgeurl) {
        this.imgeurl = imgeurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
