/*
 * Bundles one whole test run for sending: the token, a type, the overall start and end times and
 * the list of per-card WskxResult records. It is Parcelable. The list is written with
 * writeTypedList, each card flattening itself through its own writeToParcel, and read back with
 * createTypedArrayList using WskxResult.CREATOR, so the layouts of both classes must stay in step.
 */
package com.talveno.cbti.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class WskxServerResult implements Parcelable {
    private List<WskxResult> cardDatas;
    private String totalEndTime;
    private String totalStartTime;
    private String type;
    private String utoken;

    public WskxServerResult() {
    }

    /**
     * The parameter order differs from the parcel layout, and the list reference is stored as
     * given.
     */
    public WskxServerResult(String utoken, String type, String totalStartTime, String totalEndTime, List<WskxResult> cardDatas) {
        this.utoken = utoken;
        this.type = type;
        this.totalStartTime = totalStartTime;
        this.totalEndTime = totalEndTime;
        this.cardDatas = cardDatas;
    }

    public List<WskxResult> getCardDatas() {
        return cardDatas;
    }

    public void setCardDatas(List<WskxResult> cardDatas) {
        this.cardDatas = cardDatas;
    }

    public String getTotalEndTime() {
        return totalEndTime;
    }

    public void setTotalEndTime(String totalEndTime) {
        this.totalEndTime = totalEndTime;
    }

    public String getTotalStartTime() {
        return totalStartTime;
    }

    public void setTotalStartTime(String totalStartTime) {
        this.totalStartTime = totalStartTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first. A null list is written as a marker and comes back null from
        // createTypedArrayList, not as an empty list.
        dest.writeTypedList(this.cardDatas);
        dest.writeString(this.totalEndTime);
        dest.writeString(this.totalStartTime);
        dest.writeString(this.type);
        dest.writeString(this.utoken);
    }

    /**
     * Reads in writeToParcel's order: card list, end time, start time, type, token.
     */
    protected WskxServerResult(Parcel in) {
        this.cardDatas = in.createTypedArrayList(WskxResult.CREATOR);
        this.totalEndTime = in.readString();
        this.totalStartTime = in.readString();
        this.type = in.readString();
        this.utoken = in.readString();
    }

    public static final Creator<WskxServerResult> CREATOR = new Creator<WskxServerResult>() {
        @Override
        public WskxServerResult createFromParcel(Parcel source) {
            return new WskxServerResult(source);
        }

        @Override
        public WskxServerResult[] newArray(int size) {
            return new WskxServerResult[size];
        }
    };
}
