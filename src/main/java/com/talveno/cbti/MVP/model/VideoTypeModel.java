package com.talveno.cbti.MVP.model;

public class VideoTypeModel {
    public String name;
    public String type;
}
