package com.talveno.cbti.model;

public class HomeSearchMusicResult {
    public ExtraBean extra;
    public String title;

    public static class ExtraBean {
    }
}
