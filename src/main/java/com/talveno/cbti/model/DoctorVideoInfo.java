package com.talveno.cbti.model;

public class DoctorVideoInfo {
    private String playtimes;
    private String thumbnailsurl;
    private String title;
    private String videoid;

    public String getPlaytimes() {
        return playtimes;
    }

    public String getThumbnailsurl() {
        return thumbnailsurl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoid() {
        return videoid;
    }
}
