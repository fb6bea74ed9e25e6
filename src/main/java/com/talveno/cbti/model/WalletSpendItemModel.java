/*
 * Holds one wallet spending record as three strings: a title, an amount of funds and a creation
 * time. They are kept as text, with no parsing or checks.
 */
package com.talveno.cbti.model;

public class WalletSpendItemModel {
    private String createtime;
    private String funds;
    private String title;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getFunds() {
        return funds;
    }

    public void setFunds(String funds) {
        this.funds = funds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
