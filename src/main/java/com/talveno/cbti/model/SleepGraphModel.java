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

    public List<String> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getX() {
        return x;
    }

    public List<String> getX1() {
        return x1;
    }

    public List<String> getY() {
        return y;
    }
}
