package fm.jiecao.jcvideoplayer_lib;

import java.io.Serializable;

/**
 * Serializable list item read by VideoListAdapter.
 */
public class VideoItem implements Serializable{
    public String did, vname, pic, locked, open, type, playtime, status;
    public boolean isCheck = false;
    /**
     * These default to empty strings because VideoListAdapter calls equals on them and would throw on
     * null.
     */
    public String sleepClass = "";
    public String isFree = "";

    public VideoItem(){}

    public VideoItem(String did, String vname, String pic, String locked, String open, String type, String playtime) {
        this.did = did;
        this.vname = vname;
        this.pic = pic;
        this.locked = locked;
        this.open = open;
        this.type = type;
        this.playtime = playtime;
    }

    /**
     * Copies every field, including status, which the seven-argument constructor leaves null.
     */
    public VideoItem(VideoItem info){
        did = info.did;
        vname = info.vname;
        pic = info.pic;
        locked = info.locked;
        open = info.open;
        type = info.type;
        playtime = info.playtime;
        isCheck = info.isCheck;
        sleepClass = info.sleepClass;
        isFree = info.isFree;
        status  = info.status;
    }
}
