/*
 * Binds WskxTestResultActivity's views. The back image is looked up once, cast to ImageView, kept
 * for unbinding and given a TestResultClickListener, and the other eight fields are looked up and
 * cast by id. unbind clears all nine activity fields and detaches the back listener, so it relies
 * on the constructor having run and on being called only once.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.recyclerview.MyRecyclerView;

public class WskxTestResultActivity_ViewBinding<T extends WskxTestResultActivity> extends BaseActivity_ViewBinding<T> {
  private View imgResultBackView;

  @UiThread
  public WskxTestResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // A single lookup serves both the field and the click handler, so the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.img_result_back, "field 'imgResultBack' and method 'onClicked'");
    target.imgResultBack = Utils.castView(view, R.id.img_result_back, "field 'imgResultBack'", ImageView.class);
    // The binding keeps this reference so unbind can remove the listener after the activity's
    // field is nulled.
    imgResultBackView = view;
    view.setOnClickListener(new TestResultClickListener(this,target));
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvRcy = Utils.findRequiredViewAsType(source, R.id.tv_rcy, "field 'tvRcy'", MyRecyclerView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so its fields can still be cleared through this
    // local.
    WskxTestResultActivity target = (WskxTestResultActivity) this.target;

    super.unbind();

    target.imgResultBack = null;
    target.tvResult = null;
    target.tvRcy = null;
    target.tvRealName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvEdu = null;
    target.llTop = null;
    target.llBottom = null;

    imgResultBackView.setOnClickListener(null);
    imgResultBackView = null;
  }
}
