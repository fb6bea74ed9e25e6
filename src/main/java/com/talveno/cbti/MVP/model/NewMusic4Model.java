/*
 * A titled group of music entries with tips. lists holds Music4Model items, and the nested
 * ListsBean declares no fields.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class NewMusic4Model {
    public String buytype;
    public String evaids;
    public List<Music4Model> lists;
    public String major_type;
    public String tips;
    public String title;

    public static class ListsBean {
    }
}
