/*
 * Holds a content string and a title string behind plain getters and setters.
 * EvaluateResultContent keeps one of these.
 */
package com.talveno.cbti.model;

public class DoctorLink {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
