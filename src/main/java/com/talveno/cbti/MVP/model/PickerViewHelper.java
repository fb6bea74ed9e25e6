/*
 * Settings for one picker: a title and type, two option columns, unit strings and the default
 * selected indexes.
 */
package com.talveno.cbti.MVP.model;

import java.util.ArrayList;
import java.util.List;

public class PickerViewHelper {
    public String currentid;
    public int defaultCount;
    public int defaultSelection1;
    public int defaultSelection2;
    public String op1Uti2;
    public String op1Util;
    public ArrayList<String> option2;
    public ArrayList<String> optionList1;
    /**
     * optionList2 is a raw ArrayList, so its elements come out as Object and need a cast.
     */
    public ArrayList optionList2;
    public String title;
    public String type;
    public int unitCount;
}
