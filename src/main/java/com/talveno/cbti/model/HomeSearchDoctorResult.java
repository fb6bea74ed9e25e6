/*
 * A single hit: a title plus a nested extra carrying one string, did.
 */
package com.talveno.cbti.model;

public class HomeSearchDoctorResult {
    public ExtraBean extra;
    public String title;

    public static class ExtraBean {
        public String did;
    }
}
