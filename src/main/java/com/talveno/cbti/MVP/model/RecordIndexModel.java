/*
 * Plain data holder for a record index: String flags plus a list of RecordModel rows in titleary.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class RecordIndexModel {
    public String needpop;
    public String num;
    public String tips;
    public List<RecordModel> titleary;
    public String type;
}
