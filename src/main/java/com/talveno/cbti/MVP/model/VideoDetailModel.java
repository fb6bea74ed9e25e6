/*
 * Data for one video detail page: video info, doctor info, the videolists episodes, goodlists
 * strings, and a VideoCommentListsModel holding comments and their count.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.SleepClassDoctorModel;
import com.talveno.cbti.model.SleepClassVideoInfoModel;
import com.talveno.cbti.model.SleepClassVideoJiModel;
import java.util.List;

public class VideoDetailModel {
    public VideoCommentListsModel commentlists;
    public SleepClassDoctorModel doctorinfo;
    public List<String> goodlists;
    public SleepClassVideoInfoModel videoinfo;
    public List<SleepClassVideoJiModel> videolists;
}
