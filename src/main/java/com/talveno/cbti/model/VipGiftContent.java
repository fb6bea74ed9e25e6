/*
 * Holds one gift line made of a name and an amount. The amount stays a String, so any arithmetic
 * needs parsing first.
 */
package com.talveno.cbti.model;

public class VipGiftContent {
    private String amount;
    private String name;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
