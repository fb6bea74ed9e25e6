package com.talveno.cbti.model;

public class TopicsModel {
    public String name;
}
