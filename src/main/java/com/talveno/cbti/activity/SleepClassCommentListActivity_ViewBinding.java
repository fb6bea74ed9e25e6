/*
 * Looks up each view that SleepClassCommentListActivity declares and assigns it to the matching
 * field. On the comment header row it also installs a CommentClickListener built with this binding
 * and the target. That header view is kept in headClickView so unbind can detach the listener, and
 * unbind clears every field set here.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SleepClassCommentListActivity_ViewBinding<T extends SleepClassCommentListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listener from the same view it was set on.
   */
  private View headClickView;

  @UiThread
  public SleepClassCommentListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.videoCommentHeadImg = Utils.findRequiredViewAsType(source, R.id.video_comment_head_img, "field 'videoCommentHeadImg'", CircleImageView.class);
    target.videoCommentHeadText = Utils.findRequiredViewAsType(source, R.id.video_comment_head_text, "field 'videoCommentHeadText'", TextView.class);
    // Found as a plain View first because the same reference is used both for the typed field,
    // after castView checks that it is a LinearLayout, and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.video_comment_head_click, "field 'videoCommentHeadClick' and method 'onViewClicked'");
    target.videoCommentHeadClick = Utils.castView(view, R.id.video_comment_head_click, "field 'videoCommentHeadClick'", LinearLayout.class);
    headClickView = view;
    view.setOnClickListener(new CommentClickListener(this, target));
    target.videoCommentRcy = Utils.findRequiredViewAsType(source, R.id.video_comment_rcy, "field 'videoCommentRcy'", RecyclerView.class);
    target.videoCommentTrefresh = Utils.findRequiredViewAsType(source, R.id.video_comment_trefresh, "field 'videoCommentTrefresh'", TwinklingRefreshLayout.class);
    target.videoRl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'videoRl'", LinearLayout.class);
    target.videoFlEmotionview = Utils.findRequiredViewAsType(source, R.id.video_fl_emotionview, "field 'videoFlEmotionview'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields below can be cleared no matter what the base class
    // does to this.target.
    T target = this.target;
    super.unbind();

    target.videoCommentHeadImg = null;
    target.videoCommentHeadText = null;
    target.videoCommentHeadClick = null;
    target.videoCommentRcy = null;
    target.videoCommentTrefresh = null;
    target.videoRl = null;
    target.videoFlEmotionview = null;

    // Removing the listener lets go of the CommentClickListener, which was created holding this
    // binding and the target.
    headClickView.setOnClickListener(null);
    headClickView = null;
  }
}
