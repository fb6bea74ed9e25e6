/*
 * Holds cover, title and subtitle strings and an ExtraBean with did and type.
 */
package com.talveno.cbti.model;

public class HomeSearchClassResult {
    public String cover;
    public ExtraBean extra;
    public String subtitle;
    public String title;

    public static class ExtraBean {
        public String did;
        public String type;
    }
}
