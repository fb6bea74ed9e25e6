/*
 * Holds one room's strings, a LiveMemberInfo object and a list of LivePlayBackModel entries, all
 * public and null until assigned or passed to the long constructor.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class LiveChatRoomModel {

    public String obsid;
    public String isfollow;
    public String roomid;
    public String status;
    public String cover;
    public String content;
    public String title;
    public String lhdurl;
    public String lsdurl;
    public String ludurl;
    public String playurl;
    public String musicurl;
    public String zbtime;
    public String speak;
    public String online;
    public LiveMemberInfo memberinfo;
    public List<LivePlayBackModel> lists;

    /**
     * The parameter order differs from the field order: status comes before roomid, and playurl,
     * lsdurl, lhdurl and ludurl follow content. The first fifteen parameters are all String, so
     * swapping two of them still compiles, and each call must be checked position by position.
     */
    public LiveChatRoomModel(String obsid, String isfollow, String status, String roomid, String title, String cover, String content, String playurl, String lsdurl, String lhdurl, String ludurl, String musicurl, String zbtime, String speak, String online, LiveMemberInfo memberinfo, List<LivePlayBackModel> lists) {
        this.obsid = obsid;
        this.isfollow = isfollow;
        this.status = status;
        this.roomid = roomid;
        this.title = title;
        this.cover = cover;
        this.content = content;
        this.playurl = playurl;
        this.lsdurl = lsdurl;
        this.lhdurl = lhdurl;
        this.ludurl = ludurl;
        this.musicurl = musicurl;
        this.zbtime = zbtime;
        this.speak = speak;
        this.online = online;
        this.memberinfo = memberinfo;
        this.lists = lists;
    }

    public LiveChatRoomModel() {
    }
}
