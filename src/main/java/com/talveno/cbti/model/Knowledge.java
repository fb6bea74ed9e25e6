/*
 * Holds a list of titled entries, each with a typed extra, plus num as a string that no code here
 * ties to the list size.
 */
package com.talveno.cbti.model;

public class Knowledge {
    public java.util.List<ListsBean> lists;
    public String num;

    public static class ListsBean {
        public String title;
        public ExtraBean extra;

        public static class ExtraBean {
            public String type;
        }
    }
}
