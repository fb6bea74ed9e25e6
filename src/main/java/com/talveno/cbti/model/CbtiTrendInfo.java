/*
 * Holds one item's info and its comments, each as a nested public-field class.
 */
package com.talveno.cbti.model;

import java.util.List;

public class CbtiTrendInfo {
    /**
     * Typed as CommentlistsBean, which carries only the comment list and no page value, unlike
     * CommentList.
     */
    public CommentlistsBean commentlists;
    public InfoBean info;

    public static class Comment {
        public String content;
        public String did;
        public String headpic;
        public String othername;
        public String releasetime;
        public String userid;
    }

    /**
     * Same list of Comment as CommentlistsBean, plus a page string.
     */
    public static class CommentList {
        public List<Comment> lists;
        public String page;
    }

    public static class InfoBean {
        public String content;
        public String num;
        public String othername;
        public String pic;
        public String time;
    }

    public static class CommentlistsBean {
        public List<Comment> lists;
    }
}
