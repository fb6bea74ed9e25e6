/*
 * Twenty-three public strings for one room's state, with no nested objects. Follow state and
 * member id sit directly on this class rather than inside a LiveMemberInfo as in
 * LiveChatRoomModel.
 */
package com.talveno.cbti.MVP.model;

public class LiveZbModel {
    public String obsid;
    public String status;
    public String roomid;
    public String title;
    public String cover;
    public String content;
    public String playurl;
    public String lsdurl;
    public String lhdurl;
    public String ludurl;
    public String musicurl;
    public String zbtime;
    public String speak;
    public String type;
    public String prevdate;
    public String isfollow;
    public String memberid;
    public String goodnum;
    public String pvoice;
    public String avoice;
    public String othername;
    public String headpic;
    public String avatar;

    /**
     * All 23 parameters are String and follow field order exactly, so the compiler cannot catch
     * two swapped arguments. Any call must match this sequence position by position.
     */
    public LiveZbModel(String obsid, String status, String roomid, String title, String cover, String content, String playurl, String lsdurl, String lhdurl, String ludurl, String musicurl, String zbtime, String speak, String type, String prevdate, String isfollow, String memberid, String goodnum, String pvoice, String avoice, String othername, String headpic, String avatar) {
        this.obsid = obsid;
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
        this.type = type;
        this.prevdate = prevdate;
        this.isfollow = isfollow;
        this.memberid = memberid;
        this.goodnum = goodnum;
        this.pvoice = pvoice;
        this.avoice = avoice;
        this.othername = othername;
        this.headpic = headpic;
        this.avatar = avatar;
    }

    public LiveZbModel() {
    }
}
