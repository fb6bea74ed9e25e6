/*
 * A music list in musicdata plus share data. The list holds NewMusicModel items, and the nested
 * MusicdataBean declares no fields.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.NewMusicModel;
import java.util.List;

public class RelaxMusicModel {
    public List<NewMusicModel> musicdata;
    public SharedataBean sharedata;

    public static class SharedataBean {
        public String desc;
        public String pic;
        public String title;
        public String url;
    }

    public static class MusicdataBean {
    }
}
