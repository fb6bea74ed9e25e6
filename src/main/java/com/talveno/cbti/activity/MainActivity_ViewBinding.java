/*
 * Binds MainActivity's view fields to views found by id in source and attaches click listeners to
 * nine of them: the five tab buttons, the two pay layouts, the left bind-doctor button and the pay
 * delete button. Each listener is constructed with this binding and the target. Every view that
 * gets a listener is also kept in a private field here, so unbind can detach exactly those
 * listeners. unbind first nulls the target's fields, then removes each listener and drops the held
 * view. The constructor is marked to run on the UI thread.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.HintRadioButton;
import com.talveno.cbti.view.viewpager.MyViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These nine fields keep the clickable views so unbind can call setOnClickListener(null) on
   * them; they are not exposed to the activity.
   */
  private View rbMainView;
  private View rbCommunityView;
  private View rbAppointmentView;
  private View rbMessageView;
  private View rbMyView;
  private View mainpayRLView;
  private View mainpayToPayView;
  private View binddoctorLeftBtnView;
  private View mainpayDeleteBtnView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.my_viewpager = Utils.findRequiredViewAsType(source, R.id.my_viewpager, "field 'my_viewpager'", MyViewPager.class);
    target.rg_main = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RadioGroup.class);
    // One local is reused for each clickable view: findRequiredView gets the plain View, castView
    // then checks its type for the target field, and the same View is stored and given its
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rb_main, "field 'rb_main' and method 'onViewClicked'");
    target.rb_main = Utils.castView(view, R.id.rb_main, "field 'rb_main'", HintRadioButton.class);
    rbMainView = view;
    view.setOnClickListener(new MainActivityRbMainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_community, "field 'rb_community' and method 'onViewClicked'");
    target.rb_community = Utils.castView(view, R.id.rb_community, "field 'rb_community'", HintRadioButton.class);
    rbCommunityView = view;
    view.setOnClickListener(new MainActivityRbCommunityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_appointment, "field 'rb_appointment' and method 'onViewClicked'");
    target.rb_appointment = Utils.castView(view, R.id.rb_appointment, "field 'rb_appointment'", HintRadioButton.class);
    rbAppointmentView = view;
    view.setOnClickListener(new MainActivityRbAppointmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_message, "field 'rb_message' and method 'onViewClicked'");
    target.rb_message = Utils.castView(view, R.id.rb_message, "field 'rb_message'", HintRadioButton.class);
    rbMessageView = view;
    view.setOnClickListener(new MainActivityRbMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_my, "field 'rb_my' and method 'onViewClicked'");
    target.rb_my = Utils.castView(view, R.id.rb_my, "field 'rb_my'", HintRadioButton.class);
    rbMyView = view;
    view.setOnClickListener(new MainActivityRbMyClickListener(this, target));
    // The container and the pop text views are bound as fields only, without listeners.
    target.containerAd = Utils.findRequiredViewAsType(source, R.id.container_ad, "field 'containerAd'", FrameLayout.class);
    target.mainIndexPop = Utils.findRequiredViewAsType(source, R.id.main_index_pop, "field 'mainIndexPop'", TextView.class);
    target.mainDiscoverPop = Utils.findRequiredViewAsType(source, R.id.main_discover_pop, "field 'mainDiscoverPop'", TextView.class);
    target.mainDoctorAdvicePop = Utils.findRequiredViewAsType(source, R.id.main_doctor_advice_pop, "field 'mainDoctorAdvicePop'", TextView.class);
    target.mainMyPop = Utils.findRequiredViewAsType(source, R.id.main_my_pop, "field 'mainMyPop'", TextView.class);
    target.mainMessagePop = Utils.findRequiredViewAsType(source, R.id.main_message_pop, "field 'mainMessagePop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mainpayRL, "field 'mainpayRL' and method 'onViewClicked'");
    target.mainpayRL = Utils.castView(view, R.id.mainpayRL, "field 'mainpayRL'", RelativeLayout.class);
    mainpayRLView = view;
    view.setOnClickListener(new MainActivityMainpayRLClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mainpay_topay, "field 'mainpay_topay' and method 'onViewClicked'");
    target.mainpay_topay = Utils.castView(view, R.id.mainpay_topay, "field 'mainpay_topay'", RelativeLayout.class);
    mainpayToPayView = view;
    view.setOnClickListener(new MainActivityMainpayToPayClickListener(this, target));
    target.main_binddialog = Utils.findRequiredViewAsType(source, R.id.main_binddialog, "field 'main_binddialog'", RelativeLayout.class);
    target.main_binddoctor = Utils.findRequiredViewAsType(source, R.id.main_binddoctor, "field 'main_binddoctor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.binddoctor_leftBtn, "field 'binddoctor_leftBtn' and method 'onViewClicked'");
    target.binddoctor_leftBtn = Utils.castView(view, R.id.binddoctor_leftBtn, "field 'binddoctor_leftBtn'", RelativeLayout.class);
    binddoctorLeftBtnView = view;
    view.setOnClickListener(new MainActivityBinddoctorLeftBtnClickListener(this, target));
    // binddoctor_rightBtn is only bound as a field; unlike the left button, it gets no click
    // listener here.
    target.binddoctor_rightBtn = Utils.findRequiredViewAsType(source, R.id.binddoctor_rightBtn, "field 'binddoctor_rightBtn'", RelativeLayout.class);
    // The delete button has no field on the target, so its description names only the click
    // method, and it is reachable only through mainpayDeleteBtnView.
    view = Utils.findRequiredView(source, R.id.mainpay_deleteBtn, "method 'onViewClicked'");
    mainpayDeleteBtnView = view;
    view.setOnClickListener(new MainActivityMainpayDeleteBtnClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Only the target's fields are nulled here; the nine listeners are detached below, so the
    // views no longer hold listeners that were constructed with this binding and the target.
    target.my_viewpager = null;
    target.rg_main = null;
    target.rb_main = null;
    target.rb_community = null;
    target.rb_appointment = null;
    target.rb_message = null;
    target.rb_my = null;
    target.containerAd = null;
    target.mainIndexPop = null;
    target.mainDiscoverPop = null;
    target.mainDoctorAdvicePop = null;
    target.mainMyPop = null;
    target.mainMessagePop = null;
    target.mainpayRL = null;
    target.mainpay_topay = null;
    target.main_binddialog = null;
    target.main_binddoctor = null;
    target.binddoctor_leftBtn = null;
    target.binddoctor_rightBtn = null;

    // Listener removal uses the views saved by the constructor, and each is set to null right
    // after, so the binding keeps no view alive.
    rbMainView.setOnClickListener(null);
    rbMainView = null;
    rbCommunityView.setOnClickListener(null);
    rbCommunityView = null;
    rbAppointmentView.setOnClickListener(null);
    rbAppointmentView = null;
    rbMessageView.setOnClickListener(null);
    rbMessageView = null;
    rbMyView.setOnClickListener(null);
    rbMyView = null;
    mainpayRLView.setOnClickListener(null);
    mainpayRLView = null;
    mainpayToPayView.setOnClickListener(null);
    mainpayToPayView = null;
    binddoctorLeftBtnView.setOnClickListener(null);
    binddoctorLeftBtnView = null;
    mainpayDeleteBtnView.setOnClickListener(null);
    mainpayDeleteBtnView = null;
  }
}
