package com.talveno.cbti.model;

public class VipGiftContent {
    private String amount;
    private String name;

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }
}
