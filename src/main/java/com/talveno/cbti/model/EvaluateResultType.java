/*
 * Holds one result type: color, evaid, title, severity, a score and a maxscore, all Strings, plus
 * two boolean flags, selected and start. All sit behind plain accessors, with no link between
 * score and maxscore enforced here.
 */
package com.talveno.cbti.model;

public class EvaluateResultType {
    private String color;
    private String evaid;
    /**
     * Both maxscore and score are Strings. A ratio such as 12 out of 21 must be computed from
     * parsed values by the caller.
     */
    private String maxscore;
    private String score;
    /**
     * selected and start both start false and are changed only through their setters.
     */
    private boolean selected;
    private String severity;
    private boolean start;
    private String title;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getEvaid() {
        return evaid;
    }

    public void setEvaid(String evaid) {
        this.evaid = evaid;
    }

    public String getMaxscore() {
        return maxscore;
    }

    public void setMaxscore(String maxscore) {
        this.maxscore = maxscore;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
