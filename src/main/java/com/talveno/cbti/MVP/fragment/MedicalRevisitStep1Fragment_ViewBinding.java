/*
 * Binds the step-one fragment's views and click targets to its fields, and undoes that binding.
 * The constructor looks up each view by id, casts it to the field's type and assigns it on the
 * target. The five clickable views each get a listener built from this binding and the target, and
 * are kept in fields of their own. unbind nulls the target's view fields, then detaches and drops
 * those five listener views, so nothing here keeps holding the views once the fragment's view is
 * gone.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class MedicalRevisitStep1Fragment_ViewBinding<T extends MedicalRevisitStep1Fragment> extends BaseFragment_ViewBinding<T> {
  /**
   * These five views are kept only so unbind can remove their click listeners.
   */
  private View btnConfirmClickView;

  private View revisitYbClickView;

  private View addMedicineClickView;

  private View framelayoutInfoSexView;

  private View framelayoutInfoBirthdayView;

  @UiThread
  public MedicalRevisitStep1Fragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.etInfoName = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'etInfoName'", EditText.class);
    target.tvInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_info_sex, "field 'tvInfoSex'", TextView.class);
    target.tvInfoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_info_birthday, "field 'tvInfoBirthday'", TextView.class);
    target.etInfoEditcardNum = Utils.findRequiredViewAsType(source, R.id.et_info_editcard_num, "field 'etInfoEditcardNum'", EditText.class);
    target.rcyMzbl = Utils.findRequiredViewAsType(source, R.id.rcy_mzbl, "field 'rcyMzbl'", RecyclerView.class);
    target.rcyMzblRightShow = Utils.findRequiredViewAsType(source, R.id.rcy_mzbl_right_show, "field 'rcyMzblRightShow'", LinearLayout.class);
    target.rcyJcbg = Utils.findRequiredViewAsType(source, R.id.rcy_jcbg, "field 'rcyJcbg'", RecyclerView.class);
    target.rcyJcbgRightShow = Utils.findRequiredViewAsType(source, R.id.rcy_jcbg_right_show, "field 'rcyJcbgRightShow'", LinearLayout.class);
    target.rcyZyxj = Utils.findRequiredViewAsType(source, R.id.rcy_zyxj, "field 'rcyZyxj'", RecyclerView.class);
    target.rcyZyxjRightShow = Utils.findRequiredViewAsType(source, R.id.rcy_zyxj_right_show, "field 'rcyZyxjRightShow'", LinearLayout.class);
    target.rcyAddMedicine = Utils.findRequiredViewAsType(source, R.id.rcy_add_medicine, "field 'rcyAddMedicine'", RecyclerView.class);
    // The confirm button is both a field and a click target. It is found once as a plain View,
    // cast for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_click, "field 'btn_confirm_click' and method 'onViewClicked'");
    target.btn_confirm_click = Utils.castView(view, R.id.btn_confirm_click, "field 'btn_confirm_click'", TextView.class);
    btnConfirmClickView = view;
    // Each clickable view gets its own listener instance; the lookup text ties every one of them
    // to onViewClicked.
    view.setOnClickListener(new RevisitStep1ClickListenerOne(this, target));
    target.medicalRevisitFirstShow = Utils.findRequiredViewAsType(source, R.id.medical_revisit_first_show, "field 'medicalRevisitFirstShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.revisit_yb_click, "method 'onViewClicked'");
    revisitYbClickView = view;
    view.setOnClickListener(new RevisitStep1ClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.add_medicine_click, "method 'onViewClicked'");
    addMedicineClickView = view;
    view.setOnClickListener(new RevisitStep1ClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.framelayout_info_sex, "method 'onViewClicked'");
    framelayoutInfoSexView = view;
    view.setOnClickListener(new RevisitStep1ClickListenerFour(this, target));
    view = Utils.findRequiredView(source, R.id.framelayout_info_birthday, "method 'onViewClicked'");
    framelayoutInfoBirthdayView = view;
    view.setOnClickListener(new RevisitStep1ClickListenerFive(this, target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), and the field clearing below goes
    // through this local.
    MedicalRevisitStep1Fragment target = (MedicalRevisitStep1Fragment) this.target;
    super.unbind();

    target.etInfoName = null;
    target.tvInfoSex = null;
    target.tvInfoBirthday = null;
    target.etInfoEditcardNum = null;
    target.rcyMzbl = null;
    target.rcyMzblRightShow = null;
    target.rcyJcbg = null;
    target.rcyJcbgRightShow = null;
    target.rcyZyxj = null;
    target.rcyZyxjRightShow = null;
    target.rcyAddMedicine = null;
    target.btn_confirm_click = null;
    target.medicalRevisitFirstShow = null;

    // The listener views are cleared last. A second call to unbind would dereference these
    // already-nulled fields, so unbind must run once only.
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
    revisitYbClickView.setOnClickListener(null);
    revisitYbClickView = null;
    addMedicineClickView.setOnClickListener(null);
    addMedicineClickView = null;
    framelayoutInfoSexView.setOnClickListener(null);
    framelayoutInfoSexView = null;
    framelayoutInfoBirthdayView.setOnClickListener(null);
    framelayoutInfoBirthdayView = null;
  }
}
