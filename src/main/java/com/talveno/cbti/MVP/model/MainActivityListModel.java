/*
 * Pairs a list of ActivityListModel entries with a page value kept as a string.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class MainActivityListModel {
    //活动列表
    public List<ActivityListModel> activelists;
    public String page;

    public MainActivityListModel() {
    }

    public MainActivityListModel(List<ActivityListModel> activelists, String page) {
        this.activelists = activelists;
        this.page = page;
    }
}
