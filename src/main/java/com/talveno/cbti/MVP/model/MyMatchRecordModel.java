/*
 * Plain data holder for one match record, with two sides of the same shape held in left and right.
 */
package com.talveno.cbti.MVP.model;

public class MyMatchRecordModel {
    public String answer;
    public String awardtype;
    public String explain;
    public LeftBean left;
    public String result;
    public RightBean right;
    public String sign;
    public String title;
    public String type;

    /**
     * LeftBean and RightBean have the same four String fields but are separate types, so one
     * cannot be assigned to the other.
     */
    public static class LeftBean {
        public String num;
        public String percent;
        public String status;
        public String title;
    }

    public static class RightBean {
        public String num;
        public String percent;
        public String status;
        public String title;
    }
}
