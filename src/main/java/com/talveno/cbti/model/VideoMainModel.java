package com.talveno.cbti.model;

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

    public static class ListsBean {
        public String vname;
        public String playtime;
        public String locked;
        public String open;
        public String playtype;
        public String isview;
        public String chapel;
        public String tips;
        public String type;
        public String did;
        public String major_type;
        public boolean isCheck;
    }
}
