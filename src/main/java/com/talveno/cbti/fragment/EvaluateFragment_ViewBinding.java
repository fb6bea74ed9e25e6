/*
 * Binds the views of an EvaluateFragment layout into the fragment's fields once the base class has
 * done its own binding. It also routes clicks on the single-choice row to the fragment's
 * no-argument onViewClicked. unbind undoes this in reverse: it nulls the same fields and detaches
 * the row's click listener, so the binding no longer holds the views after the fragment's view is
 * gone.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class EvaluateFragment_ViewBinding<T extends EvaluateFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept here because unbind nulls target.frEvaluateOne before it removes the listener, so this is
   * the reference still pointing at the row when the listener is detached.
   */
  private View viewFrEvaluateOne;

  @UiThread
  public EvaluateFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.frEvaluateOneImg = Utils.findRequiredViewAsType(source, R.id.fr_evaluate_one_img, "field 'frEvaluateOneImg'", ImageView.class);
    target.frEvaluateOneText = Utils.findRequiredViewAsType(source, R.id.fr_evaluate_one_text, "field 'frEvaluateOneText'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the description names both the
    // field and the click method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.fr_evaluate_one, "field 'frEvaluateOne' and method 'onViewClicked'");
    target.frEvaluateOne = Utils.castView(view, R.id.fr_evaluate_one, "field 'frEvaluateOne'", LinearLayout.class);
    viewFrEvaluateOne = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.frEvaluateManyRcy = Utils.findRequiredViewAsType(source, R.id.fr_evaluate_many_rcy, "field 'frEvaluateManyRcy'", RecyclerView.class);
    target.frEvaluateMany = Utils.findRequiredViewAsType(source, R.id.fr_evaluate_many, "field 'frEvaluateMany'", LinearLayout.class);
    target.noClikcView = Utils.findRequiredView(source, R.id.no_clikc_view, "field 'noClikcView'");
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields below can still be cleared through this local
    // reference.
    EvaluateFragment target = (EvaluateFragment) this.target;
    super.unbind();

    target.tv_question = null;
    target.frEvaluateOneImg = null;
    target.frEvaluateOneText = null;
    target.frEvaluateOne = null;
    target.frEvaluateManyRcy = null;
    target.frEvaluateMany = null;
    target.noClikcView = null;

    viewFrEvaluateOne.setOnClickListener(null);
    viewFrEvaluateOne = null;
  }
}
