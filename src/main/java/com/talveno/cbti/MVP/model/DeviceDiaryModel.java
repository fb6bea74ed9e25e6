/*
 * Holds a SleepDiaryDevice list and two strings.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.SleepDiaryDevice;
import java.util.List;

public class DeviceDiaryModel {
    public List<SleepDiaryDevice> deviceary;
    public String isbind;
    public String mallproduct;
}
