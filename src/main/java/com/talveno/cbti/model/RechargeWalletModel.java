/*
 * One recharge option as strings: the amount, the give value and a status; callers parse them,
 * since nothing here converts or validates.
 */
package com.talveno.cbti.model;

public class RechargeWalletModel {
    private String amount;
    private String give;
    private String status;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGive() {
        return give;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
