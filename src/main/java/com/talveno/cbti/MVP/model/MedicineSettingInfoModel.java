/*
 * Parcelable holder for three Strings, param, title and value, so one setting entry can travel
 * through a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and CREATOR rebuilds instances and arrays from a Parcel.
 */
package com.talveno.cbti.MVP.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicineSettingInfoModel implements Parcelable {
    public String param;
    public String title;
    public String value;

    public MedicineSettingInfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.param);
        dest.writeString(this.title);
        dest.writeString(this.value);
    }

    /**
     * Reads in the order writeToParcel wrote: param, title, value. Reordering either side shifts
     * every field by one.
     */
    protected MedicineSettingInfoModel(Parcel in) {
        this.param = in.readString();
        this.title = in.readString();
        this.value = in.readString();
    }

    /**
     * MedicineSettingModel's Parcel constructor also uses this to rebuild its info list.
     */
    public static final Creator<MedicineSettingInfoModel> CREATOR = new Creator<MedicineSettingInfoModel>() {
        @Override
        public MedicineSettingInfoModel createFromParcel(Parcel source) {
            return new MedicineSettingInfoModel(source);
        }

        @Override
        public MedicineSettingInfoModel[] newArray(int size) {
            return new MedicineSettingInfoModel[size];
        }
    };
}
