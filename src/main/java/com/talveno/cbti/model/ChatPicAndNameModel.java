/*
 * Holds a name and a picture string behind getters and setters, both null until set.
 */
package com.talveno.cbti.model;

public class ChatPicAndNameModel {
    private String name;
    private String pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
