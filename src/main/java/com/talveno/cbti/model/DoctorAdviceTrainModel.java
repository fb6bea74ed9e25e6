/*
 * Gathers a consult entry, a music list, the current video and an uptime record, along with
 * counters. musicnum and timenum are ints that start at 0, while num is a String. Each nested type
 * has its own public fields.
 */
package com.talveno.cbti.model;

import java.util.List;

public class DoctorAdviceTrainModel {
    public ConsultBean consult;
    public List<Music> music;
    public int musicnum;
    public NowvideoBean nowvideo;
    public String num;
    public int timenum;
    public UptimeinfoBean uptimeinfo;

    /**
     * One music entry, with its own extra data, period and title.
     */
    public static class Music {
        public ExtraBean extra;
        public String period;
        public String title;

        /**
         * This ExtraBean holds did and major_type. It is a different type from
         * NowvideoBean.ExtraBean, so the two cannot be used in place of each other.
         */
        public static class ExtraBean {
            public String did;
            public String major_type;
        }
    }

    public static class NowvideoBean {
        public String className;
        public ExtraBean extra;
        public String module;
        public String status;
        public String title;

        /**
         * Holds did, type and an int viewtime that starts at 0, unlike the String fields
         * elsewhere.
         */
        public static class ExtraBean {
            public String did;
            public String type;
            public int viewtime;
        }
    }

    public static class UptimeinfoBean {
        /**
         * ctime is kept as raw text, with no parsing to a time value.
         */
        public String ctime;
    }

    public static class ConsultBean {
        public String doctorunquid;
    }
}
