/*
 * Ten public strings for one room entry, set together by the constructor or left null by the empty
 * one.
 */
package com.talveno.cbti.MVP.model;

public class LiveZhiboModel {
    public String oid;
    public String title;
    public String cover;
    public String name;
    public String roomid;
    public String time;
    public String gengxin;
    public String othername;
    public String headpic;
    public String content;

    /**
     * roomid comes before time here, while LiveRoomDataModel takes time before roomid. Both are
     * strings, so mixing the two orders compiles silently.
     */
    public LiveZhiboModel(String oid, String title, String cover, String name, String roomid, String time, String gengxin, String othername, String headpic, String content) {
        this.oid = oid;
        this.title = title;
        this.cover = cover;
        this.name = name;
        this.roomid = roomid;
        this.time = time;
        this.gengxin = gengxin;
        this.othername = othername;
        this.headpic = headpic;
        this.content = content;
    }

    public LiveZhiboModel() {
    }
}
