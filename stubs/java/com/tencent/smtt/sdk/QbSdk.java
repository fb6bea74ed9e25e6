// Stand-in for Tencent X5's QbSdk (closed web-engine SDK): readies the web engine. The stand-in's WebView
// runs on the system WebView, which needs no download or set-up, so initialising always finishes at once
// (with the system core, as X5 reports when its own core is absent).
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5Core: whether the X5 core (not the system one) is in use. */
        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
