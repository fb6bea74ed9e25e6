/*
 * Connects ActivityInfoActivity's WebView and TextView fields to their layout views on
 * construction and clears them again on unbind, on top of the base activity's bindings.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class ActivityInfoActivity_ViewBinding <T extends ActivityInfoActivity> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public ActivityInfoActivity_ViewBinding(T target, View source) {
		super(target, source);

		// Fails if the layout lacks the id or holds a different view type.
		target.activityInfoWebview = Utils.findRequiredViewAsType(source, R.id.activity_info_webview, "field 'activityInfoWebview'", WebView.class);
		target.activityInfoClick = Utils.findRequiredViewAsType(source, R.id.activity_info_click, "field 'activityInfoClick'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		super.unbind();

		// The target was read before super.unbind so these fields can still be cleared afterwards.
		target.activityInfoWebview = null;
		target.activityInfoClick = null;
	}
}
