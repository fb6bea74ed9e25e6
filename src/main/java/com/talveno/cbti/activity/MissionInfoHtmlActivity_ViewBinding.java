/*
 * Binds MissionInfoHtmlActivity's WebView field to the view with id mission_info_html_webvew,
 * throwing if that view is missing or not this WebView type, and clears the field on unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class MissionInfoHtmlActivity_ViewBinding<T extends MissionInfoHtmlActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MissionInfoHtmlActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.missionHtmlWebview = Utils.findRequiredViewAsType(source, R.id.mission_info_html_webvew, "field 'missionHtmlWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    MissionInfoHtmlActivity target = this.target;

    super.unbind();

    target.missionHtmlWebview = null;
  }
}
