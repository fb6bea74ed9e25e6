/*
 * Holds a title, a content string and a score, with the score as a String.
 */
package com.talveno.cbti.model;

public class EvaluateContentItem {
    private String content;
    private String score;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
