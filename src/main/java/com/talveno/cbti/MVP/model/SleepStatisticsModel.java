/*
 * Sleep statistics: tobed and toup as Strings, plus four durations each split into hour and min
 * Strings.
 */
package com.talveno.cbti.MVP.model;

public class SleepStatisticsModel {
    public DeepminutesBean deepminutes;
    public LightminutesBean lightminutes;
    public SleephideminutesBean sleephideminutes;
    public String tobed;
    public String toup;
    public WakeminutesBean wakeminutes;

    /**
     * The four duration beans have identical hour and min fields but are distinct types, so code
     * that formats them must accept each type separately.
     */
    public static class SleephideminutesBean {
        public String hour;
        public String min;
    }

    public static class DeepminutesBean {
        public String hour;
        public String min;
    }

    public static class LightminutesBean {
        public String hour;
        public String min;
    }

    public static class WakeminutesBean {
        public String hour;
        public String min;
    }
}
