/*
 * Holds a code and a data payload as strings behind getters and setters; both are null until set.
 */
package com.talveno.cbti.model;

public class BaseModel {
    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
