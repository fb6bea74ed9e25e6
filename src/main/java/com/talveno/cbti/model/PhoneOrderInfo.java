package com.talveno.cbti.model;

public class PhoneOrderInfo {
    private String address;
    private String calldate;
    private String favour;
    private String length;
    private String price;

    public String getAddress() {
        return address;
    }

    public String getCalldate() {
        return calldate;
    }

    public String getFavour() {
        return favour;
    }

    public String getLength() {
        return length;
    }

    public String getPrice() {
        return price;
    }
}
