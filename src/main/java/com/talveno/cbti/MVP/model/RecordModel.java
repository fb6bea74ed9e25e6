/*
 * Plain data holder for one record row. Every field, position and defaultvalue included, is a
 * String, so the reader must parse any numbers.
 */
package com.talveno.cbti.MVP.model;

public class RecordModel {
    public String answer;
    public String content;
    public String defaultvalue;
    public String diaryid;
    public String picurl;
    public String position;
    public String sdata1;
    public String sdata2;
    public String stype;
    public String title;
    public String unit;
}
