/*
 * Binds the views of a ChoicenessFragment layout to the fragment's fields and attaches click
 * listeners, then reverses both in unbind. The constructor runs the base binding first and then
 * looks up each id in the source view through butterknife's Utils. A lookup throws, with the
 * quoted field description in its message, when the id is absent or the view has another type. The
 * six clickable views are also kept in this binding's own fields. That lets unbind still reach
 * them to detach their listeners after the fragment's fields have been cleared.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.PileLayout;
import com.talveno.cbti.view.recyclerview.banner.BannerRecyclerView;
import com.talveno.cbti.view.viewpager.LoopWrapViewPager;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * T accepts ChoicenessFragment or a subclass; only fields declared on ChoicenessFragment are
 * assigned.
 */
public class ChoicenessFragment_ViewBinding<T extends ChoicenessFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * These six fields each hold a view that was given a click listener. They are needed because the
   * target's matching field is nulled in unbind before the listener is removed.
   */
  private View sleepSayMoreView;

  private View sleepSayView;

  private View pkRuleView;

  private View joinHistoryView;

  private View doctorMoreView;

  private View marketMoreView;

  @UiThread
  public ChoicenessFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for every clickable view: each is found as a plain View, cast into the typed field,
    // kept in a binding field, and given its listener.
    View view;
    // The quoted descriptions only appear in the exception thrown when a view is missing or has
    // the wrong type; they play no other part in binding.
    target.bannerRecyclerview = Utils.findRequiredViewAsType(source, R.id.banner_recyclerview, "field 'bannerRecyclerview'", BannerRecyclerView.class);
    target.frBanner = Utils.findRequiredViewAsType(source, R.id.fr_banner, "field 'frBanner'", FrameLayout.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sleep_say_more, "field 'tvSleepSayMore' and method 'onViewClicked'");
    target.tvSleepSayMore = Utils.castView(view, R.id.tv_sleep_say_more, "field 'tvSleepSayMore'", TextView.class);
    sleepSayMoreView = view;
    // Each listener object is built with this binding and the target fragment. The pairing of
    // listener class to view is fixed by these lines.
    view.setOnClickListener(new ChoicenessFilterClick(this, target));
    target.tvSleepSayTitle = Utils.findRequiredViewAsType(source, R.id.tv_sleep_say_title, "field 'tvSleepSayTitle'", TextView.class);
    target.imageview2 = Utils.findRequiredViewAsType(source, R.id.imageview2, "field 'imageview2'", ImageView.class);
    target.tvSleepSayAnswer = Utils.findRequiredViewAsType(source, R.id.tv_sleep_say_answer, "field 'tvSleepSayAnswer'", TextView.class);
    // line is bound as a plain View with no cast, so a view of any type under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pile_layout, "field 'pileLayout'", PileLayout.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sleep_say, "field 'sleepSay' and method 'onViewClicked'");
    // sleep_say is a whole ConstraintLayout, so a tap anywhere in that block reaches its listener.
    target.sleepSay = Utils.castView(view, R.id.sleep_say, "field 'sleepSay'", ConstraintLayout.class);
    sleepSayView = view;
    view.setOnClickListener(new ChoicenessTabClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pk_rule, "field 'tvPkRule' and method 'onViewClicked'");
    target.tvPkRule = Utils.castView(view, R.id.tv_pk_rule, "field 'tvPkRule'", TextView.class);
    pkRuleView = view;
    view.setOnClickListener(new ChoicenessBannerClick(this, target));
    target.imgPkTitle = Utils.findRequiredViewAsType(source, R.id.img_pk_title, "field 'imgPkTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_join_history, "field 'tvJoinHistory' and method 'onViewClicked'");
    target.tvJoinHistory = Utils.castView(view, R.id.tv_join_history, "field 'tvJoinHistory'", TextView.class);
    joinHistoryView = view;
    view.setOnClickListener(new ChoicenessMoreClick(this, target));
    target.viewpagerSleepSay = Utils.findRequiredViewAsType(source, R.id.viewpager_sleep_say, "field 'viewpagerSleepSay'", LoopWrapViewPager.class);
    target.sleepSayIndicator = Utils.findRequiredViewAsType(source, R.id.sleep_say_indicator, "field 'sleepSayIndicator'", MagicIndicator.class);
    target.consPk = Utils.findRequiredViewAsType(source, R.id.cons_pk, "field 'consPk'", ConstraintLayout.class);
    target.textviewDoctor = Utils.findRequiredViewAsType(source, R.id.textview_doctor, "field 'textviewDoctor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_doctor_more, "field 'tvDoctorMore' and method 'onViewClicked'");
    target.tvDoctorMore = Utils.castView(view, R.id.tv_doctor_more, "field 'tvDoctorMore'", TextView.class);
    doctorMoreView = view;
    view.setOnClickListener(new ChoicenessListClick(this, target));
    target.rcyDoctor = Utils.findRequiredViewAsType(source, R.id.rcy_doctor, "field 'rcyDoctor'", RecyclerView.class);
    target.textviewMarket = Utils.findRequiredViewAsType(source, R.id.textview_market, "field 'textviewMarket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_market_more, "field 'tvMarketMore' and method 'onViewClicked'");
    target.tvMarketMore = Utils.castView(view, R.id.tv_market_more, "field 'tvMarketMore'", TextView.class);
    marketMoreView = view;
    view.setOnClickListener(new ChoicenessSearchClick(this, target));
    target.rcyMarket = Utils.findRequiredViewAsType(source, R.id.rcy_market, "field 'rcyMarket'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.choiceTrefresh = Utils.findRequiredViewAsType(source, R.id.choice_trefresh, "field 'choiceTrefresh'", TwinklingRefreshLayout.class);
    target.llSleepSayTitle = Utils.findRequiredViewAsType(source, R.id.ll_sleep_say_title, "field 'llSleepSayTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clearing below does not rely
    // on this.target after the base class has run.
    T target = this.target;
    super.unbind();

    // Nulling these drops the fragment's references to views of the layout being released; the
    // order among them does not matter.
    target.bannerRecyclerview = null;
    target.frBanner = null;
    target.textview1 = null;
    target.tvSleepSayMore = null;
    target.tvSleepSayTitle = null;
    target.imageview2 = null;
    target.tvSleepSayAnswer = null;
    target.line = null;
    target.pileLayout = null;
    target.tvJoinNum = null;
    target.sleepSay = null;
    target.tvPkRule = null;
    target.imgPkTitle = null;
    target.tvJoinHistory = null;
    target.viewpagerSleepSay = null;
    target.sleepSayIndicator = null;
    target.consPk = null;
    target.textviewDoctor = null;
    target.tvDoctorMore = null;
    target.rcyDoctor = null;
    target.textviewMarket = null;
    target.tvMarketMore = null;
    target.rcyMarket = null;
    target.scroll = null;
    target.choiceTrefresh = null;
    target.llSleepSayTitle = null;

    // Listeners are removed through the binding's own copies, because the target's fields were
    // already nulled above. Each copy is dropped right after.
    sleepSayMoreView.setOnClickListener(null);
    sleepSayMoreView = null;
    sleepSayView.setOnClickListener(null);
    sleepSayView = null;
    pkRuleView.setOnClickListener(null);
    pkRuleView = null;
    joinHistoryView.setOnClickListener(null);
    joinHistoryView = null;
    doctorMoreView.setOnClickListener(null);
    doctorMoreView = null;
    marketMoreView.setOnClickListener(null);
    marketMoreView = null;
  }
}
