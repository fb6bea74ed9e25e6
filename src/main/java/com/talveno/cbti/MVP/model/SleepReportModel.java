package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.MyChartModel;
import java.util.List;

public class SleepReportModel {
    public List<MyChartModel> as;
    public List<MyChartModel> bs;
    public List<MyChartModel> cs;
    public List<MyChartModel> ds;
    public List<MyChartModel> es;
    public List<MyChartModel> hs;
    public List<String> xs;
}
