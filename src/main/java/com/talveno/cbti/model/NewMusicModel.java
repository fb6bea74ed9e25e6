/*
 * A titled list of MusicModel entries, made Serializable like MusicModel itself.
 */
package com.talveno.cbti.model;

import java.io.Serializable;
import java.util.List;

public class NewMusicModel implements Serializable {
    public List<MusicModel> lists;
    public String title;

    public static class ListsBean {
    }
}
