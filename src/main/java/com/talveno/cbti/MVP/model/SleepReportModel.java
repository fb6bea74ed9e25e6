/*
 * Six MyChartModel series plus the xs labels, all set through the constructor. The fields stay
 * public and can be replaced later.
 */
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

    /**
     * The parameter order xs, ds, cs, bs, hs, es, as differs from the field order, so callers
     * passing lists by position must follow it.
     */
    public SleepReportModel(List<String> xs, List<MyChartModel> ds, List<MyChartModel> cs, List<MyChartModel> bs, List<MyChartModel> hs, List<MyChartModel> es, List<MyChartModel> as) {
        this.xs = xs;
        this.ds = ds;
        this.cs = cs;
        this.bs = bs;
        this.hs = hs;
        this.es = es;
        this.as = as;
    }
}
