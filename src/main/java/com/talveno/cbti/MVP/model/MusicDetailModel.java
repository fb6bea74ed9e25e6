/*
 * Plain data holder for one music item's detail; playnum is an int while play_time stays a String,
 * plus guidance and share data.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.RelaxMusicGuidance;

public class MusicDetailModel {
    public String buystatus;
    public String buytype;
    public String did;
    public RelaxMusicGuidance guidance;
    public String major_type;
    public String play_time;
    public int playnum;
    public String popup;
    public SharedataBean sharedata;
    public String subtitle;
    public String tips;
    public String title;

    /**
     * Share content of four Strings: desc, pic, title and url, the same shape as ShareModel.
     */
    public static class SharedataBean {
        public String desc;
        public String pic;
        public String title;
        public String url;
    }
}
