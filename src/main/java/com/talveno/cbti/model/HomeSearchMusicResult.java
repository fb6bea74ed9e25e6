/*
 * A single hit: a title and a nested extra holding the did and major_type strings.
 */
package com.talveno.cbti.model;

public class HomeSearchMusicResult {
    public ExtraBean extra;
    public String title;

    public static class ExtraBean {
        public String did;
        public String major_type;
    }
}
