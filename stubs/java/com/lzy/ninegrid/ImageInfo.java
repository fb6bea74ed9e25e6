// Stand-in for NineGridView 0.2.x (com.lzy.ninegrid), which no registry serves:
// one picture of a grid: its thumbnail and big image addresses.
package com.lzy.ninegrid;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;

    public String getThumbnailUrl() { return thumbnailUrl; }
    public void setThumbnailUrl(String url) { thumbnailUrl = url; }
    public String getBigImageUrl() { return bigImageUrl; }
    public void setBigImageUrl(String url) { bigImageUrl = url; }
}
