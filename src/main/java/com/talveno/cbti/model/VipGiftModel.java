/*
 * Holds one gift offer: its title, picture, a few strings and a list of VipGiftContent lines. Each
 * setter stores what it is given, so the list reference is shared with the caller and a null list
 * stays null.
 */
package com.talveno.cbti.model;

import java.util.List;

public class VipGiftModel {
    private String bustype2;
    /**
     * Kept by reference from setContent and null until it is set, so code that walks getContent()
     * has to handle null.
     */
    private List<VipGiftContent> content;
    private String favour;
    private String pic;
    private String pocket;
    private String title;

    public String getBustype2() {
        return bustype2;
    }

    public void setBustype2(String bustype2) {
        this.bustype2 = bustype2;
    }

    public List<VipGiftContent> getContent() {
        return content;
    }

    public void setContent(List<VipGiftContent> content) {
        this.content = content;
    }

    public String getFavour() {
        return favour;
    }

    public void setFavour(String favour) {
        this.favour = favour;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPocket() {
        return pocket;
    }

    public void setPocket(String pocket) {
        this.pocket = pocket;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
