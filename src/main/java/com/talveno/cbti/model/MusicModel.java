/*
 * One playable item with ids, texts, URLs, status fields and a guidance object, made Serializable.
 */
package com.talveno.cbti.model;

import java.io.Serializable;

public class MusicModel implements Serializable {
    public String actionurl;
    public String buystatus;
    public String buytype;
    public String did;
    /**
     * Java serialization also writes the referenced guidance object, so its type must be
     * Serializable, or writing this model throws NotSerializableException.
     */
    public RelaxMusicGuidance guidance;
    public String major_type;
    public String play_time;
    /**
     * playnum is an int, unlike the string counters elsewhere, and starts at 0.
     */
    public int playnum;
    /**
     * recommendMusic is the only private field, reached through isRecommendMusic and
     * setRecommendMusic, and it starts false.
     */
    private boolean recommendMusic;
    public String status;
    public String subtitle;
    public String title;
    public String video_url;

    public boolean isRecommendMusic() {
        return recommendMusic;
    }

    public void setRecommendMusic(boolean recommendMusic) {
        this.recommendMusic = recommendMusic;
    }
}
