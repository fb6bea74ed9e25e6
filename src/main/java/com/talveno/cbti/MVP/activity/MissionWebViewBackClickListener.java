/*
 * Handles back for the mission web view using the activity's urlHistory, whose entries are
 * appended by the URL callback. It steps back only if the WebView can go back, back navigation is
 * allowed, and the newest entry is not the task reward page; otherwise it finishes the activity.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

class MissionWebViewBackClickListener implements View.OnClickListener {
    private final MissionWebViewActivity activity;

    MissionWebViewBackClickListener(MissionWebViewActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.missionWebview.canGoBack() && activity.allowBackNavigation) {
            // Example: with history [A, reward, B], B is removed and the reward page is posted
            // again with a params body built from an empty map. With [A, B], B is removed and A is
            // loaded by URL.
            if (!activity.urlHistory.get(activity.urlHistory.size() - 1).equals(activity.taskRewardUrl)) {
                activity.urlHistory.remove(activity.urlHistory.size() - 1);

                if (activity.urlHistory.get(activity.urlHistory.size() - 1).equals(activity.taskRewardUrl)) {
                    Map<String, Object> rankParam = new HashMap<String, Object>();
                    activity.missionWebview.postUrl(activity.taskRewardUrl, ("params=" + WebViewUtils.getRankMap(rankParam)).getBytes());
                } else {
                    activity.missionWebview.loadUrl(activity.urlHistory.get(activity.urlHistory.size() - 1));
                }
            } else {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }
}
