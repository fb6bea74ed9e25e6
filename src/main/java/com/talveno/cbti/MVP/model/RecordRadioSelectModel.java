/*
 * A record with a title, key, value and date, and a list of selects strings.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class RecordRadioSelectModel {
    public String date;
    public String key;
    public List<String> selects;
    public String title;
    public String value;
}
