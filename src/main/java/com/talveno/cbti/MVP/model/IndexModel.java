/*
 * Groups many values as public fields, with nested bean types that hold no logic of their own
 * except VersionBean, which joins its lines of text. SchoolBean, KepuBean, ActiveBean and
 * VersionBean each write their fields to a Parcel and read them back in the same order through a
 * protected Parcel constructor that their CREATOR calls. NoticeBean keeps its fields private
 * behind getters and setters. ThreeBean, EightBean, BannerBean, Professor and ClinicBean are plain
 * holders.
 */
package com.talveno.cbti.MVP.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * No field has a default, so every reference field starts null and activetime starts at 0 until
 * something assigns it.
 */
public class IndexModel {

    public VersionBean version;
    public String customrongkey;

    public List<BannerBean> banner;
    public List<ThreeBean> three;
    public List<EightBean> eight;
    public List<NoticeBean> notice;
    public List<String> reminding;
    public List<ActiveBean> active;
    public Professor professor;
    public ClinicBean clinic;
    /**
     * school and nutrition are declared as ArrayList of Parcelable beans, while the other lists
     * use the List interface.
     */
    public ArrayList<SchoolBean> school;
    public ArrayList<KepuBean> nutrition;
    public String isfree;
    public String vipurl;

    public String bedremindertime;
    public String bedremindercontent;
    public String isalarm;
    public String num;
    /**
     * activetime is an int here, so a missing value reads as 0 rather than null.
     */
    public int activetime;
    public String music_leader;
    public String eva_leader;
    public List<String> remind;
    public String isremind;

    /**
     * Five strings whose Parcel form is those strings in declaration order. writeString and
     * readString carry null through, so any field may be null.
     */
    public static class SchoolBean implements Parcelable {

        public String doctorid;
        public String title;
        public String thumb;
        public String isvip;
        public String type;

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor. Moving one
            // line without the other shifts every later field; for example, title would then
            // receive thumb's value.
            dest.writeString(this.doctorid);
            dest.writeString(this.title);
            dest.writeString(this.thumb);
            dest.writeString(this.isvip);
            dest.writeString(this.type);
        }

        /**
         * Leaves every field null, for code that fills the bean by assignment.
         */
        public SchoolBean() {
        }

        protected SchoolBean(Parcel in) {
            this.doctorid = in.readString();
            this.title = in.readString();
            this.thumb = in.readString();
            this.isvip = in.readString();
            this.type = in.readString();
        }

        /**
         * Parcel finds this field by its name, so it must stay public, static, final and named
         * CREATOR. newArray only allocates an array of nulls.
         */
        public static final Creator<SchoolBean> CREATOR = new Creator<SchoolBean>() {
            @Override
            public SchoolBean createFromParcel(Parcel source) {
                return new SchoolBean(source);
            }

            @Override
            public SchoolBean[] newArray(int size) {
                return new SchoolBean[size];
            }
        };
    }

    /**
     * Same fields and Parcel layout as SchoolBean, but a separate type with its own CREATOR.
     */
    public static class KepuBean implements Parcelable {

        public String doctorid;
        public String title;
        public String thumb;
        public String isvip;
        public String type;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.doctorid);
            dest.writeString(this.title);
            dest.writeString(this.thumb);
            dest.writeString(this.isvip);
            dest.writeString(this.type);
        }

        public KepuBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes.
         */
        protected KepuBean(Parcel in) {
            this.doctorid = in.readString();
            this.title = in.readString();
            this.thumb = in.readString();
            this.isvip = in.readString();
            this.type = in.readString();
        }

        public static final Creator<KepuBean> CREATOR = new Creator<KepuBean>() {
            @Override
            public KepuBean createFromParcel(Parcel source) {
                return new KepuBean(source);
            }

            @Override
            public KepuBean[] newArray(int size) {
                return new KepuBean[size];
            }
        };
    }

    /**
     * Plain holder with no Parcel support, unlike the beans around it.
     */
    public static class Professor {
        public String type;
        public String did;
    }

    public static class ClinicBean {
        public String title;
        public String content;
    }

    /**
     * Four strings plus a nested DiscoverShareDataModel, written in that order and read back the
     * same way.
     */
    public static class ActiveBean implements Parcelable {
        public String title;
        public String activeid;
        public String imgurl;
        public String type;
        public DiscoverShareDataModel sharedata;

        public ActiveBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.activeid);
            dest.writeString(this.imgurl);
            dest.writeString(this.type);
            // writeParcelable stores the class name before the object, which requires sharedata to
            // be a Parcelable. A null value is written as a null marker and comes back as null.
            dest.writeParcelable(this.sharedata, flags);
        }

        protected ActiveBean(Parcel in) {
            this.title = in.readString();
            this.activeid = in.readString();
            this.imgurl = in.readString();
            this.type = in.readString();
            // The class loader of DiscoverShareDataModel lets the class name stored in the parcel
            // be resolved while reading.
            this.sharedata = in.readParcelable(DiscoverShareDataModel.class.getClassLoader());
        }

        public static final Creator<ActiveBean> CREATOR = new Creator<ActiveBean>() {
            @Override
            public ActiveBean createFromParcel(Parcel source) {
                return new ActiveBean(source);
            }

            @Override
            public ActiveBean[] newArray(int size) {
                return new ActiveBean[size];
            }
        };
    }

    /**
     * Unlike the other beans here, its fields are private and are reached only through the getters
     * and setters below.
     */
    public static class NoticeBean implements Parcelable {

        private String tip;
        private String titile;
        private String ids;
        private String content;
        private String pic;
        private String type;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getTitile() {
            return titile;
        }

        public void setTitile(String titile) {
            this.titile = titile;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }


    /**
     * Holds a list of ArrBean entries, each with change and content strings.
     */
    public static class ThreeBean {
        public String type;
        public List<ArrBean> arr;

        public static class ArrBean {
            public String change;
            public String content;
        }
    }

    public static class EightBean {
        public String icon;
        public String type;

        /**
         * Here arr is a single object, not a list as in ThreeBean, even though ArrBeanX has the
         * same two fields as ArrBean.
         */
        public ArrBeanX arr;

        public static class ArrBeanX {
            public String change;
            public String content;
        }
    }

    public static class BannerBean {
        public String imgurl;
        public String activeid;
        public String title;
    }

    public static class VersionBean implements Parcelable {
        public String code;
        public String url;
        public List<String> content;

        /**
         * Puts a newline between lines but none at the end. For example, ["a", "b"] gives "a\nb",
         * a single line comes back unchanged and an empty list gives an empty string. content must
         * be non-null, because TextUtils.join iterates over it.
         */
        public String getContentString() {
            return TextUtils.join("\n", content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.url);
            // writeStringList writes the size and then each string, so a null list and an empty
            // list stay distinct after the round trip.
            dest.writeStringList(this.content);
        }

        public VersionBean() {
        }

        protected VersionBean(Parcel in) {
            this.code = in.readString();
            this.url = in.readString();
            // createStringArrayList builds a new ArrayList from the written size, and returns null
            // if a null list was written.
            this.content = in.createStringArrayList();
        }

        public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
            @Override
            public VersionBean createFromParcel(Parcel source) {
                return new VersionBean(source);
            }

            @Override
            public VersionBean[] newArray(int size) {
                return new VersionBean[size];
            }
        };
    }
}
