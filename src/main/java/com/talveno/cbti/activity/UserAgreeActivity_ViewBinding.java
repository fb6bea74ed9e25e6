/*
 * Binds the web view field of a UserAgreeActivity from the inflated layout after the base binding
 * has run, and clears that field again in unbind after the base unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class UserAgreeActivity_ViewBinding<T extends UserAgreeActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public UserAgreeActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.webView = null;
    }
}
