package com.talveno.cbti.model;

import com.talveno.cbti.MVP.model.RecordRadioSelectModel;

public class EventBusModel {
    private String code;
    private String fiveObject;
    private String fourthObject;
    private RecordRadioSelectModel object;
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

    public RecordRadioSelectModel getObject() {
        return object;
    }

    public String getSecondObject() {
        return secondObject;
    }

    public String getThirdObject() {
        return thirdObject;
    }
}
