/*
 * Binds the result-card views of EvaluateResultDoctorLinkFragment to its fields and sends clicks
 * on the recommend and doctor-link buttons to its onViewClicked with the clicked view, which that
 * method uses to tell them apart. It holds the target itself and clears it at the end of unbind,
 * so a second unbind call throws IllegalStateException.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class EvaluateResultDoctorLinkFragment_ViewBinding<T extends EvaluateResultDoctorLinkFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value to detect a repeated call.
   */
  protected T target;

  /**
   * Kept so the listener can be removed after target.btn_recommend has already been nulled.
   */
  private View viewBtnRecommend;

  /**
   * The fragment has no field for the doctor-link button, so this is the only reference unbind can
   * use to detach its listener.
   */
  private View viewBtnDoctorLink;

  @UiThread
  public EvaluateResultDoctorLinkFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.container_doctor_link = Utils.findRequiredView(source, R.id.container_doctor_link, "field 'container_doctor_link'");
    target.tv_doctor_link_title = Utils.findRequiredViewAsType(source, R.id.tv_doctor_link_title, "field 'tv_doctor_link_title'", TextView.class);
    target.tv_doctor_link_content = Utils.findRequiredViewAsType(source, R.id.tv_doctor_link_content, "field 'tv_doctor_link_content'", TextView.class);
    target.container_recommend = Utils.findRequiredView(source, R.id.container_recommend, "field 'container_recommend'");
    target.img_recommend = Utils.findRequiredViewAsType(source, R.id.img_recommend, "field 'img_recommend'", ImageView.class);
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
    target.tv_recommend_content = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tv_recommend_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'btn_recommend' and method 'onViewClicked'");
    target.btn_recommend = Utils.castView(view, R.id.btn_recommend, "field 'btn_recommend'", TextView.class);
    viewBtnRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the click is bound for this id, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_doctor_link, "method 'onViewClicked'");
    viewBtnDoctorLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container_doctor_link = null;
    target.tv_doctor_link_title = null;
    target.tv_doctor_link_content = null;
    target.container_recommend = null;
    target.img_recommend = null;
    target.tv_recommend_title = null;
    target.tv_recommend_content = null;
    target.btn_recommend = null;

    // Clearing the listeners drops the anonymous listeners' references to the target, so the views
    // no longer keep the fragment reachable.
    viewBtnRecommend.setOnClickListener(null);
    viewBtnRecommend = null;
    viewBtnDoctorLink.setOnClickListener(null);
    viewBtnDoctorLink = null;

    this.target = null;
  }
}
