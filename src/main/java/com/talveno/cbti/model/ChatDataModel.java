package com.talveno.cbti.model;

public class ChatDataModel {
    private ChatModel doctor;
    private ChatModel patient;

    public ChatModel getDoctor() {
        return doctor;
    }

    public ChatModel getPatient() {
        return patient;
    }
}
