package com.talveno.cbti.model;

import fm.jiecao.jcvideoplayer_lib.ad;

public class VideoClassModel extends ad {
    public String major_type;
    public String url;
}
