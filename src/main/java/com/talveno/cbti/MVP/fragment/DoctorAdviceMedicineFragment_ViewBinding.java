/*
 * Connects the medication fragment's @BindView fields and its onClick handler to views in the
 * inflated layout, and undoes both on unbind. Plain fields are looked up with
 * findRequiredViewAsType. The four clickable views each get a debouncing listener that forwards to
 * target.onClick, and each is kept in a private field so unbind can detach its listener. Two of
 * them, the today row and the record link, are also stored in the fragment's fields; the consult
 * button and the all-course link are held only here. Every lookup is required, so a layout missing
 * any id fails when the binding is built.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.scrollview.MyScrollview;

public class DoctorAdviceMedicineFragment_ViewBinding<T extends DoctorAdviceMedicineFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View medicineTodayView;
  private View medicineRecordView;
  /**
   * consultView and allCourseView have no matching fragment field, so these references are the
   * only way their listeners get cleared.
   */
  private View consultView;
  private View allCourseView;

  @UiThread
  public DoctorAdviceMedicineFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.iv_doctor_avatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'iv_doctor_avatar'", ImageView.class);
    target.ll_medicine_record = Utils.findRequiredViewAsType(source, R.id.ll_medicine_record, "field 'll_medicine_record'", LinearLayout.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_course_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_course_sub_title, "field 'tv_course_sub_title'", TextView.class);
    target.iv_learn_status = Utils.findRequiredViewAsType(source, R.id.iv_learn_status, "field 'iv_learn_status'", ImageView.class);
    target.rl_today_medicine_title = Utils.findRequiredViewAsType(source, R.id.rl_today_medicine_title, "field 'rl_today_medicine_title'", RelativeLayout.class);
    // One local view is reused for each clickable lookup. findRequiredView fetches it, castView
    // checks its type for the field, and the same instance gets the listener.
    View view;
    target.rl_medicine_today = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_medicine_today, "field 'rl_medicine_today' and method 'onClick'"), R.id.rl_medicine_today, "field 'rl_medicine_today'", RelativeLayout.class);
    medicineTodayView = view;
    // The debouncing listener ignores a rapid repeat tap, then passes the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_all_medicine_record = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_all_medicine_record, "field 'tv_all_medicine_record' and method 'onClick'"), R.id.tv_all_medicine_record, "field 'tv_all_medicine_record'", TextView.class);
    medicineRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.badgeTextView = Utils.findRequiredViewAsType(source, R.id.badgeTextView, "field 'badgeTextView'", BGABadgeTextView.class);
    target.medic_record_badge_textview = Utils.findRequiredViewAsType(source, R.id.medic_record_badge_textview, "field 'medic_record_badge_textview'", BGABadgeTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollview.class);
    target.textMedicineInfo = Utils.findRequiredViewAsType(source, R.id.text_medicine_info, "field 'textMedicineInfo'", TextView.class);
    // Needed only for the click, so the error description names the method and no field.
    view = Utils.findRequiredView(source, R.id.iv_go_to_consult, "method 'onClick'");
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_course, "method 'onClick'");
    allCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind, so the clears below do not go through this.target
    // after the base class has run.
    DoctorAdviceMedicineFragment target = (DoctorAdviceMedicineFragment) this.target;

    super.unbind();

    target.iv_doctor_avatar = null;
    target.ll_medicine_record = null;
    target.tv_course_title = null;
    target.tv_course_sub_title = null;
    target.iv_learn_status = null;
    target.rl_today_medicine_title = null;
    target.rl_medicine_today = null;
    target.tv_all_medicine_record = null;
    target.badgeTextView = null;
    target.medic_record_badge_textview = null;
    target.swipeRefreshLayout = null;
    target.scrollview = null;
    target.textMedicineInfo = null;

    // Removing each listener drops the anonymous class's reference to the fragment before the view
    // reference itself is dropped.
    medicineTodayView.setOnClickListener(null);
    medicineTodayView = null;
    medicineRecordView.setOnClickListener(null);
    medicineRecordView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    allCourseView.setOnClickListener(null);
    allCourseView = null;
  }
}
