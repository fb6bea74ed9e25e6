/*
 * The code is the only part that can change after construction: there is a setter for code and
 * only getters for the five values. Each constructor sets one more value than the one before by
 * calling the shorter constructor first, so any slot not passed in stays null.
 */
package com.talveno.cbti.model;

/**
 * An event posted on the EventBus: a code that tells the receivers what happened, and up to five
 * values that go with it (their type depends on the code).
 */
public class EventBusModel {
    private String code;
    private Object object;
    private Object secondObject;
    private Object thirdObject;
    private Object fourthObject;
    private Object fiveObject;

    /**
     * Leaves code and all five values null. The code can be set later through setCode, but the
     * values cannot.
     */
    public EventBusModel() {
    }

    public EventBusModel(String code, Object object) {
        this.code = code;
        this.object = object;
    }

    public EventBusModel(String code, Object object, Object secondObject) {
        // Sets the code and the first value first, so each longer constructor only has to add its
        // own last value.
        this(code, object);
        this.secondObject = secondObject;
    }

    public EventBusModel(String code, Object object, Object secondObject, Object thirdObject) {
        this(code, object, secondObject);
        this.thirdObject = thirdObject;
    }

    public EventBusModel(String code, Object object, Object secondObject, Object thirdObject, Object fourthObject) {
        this(code, object, secondObject, thirdObject);
        this.fourthObject = fourthObject;
    }

    public EventBusModel(String code, Object object, Object secondObject, Object thirdObject, Object fourthObject,
                         Object fiveObject) {
        this(code, object, secondObject, thirdObject, fourthObject);
        this.fiveObject = fiveObject;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes only the code. The values set at construction stay the same.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Each value getter returns a plain Object, so receivers must cast it to the type that the
     * code implies.
     */
    public Object getObject() {
        return object;
    }

    public Object getSecondObject() {
        return secondObject;
    }

    public Object getThirdObject() {
        return thirdObject;
    }

    public Object getFourthObject() {
        return fourthObject;
    }

    public Object getFiveObject() {
        return fiveObject;
    }
}
