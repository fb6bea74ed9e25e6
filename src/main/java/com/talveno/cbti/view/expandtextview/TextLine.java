/*
 * Holds the measured data of one wrapped line for ExpandTextView, namely its text, character
 * offsets, vertical extent, baseline, width and height, through plain getters and setters that do
 * no checking.
 */
package com.talveno.cbti.view.expandtextview;

public class TextLine {
    private String text;
    private int startOffset;
    /**
     * layoutText stores the inclusive index of the line's last character here, one less than
     * StaticLayout's end offset.
     */
    private int endOffset;
    private int indent;
    /**
     * top and bottom come straight from StaticLayout, without the view's top padding.
     */
    private int top;
    private int bottom;
    private int left;
    private int right;
    /**
     * Glyph width as measured by StaticLayout, which layoutText compares with the content width to
     * decide whether the last visible line is truncated.
     */
    private float lineWidth;
    private int height;
    /**
     * Baseline in view coordinates with the top padding included, so onDraw passes it straight to
     * drawText.
     */
    private int baseline;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    public int getIndent() {
        return indent;
    }

    public void setIndent(int indent) {
        this.indent = indent;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getBaseline() {
        return baseline;
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
