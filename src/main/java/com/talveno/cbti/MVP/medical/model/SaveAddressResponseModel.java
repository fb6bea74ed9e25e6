/*
 * Server reply to saving an address: the priced lines and the payment data for the order. It is
 * Parcelable so it can be passed in an Intent or Bundle.
 */
package com.talveno.cbti.MVP.medical.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talveno.cbti.model.PaymentData;

import java.util.List;

public class SaveAddressResponseModel implements Parcelable {

    public List<TextData> lists;
    public PaymentData order;

    public SaveAddressResponseModel() {
    }

    public SaveAddressResponseModel(List<TextData> lists, PaymentData order) {
        this.lists = lists;
        this.order = order;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor, with the list first and then the
        // order; reading in a different order would misread the bytes.
        dest.writeTypedList(this.lists);
        dest.writeParcelable(this.order, flags);
    }

    protected SaveAddressResponseModel(Parcel in) {
        // TextData.CREATOR rebuilds each list element, and a null list written by writeTypedList
        // reads back as null.
        this.lists = in.createTypedArrayList(TextData.CREATOR);
        this.order = in.readParcelable(PaymentData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SaveAddressResponseModel> CREATOR = new Creator<SaveAddressResponseModel>() {
        @Override
        public SaveAddressResponseModel createFromParcel(Parcel source) {
            return new SaveAddressResponseModel(source);
        }

        @Override
        public SaveAddressResponseModel[] newArray(int size) {
            return new SaveAddressResponseModel[size];
        }
    };
}
