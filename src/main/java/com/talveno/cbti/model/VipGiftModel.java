package com.talveno.cbti.model;

public class VipGiftModel {
    private String bustype2;
    private String content;
    private String favour;
    private String pic;
    private String pocket;
    private String title;

    public String getBustype2() {
        return bustype2;
    }

    public String getContent() {
        return content;
    }

    public String getFavour() {
        return favour;
    }

    public String getPic() {
        return pic;
    }

    public String getPocket() {
        return pocket;
    }

    public String getTitle() {
        return title;
    }
}
