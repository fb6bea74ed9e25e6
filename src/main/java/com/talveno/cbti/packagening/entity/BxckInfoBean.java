/*
 * Data holder with public fields. The outer object carries string flags and text plus a list of
 * entries. Each entry extends the player library's VideoItem with extra string fields and two int
 * counters.
 */
package com.talveno.cbti.packagening.entity;

import fm.jiecao.jcvideoplayer_lib.VideoItem;

import java.util.List;

public class BxckInfoBean {

    public List<ListsBean> lists;
    public String isshow;
    public String buyfee;
    public String singlebuy;
    public String nowclass;
    public String total;
    public String isbuy;
    public String title;
    public String cover;
    public String introduce;
    public String isvip;
    public String viptip;

    public static class ListsBean extends VideoItem {
        public String vname;
        public String type;
        public String playtype;
        public String open;
        public String playtime;
        /**
         * did and viewnum are ints, so they default to 0 when not set. The String fields default
         * to null instead.
         */
        public int did;
        public int viewnum;
        public String tips;
        public String locked;
    }
}
