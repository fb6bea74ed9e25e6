/*
 * Result text for a saved question (comments, percent and tips) carried between components as a
 * Parcelable; percent is a string, not a number.
 */
package com.talveno.cbti.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveCbtiQuestionResult implements Parcelable {
    public String comments;
    public String percent;
    public String tips;

    public SaveCbtiQuestionResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes comments, percent, tips; the Parcel constructor reads them in this order, so both
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comments);
        dest.writeString(this.percent);
        dest.writeString(this.tips);
    }

    protected SaveCbtiQuestionResult(Parcel in) {
        this.comments = in.readString();
        this.percent = in.readString();
        this.tips = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<SaveCbtiQuestionResult> CREATOR = new Creator<SaveCbtiQuestionResult>() {
        @Override
        public SaveCbtiQuestionResult createFromParcel(Parcel source) {
            return new SaveCbtiQuestionResult(source);
        }

        @Override
        public SaveCbtiQuestionResult[] newArray(int size) {
            return new SaveCbtiQuestionResult[size];
        }
    };
}
