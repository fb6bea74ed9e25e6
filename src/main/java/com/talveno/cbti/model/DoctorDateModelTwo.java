/*
 * Holds a text string, an int color, an int size and a current flag behind plain accessors. Until
 * the setters run, color and size are 0 and current is false, so callers must set them before
 * using the values.
 */
package com.talveno.cbti.model;

public class DoctorDateModelTwo {
    private boolean current;
    private String text;
    /**
     * A plain int, not checked here; it defaults to 0.
     */
    private int textColor;
    private int textSize;

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
