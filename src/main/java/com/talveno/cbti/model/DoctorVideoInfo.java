/*
 * Holds one video's id, title, thumbnail URL and play count as Strings behind plain getters and
 * setters. DoctorInfoData keeps a list of these.
 */
package com.talveno.cbti.model;

public class DoctorVideoInfo {
    /**
     * The play count is stored as text, so numeric sorting or arithmetic needs a parse first.
     */
    private String playtimes;
    private String thumbnailsurl;
    private String title;
    private String videoid;

    public String getPlaytimes() {
        return playtimes;
    }

    public void setPlaytimes(String playtimes) {
        this.playtimes = playtimes;
    }

    public String getThumbnailsurl() {
        return thumbnailsurl;
    }

    public void setThumbnailsurl(String thumbnailsurl) {
        this.thumbnailsurl = thumbnailsurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }
}
