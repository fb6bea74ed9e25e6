package com.talveno.cbti.model;

import com.talveno.cbti.MVP.model.RecordRadioSelectModel;

public class EventBusModel {
    private String code;
    private String fiveObject;
    private String fourthObject;
    private String object;
    private int secondObject;
    private int thirdObject;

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

    public String getObject() {
        return object;
    }

    public int getSecondObject() {
        return secondObject;
    }

    public int getThirdObject() {
        return thirdObject;
    }
}
