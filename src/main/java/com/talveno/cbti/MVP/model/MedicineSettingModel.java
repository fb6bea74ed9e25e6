/*
 * Parcelable setting for one medicine brand: its id and name, a status, a list of
 * MedicineSettingInfoModel entries and a list of time strings. writeToParcel and the Parcel
 * constructor mirror each other field by field.
 */
package com.talveno.cbti.MVP.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class MedicineSettingModel implements Parcelable {
    public String brandid;
    public String brandname;
    public List<MedicineSettingInfoModel> info;
    public String status;
    public List<String> time;

    public MedicineSettingModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandid);
        dest.writeString(this.brandname);
        // Each entry is written by its own writeToParcel; a null list is written as a marker and
        // read back as null.
        dest.writeTypedList(this.info);
        dest.writeString(this.status);
        dest.writeStringList(this.time);
    }

    /**
     * Field order must match writeToParcel: brandid, brandname, info, status, time.
     */
    protected MedicineSettingModel(Parcel in) {
        this.brandid = in.readString();
        this.brandname = in.readString();
        // Needs MedicineSettingInfoModel.CREATOR to rebuild each entry that writeTypedList wrote.
        this.info = in.createTypedArrayList(MedicineSettingInfoModel.CREATOR);
        this.status = in.readString();
        this.time = in.createStringArrayList();
    }

    public static final Creator<MedicineSettingModel> CREATOR = new Creator<MedicineSettingModel>() {
        @Override
        public MedicineSettingModel createFromParcel(Parcel source) {
            return new MedicineSettingModel(source);
        }

        @Override
        public MedicineSettingModel[] newArray(int size) {
            return new MedicineSettingModel[size];
        }
    };
}
