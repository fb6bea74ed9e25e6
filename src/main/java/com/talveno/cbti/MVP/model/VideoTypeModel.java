/*
 * A video type held as a name and type pair of Strings.
 */
package com.talveno.cbti.MVP.model;

public class VideoTypeModel {
    public String name;
    public String type;

    /**
     * Leaves name and type null.
     */
    public VideoTypeModel() {
    }

    public VideoTypeModel(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
