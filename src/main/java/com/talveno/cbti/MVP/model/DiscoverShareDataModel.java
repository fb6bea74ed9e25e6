/*
 * Parcelable holder of four share strings. writeToParcel and the Parcel constructor must use the
 * same field order, because a Parcel returns values by position.
 */
package com.talveno.cbti.MVP.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscoverShareDataModel implements Parcelable {
    public String shareimg;
    public String shareweburl;
    public String subtitle;
    public String title;

    /**
     * Leaves every field null, for instances filled field by field.
     */
    public DiscoverShareDataModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is shareimg, shareweburl, subtitle, title. Any new field must be written and
        // read at the same position.
        dest.writeString(this.shareimg);
        dest.writeString(this.shareweburl);
        dest.writeString(this.subtitle);
        dest.writeString(this.title);
    }

    protected DiscoverShareDataModel(Parcel in) {
        this.shareimg = in.readString();
        this.shareweburl = in.readString();
        this.subtitle = in.readString();
        this.title = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR. newArray only
     * allocates an array of null entries.
     */
    public static final Creator<DiscoverShareDataModel> CREATOR = new Creator<DiscoverShareDataModel>() {
        @Override
        public DiscoverShareDataModel createFromParcel(Parcel source) {
            return new DiscoverShareDataModel(source);
        }

        @Override
        public DiscoverShareDataModel[] newArray(int size) {
            return new DiscoverShareDataModel[size];
        }
    };
}
