package com.talveno.cbti.model;

import java.util.List;

public class EvaluateDescModel {
    private List result;

    public List getResult() {
        return result;
    }

    public void setResult(List result) {
        this.result = result;
    }
}
