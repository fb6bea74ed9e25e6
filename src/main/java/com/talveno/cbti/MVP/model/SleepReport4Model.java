package com.talveno.cbti.MVP.model;

import java.util.List;

public class SleepReport4Model {
    public ChartsBean charts;
    public DisorderBean disorder;
    public List<String> x;

    public static class ChartsBean {
        public List<String> chart1Values;
        public List<String> chart2SecondValues;
        public List<String> chart2Values;
        public List<String> chart3Values;
        public List<String> chart4Values;
        public List<String> chartValues;
    }

    public static class DisorderBean {
        public List<SleepBreathDetailModel> lists;
        public String subtitle;
    }
}
