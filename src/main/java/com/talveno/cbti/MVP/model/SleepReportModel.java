package com.talveno.cbti.MVP.model;

import java.util.List;

public class SleepReportModel {
    public List<String> as;
    public List<String> bs;
    public List<String> cs;
    public List<String> ds;
    public List<String> es;
    public List<String> hs;
    public List<String> xs;
}
