/*
 * A BaseWebViewFragment whose onBack supplies the endpoint and whose onSave supplies the request
 * parameters. newInstance stores the evaluation id and time as arguments, and onSave copies them
 * into the "evaid" and "evatime" parameters.
 */
package com.talveno.cbti.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class SleepEvaGraphDataFragment extends BaseWebViewFragment {

    public static SleepEvaGraphDataFragment newInstance(String evaId, String evaTime) {
        SleepEvaGraphDataFragment sleepDiaryFragment = new SleepEvaGraphDataFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_EVA_ID", evaId);
        args.putString("EXTRA_EVA_TIME", evaTime);
        sleepDiaryFragment.setArguments(args);
        return sleepDiaryFragment;
    }

    @Override
    protected String onBack() {
        return "https://api.app.example/v3/patient/Sleepdata/evagraphdata";
    }


    @Override
    protected HashMap<String, String> onSave() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Null when the fragment was not created through newInstance, and then the getString calls
        // below throw.
        Bundle args = getArguments();
        params.put("evaid", args.getString("EXTRA_EVA_ID"));
        params.put("evatime", args.getString("EXTRA_EVA_TIME"));
        return params;
    }
}
