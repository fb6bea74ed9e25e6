package com.talveno.cbti.model;

import java.util.List;

public class RelaxMusicGuidance {
    public List<ContentBean> content;
    public String title;

    public static class ContentBean {
        public String name;
        public List<String> steps;
    }
}
