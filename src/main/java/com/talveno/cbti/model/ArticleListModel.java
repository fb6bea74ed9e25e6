/*
 * Plain holder of five public strings, with the view count kept as text.
 */
package com.talveno.cbti.model;

public class ArticleListModel {
    public String knowledgeid;
    public String picurl;
    public String sharedata;
    public String title;
    public String viewnum;
}
