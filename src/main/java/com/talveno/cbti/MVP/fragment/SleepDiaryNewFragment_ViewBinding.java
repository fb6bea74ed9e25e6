/*
 * Connects the diary fragment to its layout. The constructor assigns eight view fields on the
 * fragment and gives the back-to-today button and the add-device control their own click
 * listeners. It keeps both clickable views so that unbind can detach them.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class SleepDiaryNewFragment_ViewBinding<T extends SleepDiaryNewFragment> extends BaseFragment_ViewBinding<T> {
  private View viewComeToToday;

  private View viewAddDevice;

  @UiThread
  public SleepDiaryNewFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each field uses a required, type-checked lookup, so a missing id or a view of another class
    // stops binding with the quoted field name in the error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_unWrite = Utils.findRequiredViewAsType(source, R.id.tv_not_finish, "field 'tv_unWrite'", TextView.class);
    target.tv_new_device = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tv_new_device'", TextView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_come_to_today, "field 'tv_come_to_today' and method 'onViewClicked'");
    target.tv_come_to_today = Utils.castView(view, R.id.tv_come_to_today, "field 'tv_come_to_today'", TextView.class);
    viewComeToToday = view;
    view.setOnClickListener(new SleepDiaryNewClickListener(this, target));
    target.img_add_device = Utils.findRequiredViewAsType(source, R.id.img_add_device, "field 'img_add_device'", ImageView.class);
    // The add-device control only gets a listener and has no matching field on the fragment.
    view = Utils.findRequiredView(source, R.id.smrj_add_device, "method 'onViewClicked'");
    viewAddDevice = view;
    view.setOnClickListener(new SleepDiaryNewAltClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so that all eight fields can be nulled through the
    // reference held on entry; after this the fragment's view fields are null.
    T target = this.target;
    super.unbind();
    target.recyclerview = null;
    target.tv_unWrite = null;
    target.tv_new_device = null;
    target.ll_data = null;
    target.rl_no_data = null;
    target.tv_info = null;
    target.tv_come_to_today = null;
    target.img_add_device = null;

    viewComeToToday.setOnClickListener(null);
    viewComeToToday = null;
    viewAddDevice.setOnClickListener(null);
    viewAddDevice = null;
  }
}
