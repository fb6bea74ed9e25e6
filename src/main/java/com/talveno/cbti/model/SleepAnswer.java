/*
 * One key/value answer with a defaultvalue, used as entries in SleepDiaryAswer and
 * SleepDiaryResult; key and val have accessors while defaultvalue is a public field.
 */
package com.talveno.cbti.model;

public class SleepAnswer {
    public String defaultvalue;
    private String key;
    private String val;

    public SleepAnswer() {
    }

    /**
     * Order is key, val, defaultvalue.
     */
    public SleepAnswer(String key, String val, String defaultvalue) {
        this.key = key;
        this.val = val;
        this.defaultvalue = defaultvalue;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
