/*
 * Carries a titled block of chart data as plain mutable state: a content string, a title and four
 * string lists, each set and read back through its own getter and setter with no checks. Each
 * setter keeps the list reference it is given, so later changes to that list show through the
 * getter.
 */
package com.talveno.cbti.model;

import java.util.List;

public class SleepGraphModel {
    private String content;
    private List<String> data;
    private String title;
    private List<String> x;
    private List<String> x1;
    private List<String> y;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getX() {
        return x;
    }

    public void setX(List<String> x) {
        this.x = x;
    }

    public List<String> getX1() {
        return x1;
    }

    public void setX1(List<String> x1) {
        this.x1 = x1;
    }

    public List<String> getY() {
        return y;
    }

    public void setY(List<String> y) {
        this.y = y;
    }
}
