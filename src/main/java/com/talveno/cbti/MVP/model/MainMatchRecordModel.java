/*
 * Pairs a list of MyMatchRecordModel entries with page and ismore values, both kept as strings and
 * set together by the three-argument constructor.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class MainMatchRecordModel {

    //匹配记录列表
    public List<MyMatchRecordModel> lists;
    public String page;
    public String ismore;
    public MainMatchRecordModel() {
    }

    public MainMatchRecordModel(List<MyMatchRecordModel> lists, String page, String ismore) {
        this.lists = lists;
        this.page = page;
        this.ismore = ismore;
    }
}
