/*
 * A single hit: a title plus a nested extra carrying only videoid.
 */
package com.talveno.cbti.model;

public class HomeSearchSchoolResult {
    public ExtraBean extra;
    public String title;

    public static class ExtraBean {
        public String videoid;
    }
}
