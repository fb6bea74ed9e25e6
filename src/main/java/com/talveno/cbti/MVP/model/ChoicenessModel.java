/*
 * Aggregates banner, doctor, match, product and sleepsay data into one holder. Each part may be
 * null when it is absent.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.DiscoverMarketJpModel;
import java.util.List;

public class ChoicenessModel {
    public List<ChoicenessBannerModel> bannerlists;
    public List<ChoiceDoctorModel> doctorlists;
    public ChoiceMatchListModel matchlists;
    public List<DiscoverMarketJpModel> productlists;
    public ChoicenessSleepsayModel sleepsay;
}
