/*
 * Carries three strings and implements Parcelable. It writes backurl, musicurl and content in that
 * order and reads them back in the same order through the protected Parcel constructor that
 * CREATOR calls.
 */
package com.talveno.cbti.MVP.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomBackVideoModel implements Parcelable {
    public String backurl;
    public String musicurl;
    public String content;

    public LiveRoomBackVideoModel(String backurl, String musicurl, String content) {
        this.backurl = backurl;
        this.musicurl = musicurl;
        this.content = content;
    }

    public LiveRoomBackVideoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order needs the same change to the reads below, or values land in the
        // wrong fields.
        dest.writeString(this.backurl);
        dest.writeString(this.musicurl);
        dest.writeString(this.content);
    }

    protected LiveRoomBackVideoModel(Parcel in) {
        this.backurl = in.readString();
        this.musicurl = in.readString();
        this.content = in.readString();
    }

    /**
     * Parcel looks this field up by name, so it must keep its name and stay public, static and
     * final.
     */
    public static final Creator<LiveRoomBackVideoModel> CREATOR = new Creator<LiveRoomBackVideoModel>() {
        @Override
        public LiveRoomBackVideoModel createFromParcel(Parcel source) {
            return new LiveRoomBackVideoModel(source);
        }

        @Override
        public LiveRoomBackVideoModel[] newArray(int size) {
            return new LiveRoomBackVideoModel[size];
        }
    };
}
