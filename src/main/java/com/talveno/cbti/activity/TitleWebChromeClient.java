/*
 * Shows the web page title as the WhatIsCbtActivity title once the X5 web view reports it.
 */
package com.talveno.cbti.activity;

class TitleWebChromeClient extends com.tencent.smtt.sdk.WebChromeClient {
        final WhatIsCbtActivity activity;

        TitleWebChromeClient(WhatIsCbtActivity activity) {
            this.activity = activity;
        }

        //加载成功后标题的显示：
        @Override
        public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {
            activity.setMyTitle(title);
        }
    }
