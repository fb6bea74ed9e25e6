/*
 * A recommendation entry made of title, content and linktype strings, each with a plain getter and
 * setter and null until set.
 */
package com.talveno.cbti.model;

public class Recommend {
    private String content;
    private String linktype;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinktype() {
        return linktype;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
