/*
 * Share content as four Strings: desc, pic, title and url.
 */
package com.talveno.cbti.MVP.model;

public class ShareModel {
    public String desc;
    public String pic;
    public String title;
    public String url;
}
