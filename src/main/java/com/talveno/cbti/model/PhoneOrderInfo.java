/*
 * Order details for a phone call: address, call date, favour, length and price, all kept as
 * strings. It implements Serializable so PhoneOrderBackData can write it into a Parcel with
 * writeSerializable.
 */
package com.talveno.cbti.model;

import java.io.Serializable;

public class PhoneOrderInfo implements Serializable {
    private String address;
    private String calldate;
    private String favour;
    private String length;
    /**
     * Price and favour are text; any arithmetic on them needs parsing first.
     */
    private String price;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCalldate() {
        return calldate;
    }

    public void setCalldate(String calldate) {
        this.calldate = calldate;
    }

    public String getFavour() {
        return favour;
    }

    public void setFavour(String favour) {
        this.favour = favour;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
