/*
 * One entry of the prescription history list that MedicalHistoryViewModel loads; the full
 * constructor sets all four string fields, and the empty one leaves them all null.
 */
package com.talveno.cbti.MVP.medical.model;

//获取历史记录
public class HistoryPrescribeModel {

    public String revisitid;
    public String time;
    public String doctor;
    public String status;

    public HistoryPrescribeModel() {
    }

    public HistoryPrescribeModel(String revisitid, String time, String doctor, String status) {
        this.revisitid = revisitid;
        this.time = time;
        this.doctor = doctor;
        this.status = status;
    }
}
