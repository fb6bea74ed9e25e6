/*
 * Holds one member's profile strings plus a list of LiveDoctorModel name and content pairs;
 * LiveChatRoomModel keeps this type in its memberinfo field.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class LiveMemberInfo {

    public String memberid;
    public String name;
    public String avatar;
    public String position;
    public String hospital;
    public String desc;
    public String content;
    public String isfollow;
    public List<LiveDoctorModel> detail;

    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show up
     * here too.
     */
    public LiveMemberInfo(String memberid, String name, String avatar, String position, String hospital, String desc, String content, String isfollow, List<LiveDoctorModel> detail) {
        this.memberid = memberid;
        this.name = name;
        this.avatar = avatar;
        this.position = position;
        this.hospital = hospital;
        this.desc = desc;
        this.content = content;
        this.isfollow = isfollow;
        this.detail = detail;
    }

    public LiveMemberInfo() {
    }
}
