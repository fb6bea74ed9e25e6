package com.talveno.cbti.model;

public class BaseModel {
    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
