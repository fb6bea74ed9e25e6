package com.talveno.cbti.model;

public class ChatPicAndNameModel {
    private String name;
    private String pic;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
