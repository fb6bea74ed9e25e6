package com.talveno.cbti.model;

import java.util.List;

public class VipGiftModel {
    private String bustype2;
    private List<VipGiftContent> content;
    private String favour;
    private String pic;
    private String pocket;
    private String title;

    public String getBustype2() {
        return bustype2;
    }

    public List<VipGiftContent> getContent() {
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
