/*
 * Packs five values into a Parcel and rebuilds them from one. writeToParcel writes title, content,
 * classType, josn and requestCode in that order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. There are no setters, so every value is fixed once
 * the object is constructed.
 */
package com.talveno.cbti.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A local notification to show: its text, the push type that decides where a tap leads, the
 * push's JSON data and the notification id. Travels in an Intent, marshalled as a Parcel.
 */
public class NotificationModel implements Parcelable {
    private String title;
    private String content;
    private String classType;
    private String josn;
    /**
     * requestCode is the only int and the last value in the parcel.
     */
    private int requestCode;

    public NotificationModel(String title, String content, String classType, String josn, int requestCode) {
        this.title = title;
        this.content = content;
        this.classType = classType;
        this.josn = josn;
        this.requestCode = requestCode;
    }

    /**
     * Reads have to mirror writeToParcel exactly: four strings, then an int. Reordering or adding
     * a field on only one side shifts every later value.
     */
    protected NotificationModel(Parcel in) {
        title = in.readString();
        content = in.readString();
        classType = in.readString();
        josn = in.readString();
        requestCode = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances, and newArray
     * allocates typed arrays of them.
     */
    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(classType);
        dest.writeString(josn);
        dest.writeInt(requestCode);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getClassType() {
        return classType;
    }

    public String getJosn() {
        return josn;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
