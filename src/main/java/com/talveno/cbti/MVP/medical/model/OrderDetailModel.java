/*
 * Order detail that OrderPayDetailViewModel loads for a revisit: its status, the embedded delivery
 * address, the priced lines as TextData items, and the total and order number as strings.
 */
package com.talveno.cbti.MVP.medical.model;

import java.util.List;

public class OrderDetailModel {

    public String status;
    public MedicalPatientAddressModel address;
    public List<TextData> list;
    public String total;
    public String ordersn;

    public OrderDetailModel() {
    }

    public OrderDetailModel(String status, MedicalPatientAddressModel address, List<TextData> list, String total, String ordersn) {
        this.status = status;
        this.address = address;
        this.list = list;
        this.total = total;
        this.ordersn = ordersn;
    }
}
