/*
 * Wraps a single result list of EvaluateDescResult entries, which stays null until set.
 */
package com.talveno.cbti.model;

import java.util.List;

public class EvaluateDescModel {
    private List<EvaluateDescResult> result;

    public List<EvaluateDescResult> getResult() {
        return result;
    }

    public void setResult(List<EvaluateDescResult> result) {
        this.result = result;
    }
}
