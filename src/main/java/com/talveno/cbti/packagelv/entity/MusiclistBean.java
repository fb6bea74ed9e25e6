package com.talveno.cbti.packagelv.entity;

import java.util.List;

public class MusiclistBean {
    private List<MusicdataBean> musicdata;
    public String singlebuy;

    public List<MusicdataBean> getMusicdata() {
        return musicdata;
    }

    public static class MusicdataBean {
    }
}
