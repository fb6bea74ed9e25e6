/*
 * Same comment fields keyed by trendid instead of videoid, with no imgurl.
 */
package com.talveno.cbti.model;

public class SendCommentData2 {
    public String content;
    public String parentid;
    public String touserid;
    public String trendid;
    public String userid;
}
