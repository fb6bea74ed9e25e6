/*
 * Sleep report with chart series in ChartsBean, disorder details in DisorderBean and shared axis
 * labels in x.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.MyChartModel;
import java.util.List;

public class SleepReport4Model {
    public ChartsBean charts;
    public DisorderBean disorder;
    public List<String> x;

    /**
     * Six series of MyChartModel points; chart2SecondValues is a second series beside
     * chart2Values.
     */
    public static class ChartsBean {
        public List<MyChartModel> chart1Values;
        public List<MyChartModel> chart2SecondValues;
        public List<MyChartModel> chart2Values;
        public List<MyChartModel> chart3Values;
        public List<MyChartModel> chart4Values;
        public List<MyChartModel> chartValues;
    }

    /**
     * Disorder section: a subtitle and a list of SleepBreathDetailModel groups.
     */
    public static class DisorderBean {
        public List<SleepBreathDetailModel> lists;
        public String subtitle;
    }
}
