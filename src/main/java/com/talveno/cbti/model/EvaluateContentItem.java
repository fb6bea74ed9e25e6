package com.talveno.cbti.model;

public class EvaluateContentItem {
    private String content;
    private String score;
    private String title;

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }
}
