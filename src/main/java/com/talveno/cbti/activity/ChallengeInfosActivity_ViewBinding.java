/*
 * Binds ChallengeInfosActivity's WebView field to the view with id activity_challenge_web after
 * the base binding runs. unbind clears the field after the base unbind so the activity no longer
 * holds the view.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class ChallengeInfosActivity_ViewBinding<T extends ChallengeInfosActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ChallengeInfosActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.activityChallengeWeb = Utils.findRequiredViewAsType(source, R.id.activity_challenge_web, "field 'activityChallengeWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.activityChallengeWeb = null;
  }
}
