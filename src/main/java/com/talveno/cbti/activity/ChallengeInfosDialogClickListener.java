/*
 * Dialog button handler that resets the challenge web view to the challenge info page. It clears
 * urlHistory and seeds it with the info address. It reloads that page through
 * WebViewUtils.getBackWebViewPage with challengeid and the activity's callback. It then installs a
 * fresh ChallengeWebChromeClient built from the same context and challenge id.
 */
package com.talveno.cbti.activity;

import android.content.DialogInterface;

import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

class ChallengeInfosDialogClickListener implements DialogInterface.OnClickListener {
    final ChallengeInfosActivity.ChallengeWebChromeClient parentListener;
    final WebView webView;

    ChallengeInfosDialogClickListener(ChallengeInfosActivity.ChallengeWebChromeClient chromeClient, WebView webs) {
        parentListener = chromeClient;
        webView = webs;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Map<String, String> parameter = new HashMap();
        parameter.put("challengeid", parentListener.challengeId);
        // Clearing before the add leaves exactly one entry, so the next back press finds the info
        // address on top and removes the activity.
        parentListener.activity.urlHistory.clear();
        parentListener.activity.urlHistory.add("https://backend.example/v3/patient/Discovery/challengeInfo");
        WebViewUtils.getBackWebViewPage(webView, "https://backend.example/v3/patient/Discovery/challengeInfo",
                parameter, parentListener.activity.callback);
        webView.setWebChromeClient(parentListener.activity.new ChallengeWebChromeClient(parentListener.context,
                parentListener.challengeId));
    }
}
