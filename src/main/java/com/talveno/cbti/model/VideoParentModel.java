/*
 * Pairs an info block of three strings with a list of VideoClassModel entries.
 */
package com.talveno.cbti.model;

import java.util.List;

public class VideoParentModel {
    public InfoBean info;
    public List<VideoClassModel> lists;

    public static class InfoBean {
        public String isview;
        public String open;
        public String title;
    }
}
