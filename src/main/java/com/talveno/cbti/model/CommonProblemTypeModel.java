/*
 * Carries three strings, thumb, title and typeid, behind plain getters and setters. It implements
 * Serializable without declaring a serialVersionUID, so Java uses a computed one that changes
 * whenever the fields change.
 */
package com.talveno.cbti.model;

import java.io.Serializable;

public class CommonProblemTypeModel implements Serializable {
    private String thumb;
    private String title;
    private String typeid;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
