/*
 * Wraps one orderdata string, set by the constructor; the field is public, so it can be reassigned
 * later.
 */
package com.talveno.cbti.model;

public class NowCallModel {
    public String orderdata;

    public NowCallModel(String orderdata) {
        this.orderdata = orderdata;
    }
}
