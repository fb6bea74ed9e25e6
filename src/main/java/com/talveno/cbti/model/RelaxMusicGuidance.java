/*
 * Holds a titled guide made of named sections, each a ContentBean with a list of step strings.
 * Both classes implement Parcelable and Serializable, so instances can go into a Parcel or through
 * Java serialization. In the Parcel path the outer class writes the content list with
 * writeTypedList and rebuilds it with ContentBean.CREATOR, so the two CREATORs work as a pair.
 */
package com.talveno.cbti.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class RelaxMusicGuidance implements Parcelable, Serializable {
    public List<ContentBean> content;
    public String title;

    public RelaxMusicGuidance() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Content goes before title and the Parcel constructor reads in the same order; a null
        // list is written as such and createTypedArrayList returns null for it.
        dest.writeTypedList(this.content);
        dest.writeString(this.title);
    }

    protected RelaxMusicGuidance(Parcel in) {
        this.content = in.createTypedArrayList(ContentBean.CREATOR);
        this.title = in.readString();
    }

    public static final Creator<RelaxMusicGuidance> CREATOR = new Creator<RelaxMusicGuidance>() {
        @Override
        public RelaxMusicGuidance createFromParcel(Parcel source) {
            return new RelaxMusicGuidance(source);
        }

        @Override
        public RelaxMusicGuidance[] newArray(int size) {
            return new RelaxMusicGuidance[size];
        }
    };

    public static class ContentBean implements Parcelable, Serializable {
        public String name;
        public List<String> steps;

        public ContentBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            // Steps are written as a string list and read back with createStringArrayList, keeping
            // the name-then-steps order.
            dest.writeStringList(this.steps);
        }

        protected ContentBean(Parcel in) {
            this.name = in.readString();
            this.steps = in.createStringArrayList();
        }

        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel source) {
                return new ContentBean(source);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };
    }
}
