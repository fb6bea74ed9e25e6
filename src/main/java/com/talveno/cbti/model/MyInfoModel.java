/*
 * Holds headpic, othername and username strings behind getters and setters. Each is null until set
 * and is stored exactly as given, with no checks.
 */
package com.talveno.cbti.model;

public class MyInfoModel {
    private String headpic;
    private String othername;
    private String username;

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getOthername() {
        return othername;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
