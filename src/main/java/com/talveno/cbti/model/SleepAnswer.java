package com.talveno.cbti.model;

public class SleepAnswer {
    private String key;
    private String val;

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}
