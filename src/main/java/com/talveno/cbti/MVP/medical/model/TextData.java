/*
 * One priced line (title, content, money, pay state) used in order details, prescriptions and
 * address-save replies. It is made Parcelable so those replies can be passed between screens.
 * writeToParcel and the Parcel constructor must keep the same field order, and the boolean travels
 * as a byte of 1 or 0.
 */
package com.talveno.cbti.MVP.medical.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TextData implements Parcelable{

    public String title;
    public String content;
    public String money;
    public String ispay;
    public boolean laterInsert;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.money);
        dest.writeString(this.ispay);
        dest.writeByte(this.laterInsert ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves ispay null and laterInsert false.
     */
    public TextData(String title, String content, String money) {
        this.title = title;
        this.content = content;
        this.money = money;
    }

    public TextData() {
    }

    public TextData(String title, String content, String money, String ispay, boolean laterInsert) {

        this.title = title;
        this.content = content;
        this.money = money;
        this.ispay = ispay;
        this.laterInsert = laterInsert;
    }

    protected TextData(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.money = in.readString();
        this.ispay = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.laterInsert = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TextData> CREATOR = new Creator<TextData>() {
        @Override
        public TextData createFromParcel(Parcel source) {
            return new TextData(source);
        }

        @Override
        public TextData[] newArray(int size) {
            return new TextData[size];
        }
    };
}
