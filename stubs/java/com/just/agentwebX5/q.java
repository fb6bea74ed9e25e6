// Stand-in for AgentWebX5's ChromeClientCallbackManager (com.just.agentwebX5, obfuscated `q`; not served):
// c_2 = ReceivedTitleCallback, told each page title.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public class q {
    public interface c_2 {
        void onReceivedTitle(WebView view, String title);
    }
}
