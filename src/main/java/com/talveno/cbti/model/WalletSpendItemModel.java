package com.talveno.cbti.model;

public class WalletSpendItemModel {
    private String createtime;
    private String funds;
    private String title;

    public String getCreatetime() {
        return createtime;
    }

    public String getFunds() {
        return funds;
    }

    public String getTitle() {
        return title;
    }
}
