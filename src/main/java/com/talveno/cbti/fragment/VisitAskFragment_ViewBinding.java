/*
 * Extends the base fragment binding to also bind VisitAskFragment's recycler view, scroll view and
 * empty-state layout. Each lookup throws if its id is missing from the layout or has the wrong
 * type. unbind clears these three fields after the base unbind has run.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.scrollview.MyScrollview;

public class VisitAskFragment_ViewBinding<T extends VisitAskFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public VisitAskFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nowCallScroll = Utils.findRequiredViewAsType(source, R.id.now_call_scroll, "field 'nowCallScroll'", MyScrollview.class);
    target.llNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'llNoMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the target at hand for the nulling below, after super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.recyclerview = null;
    target.nowCallScroll = null;
    target.llNoMessage = null;
  }
}
