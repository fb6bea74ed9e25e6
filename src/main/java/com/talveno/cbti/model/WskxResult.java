/*
 * Records one answered card of the Wisconsin card sorting test, with the card's features and its
 * timing, outcome and scoring strings. It is Parcelable, so Android can pass it between
 * components. writeToParcel writes the twelve fields in a fixed order, the Parcel constructor
 * reads them back in exactly that order, and CREATOR builds instances for the framework. num is
 * the only int; every other value, times and points included, is a String.
 */
package com.talveno.cbti.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WskxResult implements Parcelable {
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

    /**
     * Leaves every String null and num at 0, for code that fills the fields through setters.
     */
    public WskxResult() {
    }

    /**
     * Takes its values in a different order from both the field declarations and the parcel
     * layout, so callers must match this parameter list and not the field list.
     */
    public WskxResult(String cardId, String color, int num, String shape, String startTime, String endTime, String result, String rule, String step, String stepPoint, String exciteId, String errorPoint) {
        this.cardId = cardId;
        this.color = color;
        this.num = num;
        this.shape = shape;
        this.startTime = startTime;
        this.endTime = endTime;
        this.result = result;
        this.rule = rule;
        this.step = step;
        this.stepPoint = stepPoint;
        this.exciteId = exciteId;
        this.errorPoint = errorPoint;
    }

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

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is cardId, color, endTime, errorPoint, exciteId, num as an int, then result,
     * rule, shape, startTime, step and stepPoint. Adding, removing or reordering a field here
     * needs the same change in WskxResult(Parcel), or every later field is read into the wrong
     * slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardId);
        dest.writeString(this.color);
        dest.writeString(this.endTime);
        dest.writeString(this.errorPoint);
        dest.writeString(this.exciteId);
        // Written as an int, so the reader must call readInt at this same position.
        dest.writeInt(this.num);
        dest.writeString(this.result);
        dest.writeString(this.rule);
        dest.writeString(this.shape);
        dest.writeString(this.startTime);
        dest.writeString(this.step);
        dest.writeString(this.stepPoint);
    }

    /**
     * Reads the fields back in writeToParcel's order. A null String comes back as null, since
     * writeString and readString both carry null.
     */
    protected WskxResult(Parcel in) {
        this.cardId = in.readString();
        this.color = in.readString();
        this.endTime = in.readString();
        this.errorPoint = in.readString();
        this.exciteId = in.readString();
        this.num = in.readInt();
        this.result = in.readString();
        this.rule = in.readString();
        this.shape = in.readString();
        this.startTime = in.readString();
        this.step = in.readString();
        this.stepPoint = in.readString();
    }

    /**
     * Required by Parcelable: the framework uses it to rebuild WskxResult objects and arrays, and
     * WskxServerResult uses it to read its card list.
     */
    public static final Creator<WskxResult> CREATOR = new Creator<WskxResult>() {
        @Override
        public WskxResult createFromParcel(Parcel source) {
            return new WskxResult(source);
        }

        @Override
        public WskxResult[] newArray(int size) {
            return new WskxResult[size];
        }
    };
}
