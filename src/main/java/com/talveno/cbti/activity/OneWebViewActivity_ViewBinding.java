/*
 * Binds the single WebView of OneWebViewActivity into its oneWebvew field, and unbind clears it.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class OneWebViewActivity_ViewBinding<T extends OneWebViewActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public OneWebViewActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.oneWebvew = Utils.findRequiredViewAsType(source, R.id.one_webvew, "field 'oneWebvew'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        // The field is cleared after the base unbind, through the local reference taken above.
        target.oneWebvew = null;
    }
}
