/*
 * Contract for browsing common problems: the type list, the matters of one given type, then one
 * matter's detail, plus showing and hiding loading.
 */
package com.talveno.cbti.MVP.view;

import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.model.MatterModel;

import java.util.List;

public interface CommonProblemView {
    void showProblemTypes(List<CommonProblemTypeModel> types);

    void showProblemMatters(CommonProblemTypeModel type, List<MatterModel> matters);

    void showMatterDetail(MatterModel matter);

    void showLoading();
    void hideLoading();
}
