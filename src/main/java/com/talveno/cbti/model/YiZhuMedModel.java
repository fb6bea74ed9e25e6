/*
 * Public-field data holder with a tip, a count, two int message counters, doctor info, a list of
 * entries that each carry their own list of take strings, and a video block that reuses
 * YizhuEvaluateModel.EvavideoBean; unlike YiZhuInitModel it is not Serializable.
 */
package com.talveno.cbti.model;

import java.util.List;

public class YiZhuMedModel {

    public String tips;
    public String num;
    public DoctorinfoBean doctorinfo;
    public List<ListBean> lists;
    public YizhuEvaluateModel.EvavideoBean evavideo;
    public int msgnum;
    public int doctorremsgnum;

    public static class DoctorinfoBean {

        public int doctorid;
        public String doctorpic;
    }

    public static class ListBean {

        public String diaryid;
        public String brandid;
        public String isdurg;
        public String brand;
        public String btn;
        public String thumburl;
        public List<String> take;
    }
}
