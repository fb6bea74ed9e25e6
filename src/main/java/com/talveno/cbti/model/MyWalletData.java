package com.talveno.cbti.model;

import java.util.List;

public class MyWalletData {
    private List<WalletSpendItemModel> lists;
    private String maxid;

    public List<WalletSpendItemModel> getLists() {
        return lists;
    }

    public String getMaxid() {
        return maxid;
    }
}
