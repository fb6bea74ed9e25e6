/*
 * Details of one class video as public strings: ids, title, content, price, free flags, counts and
 * share text; flags and counts are text, not booleans or numbers.
 */
package com.talveno.cbti.model;

public class SleepClassVideoInfoModel {
    public String buystatus;
    public String content;
    public String goodnum;
    public String isfree;
    public String isgood;
    public String price;
    public String sharedesc;
    public String sharepic;
    public String sharetitle;
    public String shareurl;
    public String title;
    public String trysee;
    public String videoid;
    public String videotype;
    public String viewnum;
}
