/*
 * A titled group with desc, total and its pie slices, held as SleepBreathPieModel items in option.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class SleepBreathDetailModel {
    public String desc;
    public List<SleepBreathPieModel> option;
    public String title;
    public String total;
}
