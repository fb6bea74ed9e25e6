/*
 * Chart data for one sleep record: summary counts in Graph and a heart-rate series with its axis
 * labels in HeartRateData.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class SleepChartModel {
    public Graph graph;
    public HeartRateData hrdata;

    public static class Graph {
        /**
         * Graph counts are Strings, minutes and times alike, and must be parsed before any
         * arithmetic.
         */
        public String deepminutes;
        public String leavebedtimes;
        public String lightminutes;
        public String onbedminutes;
        public String sleepminutes;
        public String truntimes;
    }

    public static class HeartRateData {
        /**
         * The only private field here, so callers must go through getDataAsInt and setDataAsInt,
         * while xAxis is public.
         */
        private List<Integer> dataAsInt;
        public List<String> xAxis;

        public List<Integer> getDataAsInt() {
            return dataAsInt;
        }

        public void setDataAsInt(List<Integer> dataAsInt) {
            this.dataAsInt = dataAsInt;
        }
    }
}
