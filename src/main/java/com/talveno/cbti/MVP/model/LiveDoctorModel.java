/*
 * Pairs a name with a content string, set together by the constructor or one by one.
 */
package com.talveno.cbti.MVP.model;

public class LiveDoctorModel {

    public String name;
    public String content;

    public LiveDoctorModel() {
    }

    public LiveDoctorModel(String name, String content) {
        this.name = name;
        this.content = content;
    }
}
