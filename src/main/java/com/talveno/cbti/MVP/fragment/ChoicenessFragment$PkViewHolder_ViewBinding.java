/*
 * Wires a PkViewHolder to the views of one inflated PK card. The constructor looks up each
 * required child of the source view by resource id and stores it in the matching holder field,
 * then installs click listeners on the left and right select images. unbind reverses this by
 * clearing every field and both listeners. ButterKnife.bind, called in the PkViewHolder
 * constructor, resolves this class from the holder's class name, so the fields set here have to
 * match the holder's bound fields. Each instance serves one target and can be unbound only once.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class ChoicenessFragment$PkViewHolder_ViewBinding<T extends ChoicenessFragment.PkViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * The select views are kept so unbind can detach the click listeners installed on them; the
   * holder's own fields for them are cleared separately.
   */
  private View viewSelectLeft;

  private View viewSelectRight;

  /**
   * Each lookup throws an exception naming the described field when the id is missing from source,
   * so a layout lacking any of these views cannot be bound. The two select images are fetched as
   * plain views first because the same view also receives a click listener. Only after that are
   * they cast for the field.
   */
  @UiThread
  public ChoicenessFragment$PkViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageviewBanner = Utils.findRequiredViewAsType(source, R.id.imageview_banner, "field 'imageviewBanner'", ImageView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
    target.tvPkTitle = Utils.findRequiredViewAsType(source, R.id.tv_pk_title, "field 'tvPkTitle'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_select_left, "field 'imgSelectLeft' and method 'onClick'");
    target.imgSelectLeft = Utils.castView(view, R.id.img_select_left, "field 'imgSelectLeft'", ImageView.class);
    viewSelectLeft = view;
    view.setOnClickListener(new PkHolderClickAction(this,target));
    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
    target.imgLeftChoose = Utils.findRequiredViewAsType(source, R.id.img_left_choose, "field 'imgLeftChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_select_right, "field 'imgSelectRight' and method 'onClick'");
    target.imgSelectRight = Utils.castView(view, R.id.img_select_right, "field 'imgSelectRight'", ImageView.class);
    viewSelectRight = view;
    view.setOnClickListener(new PkHolderOnClick(this,target));
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.imgRightChoose = Utils.findRequiredViewAsType(source, R.id.img_right_choose, "field 'imgRightChoose'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.imgLeftCover = Utils.findRequiredViewAsType(source, R.id.img_left_cover, "field 'imgLeftCover'", ImageView.class);
    target.imgRightCover = Utils.findRequiredViewAsType(source, R.id.img_right_cover, "field 'imgRightCover'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.pkRoundIcon = Utils.findRequiredViewAsType(source, R.id.pk_round_icon, "field 'pkRoundIcon'", ImageView.class);
    target.pkCons = Utils.findRequiredViewAsType(source, R.id.pk_cons, "field 'pkCons'", ConstraintLayout.class);
  }

  /**
   * Throws IllegalStateException when called a second time. Clearing the fields drops the holder's
   * references to the views. Removing the two listeners drops the views' references to the
   * listener objects created in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageviewBanner = null;
    target.tvAward = null;
    target.tvPkTitle = null;
    target.imgCover = null;
    target.imgSelectLeft = null;
    target.tvLeftText = null;
    target.imgLeftChoose = null;
    target.imgSelectRight = null;
    target.tvRightText = null;
    target.imgRightChoose = null;
    target.tvDate = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.tvOther = null;
    target.imgLeftCover = null;
    target.imgRightCover = null;
    target.tvTips = null;
    target.pkRoundIcon = null;
    target.pkCons = null;

    viewSelectLeft.setOnClickListener(null);
    viewSelectLeft = null;
    viewSelectRight.setOnClickListener(null);
    viewSelectRight = null;

    this.target = null;
  }
}
