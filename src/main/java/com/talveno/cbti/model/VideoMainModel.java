/*
 * Holds a video page's strings, flags and prices along with its list of entries. Every value,
 * flags and prices included, is kept as a String, so callers compare or parse them themselves.
 */
package com.talveno.cbti.model;

import fm.jiecao.jcvideoplayer_lib.VideoItem;
import java.util.List;

public class VideoMainModel {
    public String cover;
    public String ispro;
    public String isshow;
    public String isvip;
    public List<VideoMainModel.ListsBean> lists;
    public String nowclass;
    public String proprice;
    public String title;
    public String total;
    public String trainprice;
    public String viptip;

    /**
     * Each entry extends VideoItem and adds its own strings; its flags are Strings too.
     */
    public static class ListsBean extends VideoItem {
        public String chapel;
        public String isview;
        public String major_type;
        public String playtype;
        public String tips;
    }
}
