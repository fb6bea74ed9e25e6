package com.talveno.cbti.model;

public class Knowledge {
    public String lists;
    public String num;

    public static class ListsBean {
        public ExtraBean extra;

        public static class ExtraBean {
        }
    }
}
