/*
 * Pairs a title with a DatalistBean holding one linktype string.
 */
package com.talveno.cbti.MVP.model;

public class FiveListModel {
    public DatalistBean datalist;
    public String title;

    public static class DatalistBean {
        public String linktype;
    }
}
