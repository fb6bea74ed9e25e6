/*
 * Bundles an order string, the order info, a list of MedicalSymptom entries and the user's info so
 * they can travel in a Parcel. orderdata goes in as a plain string while the other three fields
 * are written with Java serialization, which is why PhoneOrderInfo and PhoneUserInfo implement
 * Serializable. writeToParcel and the Parcel constructor must keep the same four-step order.
 */
package com.talveno.cbti.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Handed from the time screens to the description screens as a Parcelable intent extra. */
public class PhoneOrderBackData implements Parcelable {
    private String orderdata;
    private PhoneOrderInfo orderinfo;
    private List<MedicalSymptom> symptom;
    private PhoneUserInfo userinfo;

    public PhoneOrderBackData() {
    }

    /**
     * Reads in the order writeToParcel writes; the unchecked cast is needed because
     * readSerializable returns a plain Serializable, and a value written as null comes back null.
     */
    @SuppressWarnings("unchecked")
    protected PhoneOrderBackData(Parcel in) {
        orderdata = in.readString();
        orderinfo = (PhoneOrderInfo) in.readSerializable();
        symptom = (ArrayList<MedicalSymptom>) in.readSerializable();
        userinfo = (PhoneUserInfo) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderdata);
        dest.writeSerializable(orderinfo);
        // Copies the list into an ArrayList because an arbitrary List implementation may not be
        // Serializable and the reading side casts to ArrayList; a null list is written as null.
        dest.writeSerializable(symptom == null ? null : new ArrayList<>(symptom));
        dest.writeSerializable(userinfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhoneOrderBackData> CREATOR = new Creator<PhoneOrderBackData>() {
        @Override
        public PhoneOrderBackData createFromParcel(Parcel source) {
            return new PhoneOrderBackData(source);
        }

        @Override
        public PhoneOrderBackData[] newArray(int size) {
            return new PhoneOrderBackData[size];
        }
    };

    public String getOrderdata() {
        return orderdata;
    }

    public void setOrderdata(String orderdata) {
        this.orderdata = orderdata;
    }

    public PhoneOrderInfo getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(PhoneOrderInfo orderinfo) {
        this.orderinfo = orderinfo;
    }

    public List<MedicalSymptom> getSymptom() {
        return symptom;
    }

    public void setSymptom(List<MedicalSymptom> symptom) {
        this.symptom = symptom;
    }

    public PhoneUserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(PhoneUserInfo userinfo) {
        this.userinfo = userinfo;
    }
}
