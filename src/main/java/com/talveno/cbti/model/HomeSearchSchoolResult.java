package com.talveno.cbti.model;

public class HomeSearchSchoolResult {
    public ExtraBean extra;

    public static class ExtraBean {
        public String videoid;
    }
}
