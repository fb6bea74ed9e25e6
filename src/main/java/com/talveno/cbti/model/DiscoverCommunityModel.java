/*
 * Describes one community post with counts, text, keywords, images and video as public fields.
 * Only hrefAndroid, id and lz_oid are private with getters and setters. Counts such as commentnum
 * and goodnum are Strings.
 */
package com.talveno.cbti.model;

import java.util.List;

public class DiscoverCommunityModel {
    public String commentnum;
    public String content;
    public String goodnum;
    private String hrefAndroid;
    private String id;
    public String isgood;
    /**
     * A list of keyword strings, kept apart from the single-string fields around it.
     */
    public List<String> keywordlists;
    private String lz_oid;
    public String othername;
    public String pic;
    /**
     * Holds several image entries, while pic above holds only one string.
     */
    public List<DiscoverCommunityPicModel> pics;
    public String time;
    public String trendid;
    public String type;
    public String userid;
    public String videoname;
    public String videourl;

    public String getHrefAndroid() {
        return hrefAndroid;
    }

    public void setHrefAndroid(String hrefAndroid) {
        this.hrefAndroid = hrefAndroid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLz_oid() {
        return lz_oid;
    }

    public void setLz_oid(String lz_oid) {
        this.lz_oid = lz_oid;
    }
}
