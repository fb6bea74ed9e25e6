/*
 * Holds two DoctorInfoModel lists and a status string.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.DoctorInfoModel;
import java.util.List;

public class DoctorSearchModel {
    public List<DoctorInfoModel> hot;
    public List<DoctorInfoModel> lists;
    public String status;
}
