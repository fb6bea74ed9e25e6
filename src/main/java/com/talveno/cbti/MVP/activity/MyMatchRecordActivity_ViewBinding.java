/*
 * Binds MyMatchRecordActivity's list, refresh layout and no-data view from a source view, and
 * clears them on unbind. Each lookup goes through butterknife's Utils, which throws naming the
 * quoted field when a view is missing or of another type. There are no click handlers, so unbind
 * only nulls the three fields after the base class has unbound.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.Version4NoDataView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyMatchRecordActivity_ViewBinding<T extends MyMatchRecordActivity> extends
    BaseActivity_ViewBinding<T> {
  @UiThread
  public MyMatchRecordActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.matchRecordRcy = Utils.findRequiredViewAsType(source, R.id.match_record_rcy, "field 'matchRecordRcy'", RecyclerView.class);
    target.matchRecordTrefresh = Utils.findRequiredViewAsType(source, R.id.match_record_trefresh, "field 'matchRecordTrefresh'", TwinklingRefreshLayout.class);
    target.matchRecordNoData = Utils.findRequiredViewAsType(source, R.id.match_record_no_data, "field 'matchRecordNoData'", Version4NoDataView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the fields can be cleared through
    // it.
    MyMatchRecordActivity target = this.target;
    super.unbind();

    target.matchRecordRcy = null;
    target.matchRecordTrefresh = null;
    target.matchRecordNoData = null;
  }
}
