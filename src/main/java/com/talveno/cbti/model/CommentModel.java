/*
 * Holds one comment and its replies as public fields with no accessors. Every value is a String,
 * including counts and flags, and the replies are a list of ChildCommentModel.
 */
package com.talveno.cbti.model;

import java.util.List;

public class CommentModel {
    public String allow;
    /**
     * The list elements are ChildCommentModel, not the nested ChildcommentsBean declared below.
     */
    public List<ChildCommentModel> childcomments;
    public String commentsid;
    public String content;
    public String did;
    public String goodnum;
    public String headpic;
    public String hospital;
    public String isbest;
    public String isgood;
    public String look;
    public String othername;
    public String postitle;
    public String price;
    public String releasetime;
    public String type;
    public String userid;
    public String username;

    /**
     * A separate nested holder of a user id and name, with public fields like the outer class.
     */
    public static class ChildcommentsBean {
        public String userid;
        public String username;
    }
}
