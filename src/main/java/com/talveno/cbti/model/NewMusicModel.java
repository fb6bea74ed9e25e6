package com.talveno.cbti.model;

import java.util.List;

public class NewMusicModel {
    public List<MusicModel> lists;
    public String title;

    public static class ListsBean {
    }
}
