/*
 * Server reply to saving patient info: the revisit id, the hasdoctor flag as a string, and the
 * payment data for the order.
 */
package com.talveno.cbti.MVP.medical.model;

import com.talveno.cbti.model.PaymentData;

import java.io.Serializable;

public class SaveInfoResponseModel implements Serializable{

    public String revisitid;
    public String hasdoctor;
    /**
     * Because the class is Serializable, serializing it works only when orderdata is null or
     * itself Serializable; otherwise Java throws NotSerializableException.
     */
    public PaymentData orderdata;

    public SaveInfoResponseModel() {
    }

    public SaveInfoResponseModel(String revisitid, String hasdoctor, PaymentData orderdata) {
        this.revisitid = revisitid;
        this.hasdoctor = hasdoctor;
        this.orderdata = orderdata;
    }

}
