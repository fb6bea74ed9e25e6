/*
 * Holds a list of WalletSpendItemModel entries and a maxid string. getLists returns the stored
 * list itself.
 */
package com.talveno.cbti.model;

import java.util.List;

public class MyWalletData {
    private List<WalletSpendItemModel> lists;
    private String maxid;

    public List<WalletSpendItemModel> getLists() {
        return lists;
    }

    public void setLists(List<WalletSpendItemModel> lists) {
        this.lists = lists;
    }

    public String getMaxid() {
        return maxid;
    }

    public void setMaxid(String maxid) {
        this.maxid = maxid;
    }
}
