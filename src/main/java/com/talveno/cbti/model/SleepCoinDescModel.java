package com.talveno.cbti.model;

public class SleepCoinDescModel {
    private String createtime;
    private String name;
    private String num;

    public String getCreatetime() {
        return createtime;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
