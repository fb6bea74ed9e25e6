/*
 * Binds ChallengeListActivity's RecyclerView, TwinklingRefreshLayout and no-data LinearLayout
 * fields to their layout views after the base binding runs. Each lookup fails, naming the field,
 * if the id is missing or holds another view type. unbind calls the base unbind first, then nulls
 * all three fields so the activity no longer refers to the views.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ChallengeListActivity_ViewBinding<T extends ChallengeListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ChallengeListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.challengeRcy = Utils.findRequiredViewAsType(source, R.id.challenge_rcy, "field 'challengeRcy'", RecyclerView.class);
    target.challengeTrefresh = Utils.findRequiredViewAsType(source, R.id.challenge_trefresh, "field 'challengeTrefresh'", TwinklingRefreshLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'noDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.challengeRcy = null;
    target.challengeTrefresh = null;
    target.noDataLayout = null;
  }
}
