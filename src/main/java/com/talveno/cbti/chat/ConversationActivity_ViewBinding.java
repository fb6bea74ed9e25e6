/*
 * Connects the conversation screen's layout to its activity. The constructor looks up each
 * required view by id, casts it and writes it into the activity's fields. It then routes clicks on
 * seven views to the activity's single onViewClicked handler, which must tell them apart by the
 * view passed in. References to the clickable views are kept here so unbind can detach their
 * listeners and clear every field. After unbind, the activity must not touch those views.
 */
package com.talveno.cbti.chat;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.imageview.MyImageView;

import io.rong.imkit.RongExtension;

/**
 * T is bounded by ConversationActivity, so the same binding also serves subclasses of it.
 */
public class ConversationActivity_ViewBinding<T extends ConversationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these seven fields holds a clickable view only so unbind can remove its listener.
   */
  private View stopBoardView;
  private View conversionRightView;
  private View layoutTipsView;
  private View chatBackView;
  private View doctorPicView;
  private View connectCustomView;
  private View buyView;

  @UiThread
  public ConversationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A missing id makes findRequiredViewAsType throw, and the quoted description names the field
    // in that error.
    target.tv_chat_title = Utils.findRequiredViewAsType(source, R.id.tv_chat_title, "field 'tv_chat_title'", TextView.class);
    target.iv_doctor_pic = Utils.findRequiredViewAsType(source, R.id.iv_doctor_pic, "field 'iv_doctor_pic'", MyImageView.class);
    View view;
    // Views that are both fields and click targets are found once, cast into the field, then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.ll_stop_board, "field 'll_stop_board' and method 'onViewClicked'");
    target.ll_stop_board = Utils.castView(view, R.id.ll_stop_board, "field 'll_stop_board'", LinearLayout.class);
    stopBoardView = view;
    // DebouncingOnClickListener drops rapid repeat clicks across all such listeners, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rc_edit_text = Utils.findRequiredViewAsType(source, R.id.rc_edit_text, "field 'rc_edit_text'", EditText.class);
    target.rc_extension = Utils.findRequiredViewAsType(source, R.id.rc_extension, "field 'rc_extension'", RongExtension.class);
    target.rl_distance = Utils.findRequiredViewAsType(source, R.id.rl_distance, "field 'rl_distance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_conversion_right, "field 'rl_conversion_right' and method 'onViewClicked'");
    target.rl_conversion_right = Utils.castView(view, R.id.rl_conversion_right, "field 'rl_conversion_right'", RelativeLayout.class);
    conversionRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_tw_price = Utils.findRequiredViewAsType(source, R.id.tv_tw_price, "field 'tv_tw_price'", TextView.class);
    target.tv_buy_tips = Utils.findRequiredViewAsType(source, R.id.tv_buy_tips, "field 'tv_buy_tips'", TextView.class);
    target.chatTips = Utils.findRequiredViewAsType(source, R.id.chat_tips, "field 'chatTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tips, "field 'layoutTips' and method 'onViewClicked'");
    target.layoutTips = Utils.castView(view, R.id.layout_tips, "field 'layoutTips'", LinearLayout.class);
    layoutTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back, doctor picture, contact and buy views are bound only for clicks and get no
    // activity field.
    view = Utils.findRequiredView(source, R.id.rl_chat_back, "method 'onViewClicked'");
    chatBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor_pic, "method 'onViewClicked'");
    doctorPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_custom, "method 'onViewClicked'");
    connectCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below can still be
    // cleared whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.tv_chat_title = null;
    target.iv_doctor_pic = null;
    target.ll_stop_board = null;
    target.rc_edit_text = null;
    target.rc_extension = null;
    target.rl_distance = null;
    target.rl_conversion_right = null;
    target.tv_tw_price = null;
    target.tv_buy_tips = null;
    target.chatTips = null;
    target.layoutTips = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    stopBoardView.setOnClickListener(null);
    stopBoardView = null;
    conversionRightView.setOnClickListener(null);
    conversionRightView = null;
    layoutTipsView.setOnClickListener(null);
    layoutTipsView = null;
    chatBackView.setOnClickListener(null);
    chatBackView = null;
    doctorPicView.setOnClickListener(null);
    doctorPicView = null;
    connectCustomView.setOnClickListener(null);
    connectCustomView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
