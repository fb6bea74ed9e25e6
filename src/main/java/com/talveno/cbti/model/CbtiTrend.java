/*
 * Holds a list of Trend entries, with page and total counts kept as strings.
 */
package com.talveno.cbti.model;

import java.util.List;

public class CbtiTrend {
    public List<Trend> lists;
    public String page;
    public String total;

    public static class Trend {
        public String content;
        public String headpic;
        public String num;
        public String othername;
        public String time;
        public String trendid;
    }
}
