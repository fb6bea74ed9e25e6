/*
 * Butter Knife view binding for TrainVideoTipDetailActivity: the constructor looks up each bound
 * id in the source view and stores it in the matching activity field, and unbind clears those
 * fields again. The base binding is built first in the constructor and released first in unbind,
 * before this class touches its own fields.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class TrainVideoTipDetailActivity_ViewBinding<T extends TrainVideoTipDetailActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public TrainVideoTipDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view is of another class, so a layout mismatch shows up at bind time instead of as a
    // later null.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rcyTipDetail = Utils.findRequiredViewAsType(source, R.id.rcy_tip_detail, "field 'rcyTipDetail'", RecyclerView.class);
    target.frEmotionview = Utils.findRequiredViewAsType(source, R.id.fr_emotionview, "field 'frEmotionview'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.trefresh = Utils.findRequiredViewAsType(source, R.id.trefresh, "field 'trefresh'", TwinklingRefreshLayout.class);
    target.tv_all_comments = Utils.findRequiredViewAsType(source, R.id.tv_all_comments, "field 'tv_all_comments'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() so the field clearing below still has
    // a reference after the base class has run.
    T target = this.target;

    super.unbind();

    // Nulling each field lets the views be garbage-collected with the layout rather than kept
    // alive through the activity after unbind.
    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rcyTipDetail = null;
    target.frEmotionview = null;
    target.llContent = null;
    target.trefresh = null;
    target.tv_all_comments = null;
    target.ll_no_data = null;
  }
}
