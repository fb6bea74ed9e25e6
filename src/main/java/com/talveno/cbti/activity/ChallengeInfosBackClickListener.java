/*
 * Back button for the challenge web view that walks urlHistory as a stack instead of using the web
 * view's own history. If the web view cannot go back, or the top entry is the challenge info
 * address, the activity is removed. Otherwise the top entry is popped and the new top is reopened:
 * the info address by POST with challengeid, any other address by a plain load.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

class ChallengeInfosBackClickListener implements View.OnClickListener {
    final ChallengeInfosActivity activity;

    ChallengeInfosBackClickListener(ChallengeInfosActivity challengeInfosActivity) {
        activity = challengeInfosActivity;
    }
    @Override
    public void onClick(View view) {

        if (activity.activityChallengeWeb.canGoBack()) {
            // Reads the last entry, so the history must hold at least one entry whenever the web
            // view can go back.
            if (activity.urlHistory.get(activity.urlHistory.size() - 1).equals(
                    "https://backend.example/v3/patient/Discovery/challengeInfo")) {
                activity.removeActivity(activity);

            } else {
                activity.urlHistory.remove(activity.urlHistory.size() - 1);

                    // After the pop, the list must still hold an entry; for example, [info, page1]
                    // pops page1 and posts the info page again.
                    if (activity.urlHistory.get(activity.urlHistory.size() - 1).equals("https://backend.example/v3/patient/Discovery/challengeInfo")) {
                        Map<String, String> parameter = new HashMap();
                        parameter.put("challengeid", activity.challengeId);
                        // The info page is requested with challengeid in a "params=" body built by
                        // WebViewUtils.getRankMap, which a plain loadUrl cannot carry.
                        activity.activityChallengeWeb.postUrl("https://backend.example/v3/patient/Discovery/challengeInfo",
                                ("params=" + WebViewUtils.getRankMap(parameter)).getBytes());
                    } else {
                        activity.activityChallengeWeb.loadUrl(activity.urlHistory.get(activity.urlHistory.size() - 1));

                    }
            }
        } else {
            activity.removeActivity(activity);
        }


    }
}
