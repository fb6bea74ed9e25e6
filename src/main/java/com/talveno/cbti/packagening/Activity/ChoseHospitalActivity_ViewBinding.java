/*
 * Binds ChoseHospitalActivity's four view fields to their layout ids and sends clicks on the
 * search field and the scan area to onViewClicked. Both click views are kept so unbind can detach
 * their listeners and null every field.
 */
package com.talveno.cbti.packagening.Activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class ChoseHospitalActivity_ViewBinding<T extends ChoseHospitalActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held so unbind can remove the click listener from the search field.
   */
  private View searchView;

  /**
   * Held so unbind can remove the click listener from the scan area.
   */
  private View smView;

  @UiThread
  public ChoseHospitalActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain each bound id; the
    // message names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.chooseHospital_search, "field 'chooseHospitalSearch' and method 'onViewClicked'");
    target.chooseHospitalSearch = Utils.castView(view, R.id.chooseHospital_search, "field 'chooseHospitalSearch'", EditText.class);
    searchView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one another, so a
    // double tap cannot, for example, start two doctor requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseHospital_SM, "field 'chooseHospitalSM' and method 'onViewClicked'");
    target.chooseHospitalSM = Utils.castView(view, R.id.chooseHospital_SM, "field 'chooseHospitalSM'", LinearLayout.class);
    smView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed lookups; a view of another class under these ids fails at bind time, not later.
    target.chooseHospitalRV = Utils.findRequiredViewAsType(source, R.id.chooseHospital_RV, "field 'chooseHospitalRV'", RecyclerView.class);
    target.choseHospital_RL = Utils.findRequiredViewAsType(source, R.id.choseHospital_RL, "field 'choseHospital_RL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local before super.unbind, and the fields are then cleared
    // through that local.
    T target = this.target;

    super.unbind();
    target.chooseHospitalSearch = null;
    target.chooseHospitalSM = null;
    target.chooseHospitalRV = null;
    target.choseHospital_RL = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // click classes.
    searchView.setOnClickListener(null);
    searchView = null;
    smView.setOnClickListener(null);
    smView = null;
  }
}
