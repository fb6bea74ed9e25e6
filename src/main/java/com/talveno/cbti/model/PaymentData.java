/*
 * Holds the strings of one payment request (pay type, amount, favour, two buy types, coupon id and
 * extra) and carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor walk the seven fields in the same fixed order, and CREATOR is what the platform uses
 * to rebuild an instance from a Parcel. All values stay strings, so no numeric parsing or
 * validation happens here.
 */
package com.talveno.cbti.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentData implements Parcelable {
    private String amount;
    private String buytype1;
    private String buytype2;
    private String couponid;
    private String extra;
    private String favour;
    private String payType;

    public PaymentData() {
    }

    /**
     * Arguments come in a different order from the parcel layout (payType first here, amount first
     * in the parcel), so positional callers must follow this signature rather than the field
     * order.
     */
    public PaymentData(String payType, String amount, String favour, String buytype1, String buytype2, String couponid, String extra) {
        this.payType = payType;
        this.amount = amount;
        this.favour = favour;
        this.buytype1 = buytype1;
        this.buytype2 = buytype2;
        this.couponid = couponid;
        this.extra = extra;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBuytype1() {
        return buytype1;
    }

    public void setBuytype1(String buytype1) {
        this.buytype1 = buytype1;
    }

    public String getBuytype2() {
        return buytype2;
    }

    public void setBuytype2(String buytype2) {
        this.buytype2 = buytype2;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getFavour() {
        return favour;
    }

    public void setFavour(String favour) {
        this.favour = favour;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields alphabetically by name; the Parcel constructor reads them back in exactly
     * this order, so adding or reordering a field means changing both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.buytype1);
        dest.writeString(this.buytype2);
        dest.writeString(this.couponid);
        dest.writeString(this.extra);
        dest.writeString(this.favour);
        dest.writeString(this.payType);
    }

    protected PaymentData(Parcel in) {
        this.amount = in.readString();
        this.buytype1 = in.readString();
        this.buytype2 = in.readString();
        this.couponid = in.readString();
        this.extra = in.readString();
        this.favour = in.readString();
        this.payType = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<PaymentData> CREATOR = new Creator<PaymentData>() {
        @Override
        public PaymentData createFromParcel(Parcel source) {
            return new PaymentData(source);
        }

        @Override
        public PaymentData[] newArray(int size) {
            return new PaymentData[size];
        }
    };
}
