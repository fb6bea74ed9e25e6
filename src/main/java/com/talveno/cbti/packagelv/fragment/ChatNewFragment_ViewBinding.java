/*
 * Connects the chat screen's layout to a ChatNewFragment. The constructor looks up each view by id
 * in the inflated source and assigns it to the matching field on the target. It also attaches a
 * separate listener object to each of six clickable views. unbind reverses that work: it clears
 * the target's fields, then detaches and drops the six listeners. So unbind follows the
 * constructor and is meant to run once per binding.
 */
package com.talveno.cbti.packagelv.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imkit.RongExtension;

public class ChatNewFragment_ViewBinding<T extends ChatNewFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Each of the six View fields holds a clicked view only so that unbind can remove its listener.
   * The target's own fields are cleared first, and buyView has no target field at all.
   */
  private View imgbackView;

  private View imgRightView;

  private View layoutTipsView;

  private View mainFrNoDataClickView;

  private View tvConnectCustomView;

  private View buyView;

  @UiThread
  public ChatNewFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.recyclerviewChat = Utils.findRequiredViewAsType(source, R.id.recyclerview_chat, "field 'recyclerviewChat'", RecyclerView.class);
    target.rongextension = Utils.findRequiredViewAsType(source, R.id.rongextension, "field 'rongextension'", RongExtension.class);
    // One local view is reused for each clickable lookup: it is found once, cast for the target
    // field, saved for unbind and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onViewClicked'");
    target.imgback = Utils.castView(view, R.id.imgback, "field 'imgback'", ImageView.class);
    imgbackView = view;
    view.setOnClickListener(new ChatClickListenerA(this, target));
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new ChatClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.layout_tips, "field 'layoutTips' and method 'onViewClicked'");
    target.layoutTips = Utils.castView(view, R.id.layout_tips, "field 'layoutTips'", LinearLayout.class);
    layoutTipsView = view;
    view.setOnClickListener(new ChatClickListenerC(this, target));
    target.chatTips = Utils.findRequiredViewAsType(source, R.id.chat_tips, "field 'chatTips'", TextView.class);
    target.loadingNodataShowBase = Utils.findRequiredViewAsType(source, R.id.loading_nodata_show_base, "field 'loadingNodataShowBase'", TextView.class);
    target.loadingImgShowBase = Utils.findRequiredViewAsType(source, R.id.loading_img_show_base, "field 'loadingImgShowBase'", ImageView.class);
    target.loadingTextShowBase = Utils.findRequiredViewAsType(source, R.id.loading_text_show_base, "field 'loadingTextShowBase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_fr_no_data_click_base, "field 'mainFrNoDataClickBase' and method 'onViewClicked'");
    target.mainFrNoDataClickBase = Utils.castView(view, R.id.main_fr_no_data_click_base, "field 'mainFrNoDataClickBase'", TextView.class);
    mainFrNoDataClickView = view;
    view.setOnClickListener(new ChatClickListenerD(this, target));
    target.noDataShowBase = Utils.findRequiredViewAsType(source, R.id.no_data_show_base, "field 'noDataShowBase'", LinearLayout.class);
    target.layoutrongyun = Utils.findRequiredViewAsType(source, R.id.layoutrongyun, "field 'layoutrongyun'", RelativeLayout.class);
    target.llStopBoard = Utils.findRequiredViewAsType(source, R.id.ll_stop_board, "field 'llStopBoard'", LinearLayout.class);
    target.tvBuyTips = Utils.findRequiredViewAsType(source, R.id.tv_buy_tips, "field 'tvBuyTips'", TextView.class);
    target.tvTwPrice = Utils.findRequiredViewAsType(source, R.id.tv_tw_price, "field 'tvTwPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_connect_custom, "field 'tvConnectCustom' and method 'onViewClicked'");
    target.tvConnectCustom = Utils.castView(view, R.id.tv_connect_custom, "field 'tvConnectCustom'", TextView.class);
    tvConnectCustomView = view;
    view.setOnClickListener(new ChatClickListenerE(this, target));
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // ll_buy is bound only for its click and gives the target no field. buyView is therefore the
    // only reference used later to detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new ChatClickListenerF(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the base unbind runs, so the clearing below still
    // reaches it, whatever the base class does with its own state.
    T target = this.target;
    super.unbind();
    target.titleName = null;
    target.recyclerviewChat = null;
    target.rongextension = null;
    target.imgback = null;
    target.refresh = null;
    target.imgRight = null;
    target.layoutTips = null;
    target.chatTips = null;
    target.loadingNodataShowBase = null;
    target.loadingImgShowBase = null;
    target.loadingTextShowBase = null;
    target.mainFrNoDataClickBase = null;
    target.noDataShowBase = null;
    target.layoutrongyun = null;
    target.llStopBoard = null;
    target.tvBuyTips = null;
    target.tvTwPrice = null;
    target.tvConnectCustom = null;
    target.loading = null;

    // Detaching the listeners releases the listener objects, which were built with this binding
    // and the target, so the views no longer keep them reachable. Each view field is nulled right
    // after its own listener is removed.
    imgbackView.setOnClickListener(null);
    imgbackView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    layoutTipsView.setOnClickListener(null);
    layoutTipsView = null;
    mainFrNoDataClickView.setOnClickListener(null);
    mainFrNoDataClickView = null;
    tvConnectCustomView.setOnClickListener(null);
    tvConnectCustomView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
