package com.talveno.cbti.model;

public class PaymentWallet {
    private String balance;
    private String enabled;
    private String isshow;

    public String getBalance() {
        return balance;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getIsshow() {
        return isshow;
    }
}
