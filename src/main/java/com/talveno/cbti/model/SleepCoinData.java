package com.talveno.cbti.model;

import java.util.List;

public class SleepCoinData {
    private List<SleepCoinDescModel> lists;
    private String maxid;

    public List<SleepCoinDescModel> getLists() {
        return lists;
    }

    public String getMaxid() {
        return maxid;
    }
}
