package com.talveno.cbti.model;

public class WskxResult {
    private String cardId;
    private String color;
    private String endTime;
    private String errorPoint;
    private String exciteId;
    private int num;
    private String result;
    private String rule;
    private String shape;
    private String startTime;
    private String step;
    private String stepPoint;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getErrorPoint() {
        return errorPoint;
    }

    public void setErrorPoint(String errorPoint) {
        this.errorPoint = errorPoint;
    }

    public String getExciteId() {
        return exciteId;
    }

    public void setExciteId(String exciteId) {
        this.exciteId = exciteId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getStepPoint() {
        return stepPoint;
    }

    public void setStepPoint(String stepPoint) {
        this.stepPoint = stepPoint;
    }
}
