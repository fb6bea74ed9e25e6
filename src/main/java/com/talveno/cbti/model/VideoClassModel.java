/*
 * Extends VideoItem with two extra strings, a type and a url.
 */
package com.talveno.cbti.model;

import fm.jiecao.jcvideoplayer_lib.VideoItem;

public class VideoClassModel extends VideoItem {
    public String major_type;
    public String url;
}
