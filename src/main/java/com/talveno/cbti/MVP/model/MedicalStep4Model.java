/*
 * Parcelable holder of seven strings and a TextData list. writeToParcel and the Parcel constructor
 * must keep the same field order, because a Parcel returns values by position.
 */
package com.talveno.cbti.MVP.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicalStep4Model implements Parcelable {
    public String address;
    public String express;
    public java.util.List<com.talveno.cbti.MVP.medical.model.TextData> lists;
    public String mobile;
    public String nickname;
    public String number;
    public String status;
    public String total;

    /**
     * Leaves every field null, for instances filled field by field.
     */
    public MedicalStep4Model() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.express);
        // writeTypedList writes the list length and then each element through its own
        // writeToParcel, so TextData must be Parcelable. A null list is written as a marker.
        dest.writeTypedList(this.lists);
        dest.writeString(this.mobile);
        dest.writeString(this.nickname);
        dest.writeString(this.number);
        dest.writeString(this.status);
        dest.writeString(this.total);
    }

    protected MedicalStep4Model(Parcel in) {
        this.address = in.readString();
        this.express = in.readString();
        // createTypedArrayList rebuilds the list with TextData.CREATOR, into a new ArrayList, and
        // returns null for the null marker. It sits third, matching the write order.
        this.lists = in.createTypedArrayList(com.talveno.cbti.MVP.medical.model.TextData.CREATOR);
        this.mobile = in.readString();
        this.nickname = in.readString();
        this.number = in.readString();
        this.status = in.readString();
        this.total = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR. newArray only
     * allocates an array of null entries.
     */
    public static final Creator<MedicalStep4Model> CREATOR = new Creator<MedicalStep4Model>() {
        @Override
        public MedicalStep4Model createFromParcel(Parcel source) {
            return new MedicalStep4Model(source);
        }

        @Override
        public MedicalStep4Model[] newArray(int size) {
            return new MedicalStep4Model[size];
        }
    };
}
