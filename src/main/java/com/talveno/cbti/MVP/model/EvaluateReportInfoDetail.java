/*
 * Holds one report section's strings and its list of InfoSelectModel options. score and maxscore
 * are kept as text.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.MVP.model.InfoSelectModel;
import java.util.List;

public class EvaluateReportInfoDetail {
    public String comments;
    public String maxscore;
    public List<InfoSelectModel> options;
    public String score;
    public String section;
    public String title;
}
