package com.talveno.cbti.model;

public class EventBusModel {
    private String code;
    private String fiveObject;
    private String fourthObject;
    private int object;
    private String secondObject;
    private String thirdObject;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFiveObject() {
        return fiveObject;
    }

    public String getFourthObject() {
        return fourthObject;
    }

    public int getObject() {
        return object;
    }

    public String getSecondObject() {
        return secondObject;
    }

    public String getThirdObject() {
        return thirdObject;
    }
}
