package com.talveno.cbti.MVP.model;

/**
 * The stage a revisit has reached (Revisit initFourOne): stage and step name the step to show,
 * state is non-empty when the doctor refused, remark is the doctor's reason.
 */
public class MedicalStepModel {
    public String stage;
    public String remark;
    public String step;
    public String state;

    /** The value of one of the reply's keys "remark", "step", "state"; null for others. */
    public String getString(String key) {
        switch (key) {
            case "remark":
                return remark;
            case "step":
                return step;
            case "state":
                return state;
            default:
                return null;
        }
    }
}
