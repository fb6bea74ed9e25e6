/*
 * Looks up the required mission_webview view in the layout and assigns it to
 * MissionWebViewActivity's missionWebview field; unbind clears that field after the base unbind
 * has run.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class MissionWebViewActivity_ViewBinding<T extends MissionWebViewActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MissionWebViewActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Expects the ID to exist in the layout; the description names the field in the error
        // reported if it is missing.
        target.missionWebview = Utils.findRequiredViewAsType(source, R.id.mission_webview, "field 'missionWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.missionWebview = null;
    }
}
