/*
 * Binds the task screen's views into fields of a TaskActivity and attaches click listeners to nine
 * of them, then undoes both in unbind. The constructor looks up each view by id inside the source
 * view and writes it straight into the target's fields. Each clickable view is also kept in a
 * private field, because unbind needs it to detach the listener. The constructor must run before
 * unbind, and unbind leaves all of these fields null.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.viewpager.MyWrapViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class TaskActivity_ViewBinding<T extends TaskActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of the nine private View fields holds a clickable view only so that unbind can clear its
   * listener. The last two views are not exposed on the target at all, so these fields are their
   * only reference.
   */
  private View taskTopSmbView;

  private View vipShowClickView;

  private View giftIntoClickView;

  private View qdSuccessCloseClickView;

  private View qdSuccessCjClickView;

  private View qdSuccessShowView;

  private View walletView;

  private View bottomBuyMoreClickView;

  private View todayClickView;

  @UiThread
  public TaskActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Clickable views follow four steps: fetch the untyped view, cast it to the field's type,
    // remember the raw view for unbind, then attach a listener built from this binding and the
    // target.
    view = Utils.findRequiredView(source, R.id.task_top_smb, "field 'taskTopSmb' and method 'onViewClicked'");
    target.taskTopSmb = Utils.castView(view, R.id.task_top_smb, "field 'taskTopSmb'", TextView.class);
    taskTopSmbView = view;
    view.setOnClickListener(new TaskActivitySleepCoinClickListener(this, target));
    // Views without a click handler are found and cast in one typed lookup, and no private copy is
    // kept.
    target.taskDaysRcy = Utils.findRequiredViewAsType(source, R.id.task_days_rcy, "field 'taskDaysRcy'", RecyclerView.class);
    target.taskTodayMoney = Utils.findRequiredViewAsType(source, R.id.task_today_money, "field 'taskTodayMoney'", TextView.class);
    target.taskTodayNumber = Utils.findRequiredViewAsType(source, R.id.task_today_number, "field 'taskTodayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_vip_show_click, "field 'taskVipShowClick' and method 'onViewClicked'");
    target.taskVipShowClick = Utils.castView(view, R.id.task_vip_show_click, "field 'taskVipShowClick'", LinearLayout.class);
    vipShowClickView = view;
    view.setOnClickListener(new TaskActivityVipClickListener(this, target));
    target.taskTaskRcy = Utils.findRequiredViewAsType(source, R.id.task_task_rcy, "field 'taskTaskRcy'", RecyclerView.class);
    target.taskGiftNow = Utils.findRequiredViewAsType(source, R.id.task_gift_now, "field 'taskGiftNow'", TextView.class);
    target.taskGiftNext = Utils.findRequiredViewAsType(source, R.id.task_gift_next, "field 'taskGiftNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_gift_into_click, "field 'taskGiftIntoClick' and method 'onViewClicked'");
    target.taskGiftIntoClick = Utils.castView(view, R.id.task_gift_into_click, "field 'taskGiftIntoClick'", LinearLayout.class);
    giftIntoClickView = view;
    view.setOnClickListener(new TaskActivityGiftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.task_qd_success_close_click, "field 'taskQdSuccessCloseClick' and method 'onViewClicked'");
    target.taskQdSuccessCloseClick = Utils.castView(view, R.id.task_qd_success_close_click, "field 'taskQdSuccessCloseClick'", ImageView.class);
    qdSuccessCloseClickView = view;
    view.setOnClickListener(new TaskActivityQdSuccessCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.task_qd_success_cj_click, "field 'taskQdSuccessCjClick' and method 'onViewClicked'");
    target.taskQdSuccessCjClick = Utils.castView(view, R.id.task_qd_success_cj_click, "field 'taskQdSuccessCjClick'", ImageView.class);
    qdSuccessCjClickView = view;
    view.setOnClickListener(new TaskActivityQdSuccessDrawClickListener(this, target));
    target.taskQdSuccessNumber = Utils.findRequiredViewAsType(source, R.id.task_qd_success_number, "field 'taskQdSuccessNumber'", TextView.class);
    target.taskQdSuccessSmbShow = Utils.findRequiredViewAsType(source, R.id.task_qd_success_smb_show, "field 'taskQdSuccessSmbShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.task_qd_success_show, "field 'taskQdSuccessShow' and method 'onViewClicked'");
    target.taskQdSuccessShow = Utils.castView(view, R.id.task_qd_success_show, "field 'taskQdSuccessShow'", ConstraintLayout.class);
    qdSuccessShowView = view;
    view.setOnClickListener(new TaskActivityQdSuccessShowClickListener(this, target));
    target.task_qd_success_dialog = Utils.findRequiredViewAsType(source, R.id.task_qd_success_dialog, "field 'task_qd_success_dialog'", ConstraintLayout.class);
    target.taskBottomViewPager = Utils.findRequiredViewAsType(source, R.id.task_bottom_view_pager, "field 'taskBottomViewPager'", MyWrapViewPager.class);
    target.taskBottomXTab = Utils.findRequiredViewAsType(source, R.id.task_bottom_x_tab, "field 'taskBottomXTab'", XTabLayout.class);
    target.civ_user_avatar = Utils.findRequiredViewAsType(source, R.id.civ_user_avatar, "field 'civ_user_avatar'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tv_wallet' and method 'onViewClicked'");
    target.tv_wallet = Utils.castView(view, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
    walletView = view;
    view.setOnClickListener(new TaskActivityWalletClickListener(this, target));
    target.tv_openviptips = Utils.findRequiredViewAsType(source, R.id.tv_openviptips, "field 'tv_openviptips'", TextView.class);
    // This view has a listener but no target field, so bottomBuyMoreClickView is the only thing
    // that keeps it. The today view below is handled the same way.
    view = Utils.findRequiredView(source, R.id.task_bottom_buy_more_click, "method 'onViewClicked'");
    bottomBuyMoreClickView = view;
    view.setOnClickListener(new TaskActivityBuyMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.task_today_click, "method 'onViewClicked'");
    todayClickView = view;
    view.setOnClickListener(new TaskActivityTodayClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the clearing below does not depend
    // on the base class's field afterwards.
    T target = this.target;
    super.unbind();

    // Nulling the target's fields drops the activity's references to the bound views.
    target.taskTopSmb = null;
    target.taskDaysRcy = null;
    target.taskTodayMoney = null;
    target.taskTodayNumber = null;
    target.taskVipShowClick = null;
    target.taskTaskRcy = null;
    target.taskGiftNow = null;
    target.taskGiftNext = null;
    target.taskGiftIntoClick = null;
    target.taskQdSuccessCloseClick = null;
    target.taskQdSuccessCjClick = null;
    target.taskQdSuccessNumber = null;
    target.taskQdSuccessSmbShow = null;
    target.taskQdSuccessShow = null;
    target.task_qd_success_dialog = null;
    target.taskBottomViewPager = null;
    target.taskBottomXTab = null;
    target.civ_user_avatar = null;
    target.tv_user_name = null;
    target.tv_tips = null;
    target.tv_wallet = null;
    target.tv_openviptips = null;

    // Each listener holds this binding and the target, so it is removed from its view before the
    // field is dropped. These calls assume the constructor has filled the fields and that unbind
    // runs only once.
    taskTopSmbView.setOnClickListener(null);
    taskTopSmbView = null;
    vipShowClickView.setOnClickListener(null);
    vipShowClickView = null;
    giftIntoClickView.setOnClickListener(null);
    giftIntoClickView = null;
    qdSuccessCloseClickView.setOnClickListener(null);
    qdSuccessCloseClickView = null;
    qdSuccessCjClickView.setOnClickListener(null);
    qdSuccessCjClickView = null;
    qdSuccessShowView.setOnClickListener(null);
    qdSuccessShowView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    bottomBuyMoreClickView.setOnClickListener(null);
    bottomBuyMoreClickView = null;
    todayClickView.setOnClickListener(null);
    todayClickView = null;
  }
}
