/*
 * A list of SleepCoinDescModel entries plus a maxid string, each with a getter and setter; both
 * are null until set.
 */
package com.talveno.cbti.model;

import java.util.List;

public class SleepCoinData {
    private List<SleepCoinDescModel> lists;
    private String maxid;

    public List<SleepCoinDescModel> getLists() {
        return lists;
    }

    public void setLists(List<SleepCoinDescModel> lists) {
        this.lists = lists;
    }

    public String getMaxid() {
        return maxid;
    }

    public void setMaxid(String maxid) {
        this.maxid = maxid;
    }
}
