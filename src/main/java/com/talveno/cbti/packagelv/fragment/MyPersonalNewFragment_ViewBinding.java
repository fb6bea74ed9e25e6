/*
 * Binds a fragment to its inflated layout. The constructor finds each view by resource id, casts
 * it to the declared widget type and assigns it to a fragment field. For 21 of those views it also
 * installs a debouncing click listener that forwards to the fragment's onViewClicked, and it keeps
 * each such view in a private field. The other 10 fields are plain lookups with no listener.
 * unbind reverses all of this: it nulls every fragment field set here, then detaches and drops the
 * saved clickable views.
 */
package com.talveno.cbti.packagelv.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.packagelv.view.MyScrollView;
import com.talveno.cbti.view.imageview.MyImageView;

public class MyPersonalNewFragment_ViewBinding<T extends MyPersonalNewFragment>
    extends BaseFragment_ViewBinding<T> {
  /**
   * Clickable views are held here, apart from the fragment's typed fields, only so unbind can
   * clear their listeners; each is assigned right after its lookup and cast succeed.
   */
  private View imgSettingView;

  private View layoutUserinfoView;

  private View layoutSleepMoneyView;

  private View layoutAwardView;

  private View layoutWalletView;

  private View layoutCouponView;

  private View layoutMyhealthyView;

  private View layoutMyassessmentView;

  private View layoutSleepReportView;

  private View layoutMydoctorView;

  private View layoutConsultationView;

  private View layoutDispensingView;

  private View layoutTelephoneinformationView;

  private View layoutOfflineinformationView;

  private View layoutQuickinterrogationView;

  private View layoutBuyvipView;

  private View layoutMallordersView;

  private View layoutReceivingaddressView;

  private View layoutMytopicView;

  private View layoutShareView;

  private View layoutVipView;

  /**
   * Must run on the main thread. target is final because every anonymous listener below captures
   * it, so a single onViewClicked handler on the fragment serves all 21 clickable views and has to
   * tell them apart by the view it receives.
   */
  @UiThread
  public MyPersonalNewFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // One local is reused for every clickable lookup; each result is copied into its own private
    // field before the next lookup overwrites the variable.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source. The
    // description string only shapes the error message; it does not affect which view is found.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView; the fragment field, the saved field
    // and the listener all refer to this one view object.
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    // Every clickable view below follows the same steps: find it, cast it into the fragment field,
    // save the raw view here, then attach a listener that calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on unchanged so onViewClicked can distinguish it from the
        // other clickable views.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // step. They keep no private reference because unbind has no listener to remove from them.
    target.imgMyUserHeadpic = Utils.findRequiredViewAsType(source, R.id.img_my_user_headpic, "field 'imgMyUserHeadpic'", MyImageView.class);
    target.tvMyUserName = Utils.findRequiredViewAsType(source, R.id.tv_my_user_name, "field 'tvMyUserName'", TextView.class);
    target.tvMyLoginNotice = Utils.findRequiredViewAsType(source, R.id.tv_my_login_notice, "field 'tvMyLoginNotice'", TextView.class);
    // Clickable containers from here on are cast to LinearLayout; if the layout uses another
    // widget type for one of these ids, castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.layout_userinfo, "field 'layoutUserinfo' and method 'onViewClicked'");
    target.layoutUserinfo = Utils.castView(view, R.id.layout_userinfo, "field 'layoutUserinfo'", LinearLayout.class);
    layoutUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this order, so the first missing or mistyped id stops construction and leaves
    // every later fragment field unassigned.
    view = Utils.findRequiredView(source, R.id.layout_sleep_money, "field 'layoutSleepMoney' and method 'onViewClicked'");
    target.layoutSleepMoney = Utils.castView(view, R.id.layout_sleep_money, "field 'layoutSleepMoney'", LinearLayout.class);
    layoutSleepMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_award, "field 'layoutAward' and method 'onViewClicked'");
    target.layoutAward = Utils.castView(view, R.id.layout_award, "field 'layoutAward'", LinearLayout.class);
    layoutAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wallet, "field 'layoutWallet' and method 'onViewClicked'");
    target.layoutWallet = Utils.castView(view, R.id.layout_wallet, "field 'layoutWallet'", LinearLayout.class);
    layoutWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon' and method 'onViewClicked'");
    target.layoutCoupon = Utils.castView(view, R.id.layout_coupon, "field 'layoutCoupon'", LinearLayout.class);
    layoutCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myhealthy, "field 'layoutMyhealthy' and method 'onViewClicked'");
    target.layoutMyhealthy = Utils.castView(view, R.id.layout_myhealthy, "field 'layoutMyhealthy'", LinearLayout.class);
    layoutMyhealthyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myassessment, "field 'layoutMyassessment' and method 'onViewClicked'");
    target.layoutMyassessment = Utils.castView(view, R.id.layout_myassessment, "field 'layoutMyassessment'", LinearLayout.class);
    layoutMyassessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sleep_report, "field 'layoutSleepReport' and method 'onViewClicked'");
    target.layoutSleepReport = Utils.castView(view, R.id.layout_sleep_report, "field 'layoutSleepReport'", LinearLayout.class);
    layoutSleepReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mydoctor, "field 'layoutMydoctor' and method 'onViewClicked'");
    target.layoutMydoctor = Utils.castView(view, R.id.layout_mydoctor, "field 'layoutMydoctor'", LinearLayout.class);
    layoutMydoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_consultation, "field 'layoutConsultation' and method 'onViewClicked'");
    target.layoutConsultation = Utils.castView(view, R.id.layout_consultation, "field 'layoutConsultation'", LinearLayout.class);
    layoutConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dispensing, "field 'layoutDispensing' and method 'onViewClicked'");
    target.layoutDispensing = Utils.castView(view, R.id.layout_dispensing, "field 'layoutDispensing'", LinearLayout.class);
    layoutDispensingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_telephoneinformation, "field 'layoutTelephoneinformation' and method 'onViewClicked'");
    target.layoutTelephoneinformation = Utils.castView(view, R.id.layout_telephoneinformation, "field 'layoutTelephoneinformation'", LinearLayout.class);
    layoutTelephoneinformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_offlineinformation, "field 'layoutOfflineinformation' and method 'onViewClicked'");
    target.layoutOfflineinformation = Utils.castView(view, R.id.layout_offlineinformation, "field 'layoutOfflineinformation'", LinearLayout.class);
    layoutOfflineinformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_quickinterrogation, "field 'layoutQuickinterrogation' and method 'onViewClicked'");
    target.layoutQuickinterrogation = Utils.castView(view, R.id.layout_quickinterrogation, "field 'layoutQuickinterrogation'", LinearLayout.class);
    layoutQuickinterrogationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_buyvip, "field 'layoutBuyvip' and method 'onViewClicked'");
    target.layoutBuyvip = Utils.castView(view, R.id.layout_buyvip, "field 'layoutBuyvip'", LinearLayout.class);
    layoutBuyvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mallorders, "field 'layoutMallorders' and method 'onViewClicked'");
    target.layoutMallorders = Utils.castView(view, R.id.layout_mallorders, "field 'layoutMallorders'", LinearLayout.class);
    layoutMallordersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding a clickable view takes a private field above, a block like this one here, and in
    // unbind a line nulling the fragment field plus a pair that clears the listener and the saved
    // view.
    view = Utils.findRequiredView(source, R.id.layout_receivingaddress, "field 'layoutReceivingaddress' and method 'onViewClicked'");
    target.layoutReceivingaddress = Utils.castView(view, R.id.layout_receivingaddress, "field 'layoutReceivingaddress'", LinearLayout.class);
    layoutReceivingaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mytopic, "field 'layoutMytopic' and method 'onViewClicked'");
    target.layoutMytopic = Utils.castView(view, R.id.layout_mytopic, "field 'layoutMytopic'", LinearLayout.class);
    layoutMytopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textbuyvip sits among the clickable blocks but gets no listener and no saved view, so unbind
    // only nulls its fragment field.
    target.textbuyvip = Utils.findRequiredViewAsType(source, R.id.textbuyvip, "field 'textbuyvip'", TextView.class);
    // layout_vip is the only clickable container cast to RelativeLayout. The class argument must
    // match the fragment field's declared type for this to compile, and the view must be a
    // RelativeLayout at runtime.
    view = Utils.findRequiredView(source, R.id.layout_vip, "field 'layoutVip' and method 'onViewClicked'");
    target.layoutVip = Utils.castView(view, R.id.layout_vip, "field 'layoutVip'", RelativeLayout.class);
    layoutVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view for this id must be a MyScrollView or a subclass of it, or the cast fails when the
    // binding is built.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textSmb = Utils.findRequiredViewAsType(source, R.id.text_smb, "field 'textSmb'", TextView.class);
    target.textWallet = Utils.findRequiredViewAsType(source, R.id.text_wallet, "field 'textWallet'", TextView.class);
    target.textCoupon = Utils.findRequiredViewAsType(source, R.id.text_coupon, "field 'textCoupon'", TextView.class);
    target.minevip_title = Utils.findRequiredViewAsType(source, R.id.minevip_title, "field 'minevip_title'", TextView.class);
  }

  /**
   * Clears the fragment's 31 view fields, then removes the click listener from each of the 21
   * saved views and drops them. It expects every saved view to be non-null, which holds once a
   * constructor has completed.
   */
  @Override
  public void unbind() {
    // target is read into a local before super.unbind() runs, so the clearing below still reaches
    // the fragment whatever the base class does with its own reference.
    MyPersonalNewFragment target = this.target;
    super.unbind();

    // After these assignments, fragment code that reads its view fields sees null instead of views
    // from the unbound layout.
    target.imgSetting = null;
    target.imgMyUserHeadpic = null;
    target.tvMyUserName = null;
    target.tvMyLoginNotice = null;
    target.layoutUserinfo = null;
    target.layoutSleepMoney = null;
    target.layoutAward = null;
    target.layoutWallet = null;
    target.layoutCoupon = null;
    target.layoutMyhealthy = null;
    target.layoutMyassessment = null;
    target.layoutSleepReport = null;
    target.layoutMydoctor = null;
    target.layoutConsultation = null;
    target.layoutDispensing = null;
    target.layoutTelephoneinformation = null;
    target.layoutOfflineinformation = null;
    target.layoutQuickinterrogation = null;
    target.layoutBuyvip = null;
    target.layoutMallorders = null;
    target.layoutReceivingaddress = null;
    target.layoutMytopic = null;
    target.layoutShare = null;
    target.textbuyvip = null;
    target.layoutVip = null;
    target.scrollview = null;
    target.textTitle = null;
    target.textSmb = null;
    target.textWallet = null;
    target.textCoupon = null;
    target.minevip_title = null;

    // Each listener is removed before the view reference is dropped, because the anonymous
    // listener captured target and would otherwise keep the fragment reachable from the view.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    layoutUserinfoView.setOnClickListener(null);
    layoutUserinfoView = null;
    layoutSleepMoneyView.setOnClickListener(null);
    layoutSleepMoneyView = null;
    layoutAwardView.setOnClickListener(null);
    layoutAwardView = null;
    layoutWalletView.setOnClickListener(null);
    layoutWalletView = null;
    layoutCouponView.setOnClickListener(null);
    layoutCouponView = null;
    layoutMyhealthyView.setOnClickListener(null);
    layoutMyhealthyView = null;
    layoutMyassessmentView.setOnClickListener(null);
    layoutMyassessmentView = null;
    layoutSleepReportView.setOnClickListener(null);
    layoutSleepReportView = null;
    layoutMydoctorView.setOnClickListener(null);
    layoutMydoctorView = null;
    layoutConsultationView.setOnClickListener(null);
    layoutConsultationView = null;
    layoutDispensingView.setOnClickListener(null);
    layoutDispensingView = null;
    layoutTelephoneinformationView.setOnClickListener(null);
    layoutTelephoneinformationView = null;
    layoutOfflineinformationView.setOnClickListener(null);
    layoutOfflineinformationView = null;
    layoutQuickinterrogationView.setOnClickListener(null);
    layoutQuickinterrogationView = null;
    layoutBuyvipView.setOnClickListener(null);
    layoutBuyvipView = null;
    layoutMallordersView.setOnClickListener(null);
    layoutMallordersView = null;
    layoutReceivingaddressView.setOnClickListener(null);
    layoutReceivingaddressView = null;
    layoutMytopicView.setOnClickListener(null);
    layoutMytopicView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    layoutVipView.setOnClickListener(null);
    layoutVipView = null;
  }
}
