package com.talveno.cbti.model;

public class MyInfoModel {
    private String headpic;
    private String othername;
    private String username;

    public String getHeadpic() {
        return headpic;
    }

    public String getOthername() {
        return othername;
    }

    public String getUsername() {
        return username;
    }
}
