/*
 * Groups two lists of search hits, doctor entries and music entries, as public fields with no
 * logic. Every id and label here is a string, and either list is null until assigned.
 */
package com.talveno.cbti.model;

import java.util.List;

public class HomeSearchData {
    public List<DoctorlistsBean> doctorlists;
    public List<MusicBean> music;

    public static class DoctorlistsBean {
        public String doctorid;
        public String name;
    }

    public static class MusicBean {
        public ExtraBean extra;
        public String title;

        public static class ExtraBean {
            public String did;
            public String major_type;
        }
    }
}
