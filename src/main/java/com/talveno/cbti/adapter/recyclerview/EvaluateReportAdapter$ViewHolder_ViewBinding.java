/*
 * Attaches the left icon, title and progress view of an EvaluateReportAdapter.ViewHolder by
 * looking them up in the item view, and detaches all three on unbind.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.EvaluateReportProgressView;

public class EvaluateReportAdapter$ViewHolder_ViewBinding<T extends EvaluateReportAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluateReportAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgEvaItemLeft = Utils.findRequiredViewAsType(source, R.id.img_eva_item_left, "field 'imgEvaItemLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup is typed to EvaluateReportProgressView, so the layout must use that class for
    // this id or binding throws.
    target.evaReportProgressView = Utils.findRequiredViewAsType(source, R.id.eva_report_progress_view, "field 'evaReportProgressView'", EvaluateReportProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgEvaItemLeft = null;
    target.tvTitle = null;
    target.evaReportProgressView = null;

    this.target = null;
  }
}
