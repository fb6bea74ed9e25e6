/*
 * Binds the layout of the screen with no device bound: it assigns the progress bar, the bind link
 * and the mattress detail row, gives the last two their own click listeners, and unbind clears
 * these fields and listeners.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.widget.circleprogressbar.SleepDeviceProgressBar;

public class SleepBedUnBindFragment_ViewBinding<T extends SleepBedUnBindFragment> extends BaseFragment_ViewBinding<T> {
  private View viewBindDevice;

  private View viewMattressDetail;

  @UiThread
  public SleepBedUnBindFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // All three lookups are required, so the layout must contain every id or binding fails with
    // the quoted description.
    target.imgHeartRate = Utils.findRequiredViewAsType(source, R.id.unbind_progress, "field 'imgHeartRate'", SleepDeviceProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_device, "field 'tvBindDevice' and method 'onViewClicked'");
    target.tvBindDevice = Utils.castView(view, R.id.tv_bind_device, "field 'tvBindDevice'", TextView.class);
    viewBindDevice = view;
    view.setOnClickListener(new SleepBedUnBindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mattress_detail, "field 'llMattressDetail' and method 'onViewClicked'");
    target.llMattressDetail = Utils.castView(view, R.id.ll_mattress_detail, "field 'llMattressDetail'", LinearLayout.class);
    viewMattressDetail = view;
    view.setOnClickListener(new SleepBedUnBindAltClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() runs, so its fields are cleared through the
    // reference held on entry.
    T target = this.target;
    super.unbind();
    target.imgHeartRate = null;
    target.tvBindDevice = null;
    target.llMattressDetail = null;

    // Each listener is removed before its view reference is dropped, so no bound view keeps a
    // listener tied to this binding.
    viewBindDevice.setOnClickListener(null);
    viewBindDevice = null;
    viewMattressDetail.setOnClickListener(null);
    viewMattressDetail = null;
  }
}
