/*
 * Binds WskxCardHistoryActivity's list view to historyRcy and the back image to onViewClicked. The
 * back image is held only by this binding, not by the activity, so unbind detaches its listener
 * and drops the reference.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class WskxCardHistoryActivity_ViewBinding<T extends WskxCardHistoryActivity> extends BaseActivity_ViewBinding<T> {
  private View backView;

  @UiThread
  public WskxCardHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.historyRcy = Utils.findRequiredViewAsType(source, R.id.history_rcy, "field 'historyRcy'", RecyclerView.class);
    View view;
    // The description names only the method, because no field on the activity stores this view.
    view = Utils.findRequiredView(source, R.id.img_result_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new HistoryBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    WskxCardHistoryActivity target = this.target;
    super.unbind();

    target.historyRcy = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
