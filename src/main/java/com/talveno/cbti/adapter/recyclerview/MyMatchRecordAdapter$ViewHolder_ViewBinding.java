/*
 * Connects each view field of a MyMatchRecordAdapter.ViewHolder to the matching view in an item
 * layout, and later disconnects them. The constructor runs when ButterKnife.bind is called for a
 * holder. It looks up fifteen ids under the given root and writes each result into the holder's
 * field of that name. unbind nulls the same fields. The calls must come in that order, and unbind
 * may run only once, because the stored target is what marks the binding as live.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MyMatchRecordAdapter$ViewHolder_ViewBinding<T extends MyMatchRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled. It is kept so unbind can clear the same object, and it is set
   * to null afterwards to mark that the bindings are gone.
   */
  protected T target;

  /**
   * Each lookup searches source's hierarchy for the id and throws if the id is absent, so a layout
   * missing any of these ids fails here rather than with a null later in onBindViewHolder. The
   * quoted string only names the field in that error.
   */
  @UiThread
  public MyMatchRecordAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.myMatchRecordRightTop = Utils.findRequiredViewAsType(source, R.id.my_match_record_right_top, "field 'myMatchRecordRightTop'", TextView.class);
    target.myMatchRecordHfImg = Utils.findRequiredViewAsType(source, R.id.my_match_record_hf_img, "field 'myMatchRecordHfImg'", ImageView.class);
    target.myMatchRecordHfText = Utils.findRequiredViewAsType(source, R.id.my_match_record_hf_text, "field 'myMatchRecordHfText'", TextView.class);
    target.myMatchRecordTitle = Utils.findRequiredViewAsType(source, R.id.my_match_record_title, "field 'myMatchRecordTitle'", TextView.class);
    // The progress segments other than the middle one are bound as plain View, since the adapter
    // only sets their backgrounds and layout params.
    target.myMatchRecordProgressLeft = Utils.findRequiredView(source, R.id.my_match_record_progress_left, "field 'myMatchRecordProgressLeft'");
    target.myMatchRecordProgressLeftMiddle = Utils.findRequiredView(source, R.id.my_match_record_progress_left_middle, "field 'myMatchRecordProgressLeftMiddle'");
    target.myMatchRecordProgressMiddle = Utils.findRequiredViewAsType(source, R.id.my_match_record_progress_middle, "field 'myMatchRecordProgressMiddle'", ImageView.class);
    target.myMatchRecordProgressRightMiddle = Utils.findRequiredView(source, R.id.my_match_record_progress_right_middle, "field 'myMatchRecordProgressRightMiddle'");
    target.myMatchRecordProgressRight = Utils.findRequiredView(source, R.id.my_match_record_progress_right, "field 'myMatchRecordProgressRight'");
    target.myMatchRecordLeftPercent = Utils.findRequiredViewAsType(source, R.id.my_match_record_left_percent, "field 'myMatchRecordLeftPercent'", TextView.class);
    target.myMatchRecordRightOther = Utils.findRequiredViewAsType(source, R.id.my_match_record_right_other, "field 'myMatchRecordRightOther'", TextView.class);
    target.myMatchRecordRightPercent = Utils.findRequiredViewAsType(source, R.id.my_match_record_right_percent, "field 'myMatchRecordRightPercent'", TextView.class);
    target.myMatchRecordLeftOther = Utils.findRequiredViewAsType(source, R.id.my_match_record_left_other, "field 'myMatchRecordLeftOther'", TextView.class);
    target.myMatchRecordBottomLeft = Utils.findRequiredViewAsType(source, R.id.my_match_record_bottom_left, "field 'myMatchRecordBottomLeft'", TextView.class);
    target.myMatchRecordEx = Utils.findRequiredViewAsType(source, R.id.my_match_record_ex, "field 'myMatchRecordEx'", TextView.class);
  }

  /**
   * Any subclass override must call this one. A second call throws because the first call nulls
   * target. Clearing the holder's fields drops its references to the item views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myMatchRecordRightTop = null;
    target.myMatchRecordHfImg = null;
    target.myMatchRecordHfText = null;
    target.myMatchRecordTitle = null;
    target.myMatchRecordProgressLeft = null;
    target.myMatchRecordProgressLeftMiddle = null;
    target.myMatchRecordProgressMiddle = null;
    target.myMatchRecordProgressRightMiddle = null;
    target.myMatchRecordProgressRight = null;
    target.myMatchRecordLeftPercent = null;
    target.myMatchRecordRightOther = null;
    target.myMatchRecordRightPercent = null;
    target.myMatchRecordLeftOther = null;
    target.myMatchRecordBottomLeft = null;
    target.myMatchRecordEx = null;

    // Done last, so the check above rejects any later call.
    this.target = null;
  }
}
