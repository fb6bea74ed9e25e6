/*
 * Holds one picture's original URL and thumbnail URL and size, all Strings.
 */
package com.talveno.cbti.model;

public class DiscoverCommunityPicModel {
    public String originaurl;
    public String thumbheight;
    public String thumburl;
    public String thumbwidth;
}
