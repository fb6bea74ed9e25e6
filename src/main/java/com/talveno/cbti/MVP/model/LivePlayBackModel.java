/*
 * Nine public strings describing one playback entry, null until assigned.
 */
package com.talveno.cbti.MVP.model;

public class LivePlayBackModel {

    public String title;
    public String content;
    public String cover;
    public String name;
    public String zbtime;
    public String backurl;
    public String status;
    public String musicurl;
    public String ztpath;

    public LivePlayBackModel() {
    }

    /**
     * Sets eight of the nine fields; ztpath is not a parameter and stays null until assigned.
     */
    public LivePlayBackModel(String title, String content, String cover, String name, String zbtime, String backurl, String status,String musicurl) {
        this.title = title;
        this.content = content;
        this.cover = cover;
        this.name = name;
        this.zbtime = zbtime;
        this.backurl = backurl;
        this.status = status;
        this.musicurl = musicurl;
    }
}
