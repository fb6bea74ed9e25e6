/*
 * Gathers one doctor's detail: a DocInfo, lists of inquiry options, privileges and videos, and a
 * service description. The top-level fields sit behind plain getters and setters. The three nested
 * types use public fields, and Inquiry nests its own ExtraBean. Any part stays null until it is
 * set.
 */
package com.talveno.cbti.model;

import java.util.List;

public class DoctorInfoData {
    private DocInfo info;
    private List<Inquiry> inquiry;
    private List<Privilege> privilege;
    private String servicedesc;
    private List<DoctorVideoInfo> videos;

    public DocInfo getInfo() {
        return info;
    }

    public void setInfo(DocInfo info) {
        this.info = info;
    }

    public List<Inquiry> getInquiry() {
        return inquiry;
    }

    public void setInquiry(List<Inquiry> inquiry) {
        this.inquiry = inquiry;
    }

    public List<Privilege> getPrivilege() {
        return privilege;
    }

    public void setPrivilege(List<Privilege> privilege) {
        this.privilege = privilege;
    }

    public String getServicedesc() {
        return servicedesc;
    }

    public void setServicedesc(String servicedesc) {
        this.servicedesc = servicedesc;
    }

    public List<DoctorVideoInfo> getVideos() {
        return videos;
    }

    public void setVideos(List<DoctorVideoInfo> videos) {
        this.videos = videos;
    }

    /**
     * One inquiry option with picture, market and price text, status, titles, type and an extra
     * part.
     */
    public static class Inquiry {
        public String adpic;
        public ExtraBean extra;
        public String market;
        public String price;
        public String status;
        public String subtitle;
        public String title;
        public String type;

        /**
         * Holds doctorunquid, favour and pocket as Strings.
         */
        public static class ExtraBean {
            public String doctorunquid;
            public String favour;
            public String pocket;
        }
    }

    /**
     * Holds only a title and a subtitle.
     */
    public static class Privilege {
        public String subtitle;
        public String title;
    }
}
