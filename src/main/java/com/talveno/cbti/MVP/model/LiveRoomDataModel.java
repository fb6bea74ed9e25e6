/*
 * Nine public strings for one room entry, set all at once by the constructor or left null by the
 * empty one.
 */
package com.talveno.cbti.MVP.model;

public class LiveRoomDataModel {
    public String oid;
    public String title;
    public String cover;
    public String name;
    public String time;
    public String roomid;
    public String gengxin;
    public String othername;
    public String headpic;


    /**
     * Parameters follow field order; note that time comes before roomid here, the reverse of
     * LiveZhiboModel.
     */
    public LiveRoomDataModel(String oid, String title, String cover, String name, String time, String roomid, String gengxin, String othername, String headpic) {
        this.oid = oid;
        this.title = title;
        this.cover = cover;
        this.name = name;
        this.time = time;
        this.roomid = roomid;
        this.gengxin = gengxin;
        this.othername = othername;
        this.headpic = headpic;
    }

    public LiveRoomDataModel() {
    }
}
