/*
 * Binds NowCallDescActivity's tag layout, scroll view and text box, and sends debounced clicks on
 * the confirm button to onViewClicked. The button is kept only in this binding, not on the
 * activity, so unbind can detach its listener after clearing the activity's three fields.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.autoflowlayout.AutoFlowLayout;

public class NowCallDescActivity_ViewBinding<T extends NowCallDescActivity> extends BaseActivity_ViewBinding<T> {
  private View viewConfirmAsk;

  @UiThread
  public NowCallDescActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // AutoFlowLayout is matched by its raw class, so the field's String type argument is not
    // checked here.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", AutoFlowLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    View view;
    // The description mentions only the method because no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.tv_confirm_ask, "method 'onViewClicked'");
    viewConfirmAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.flowLayout = null;
    target.scrollView = null;
    target.et_content = null;

    viewConfirmAsk.setOnClickListener(null);
    viewConfirmAsk = null;
  }
}
