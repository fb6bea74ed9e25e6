/*
 * Pairs two ChatModel values, doctor and patient, behind getters and setters; both start null.
 */
package com.talveno.cbti.model;

public class ChatDataModel {
    private ChatModel doctor;
    private ChatModel patient;

    /**
     * Returns null until setDoctor is called.
     */
    public ChatModel getDoctor() {
        return doctor;
    }

    public void setDoctor(ChatModel doctor) {
        this.doctor = doctor;
    }

    public ChatModel getPatient() {
        return patient;
    }

    public void setPatient(ChatModel patient) {
        this.patient = patient;
    }
}
