// Stand-in for AgentWebX5's ChromeClientCallbackManager (com.just.agentwebX5; not served): ReceivedTitleCallback,
// told each page title.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public class ChromeClientCallbackManager {
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
