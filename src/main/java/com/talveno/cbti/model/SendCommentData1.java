/*
 * Comment fields for a video: content, imgurl, parentid, touserid, userid, videoid.
 */
package com.talveno.cbti.model;

public class SendCommentData1 {
    public String content;
    public String imgurl;
    public String parentid;
    public String touserid;
    public String userid;
    public String videoid;
}
