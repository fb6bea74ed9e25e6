/*
 * Wallet state as plain strings: a balance, an enabled flag and a show flag; nothing here parses
 * them, so callers compare or convert the text themselves.
 */
package com.talveno.cbti.model;

public class PaymentWallet {
    private String balance;
    private String enabled;
    private String isshow;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }
}
