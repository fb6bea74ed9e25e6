/*
 * Connects the child views of a challenge row to the fields of ChallengeListAdapter.ViewHolder,
 * and later clears them. The constructor looks up each view by id in the inflated row and stores
 * it on the target holder. unbind then nulls the same eight fields and drops the target, so each
 * binding can be undone once.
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
import com.talveno.cbti.view.imageview.shapeimageview.CustomShapeImageView;

public class ChallengeListAdapter$ViewHolder_ViewBinding<T extends ChallengeListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public ChallengeListAdapter$ViewHolder_ViewBinding(T target, View source) {
    // The target is stored before the lookups so that unbind can reach the same holder later.
    this.target = target;

    // findRequiredView throws, naming the quoted field, if the id is absent from the row layout,
    // so that layout must contain all eight ids.
    target.itemChallengeHeard = Utils.findRequiredView(source, R.id.item_challenge_heard, "field 'itemChallengeHeard'");
    // The AsType variant also casts the found view, and fails if the view is not of the given
    // class.
    target.itemChallengeImg = Utils.findRequiredViewAsType(source, R.id.item_challenge_img, "field 'itemChallengeImg'", CustomShapeImageView.class);
    target.itemChallengeTitle = Utils.findRequiredViewAsType(source, R.id.item_challenge_title, "field 'itemChallengeTitle'", TextView.class);
    target.itemChallengeNum = Utils.findRequiredViewAsType(source, R.id.item_challenge_num, "field 'itemChallengeNum'", TextView.class);
    target.itemChallengeStatus = Utils.findRequiredViewAsType(source, R.id.item_challenge_status, "field 'itemChallengeStatus'", ImageView.class);
    target.itemChallengeStatusBig = Utils.findRequiredViewAsType(source, R.id.item_challenge_status_big, "field 'itemChallengeStatusBig'", TextView.class);
    target.itemChallengeFooter1 = Utils.findRequiredView(source, R.id.item_challenge_footer1, "field 'itemChallengeFooter1'");
    target.itemChallengeFooter2 = Utils.findRequiredView(source, R.id.item_challenge_footer2, "field 'itemChallengeFooter2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemChallengeHeard = null;
    target.itemChallengeImg = null;
    target.itemChallengeTitle = null;
    target.itemChallengeNum = null;
    target.itemChallengeStatus = null;
    target.itemChallengeStatusBig = null;
    target.itemChallengeFooter1 = null;
    target.itemChallengeFooter2 = null;

    // Dropping the target here is what makes any later unbind call throw.
    this.target = null;
  }
}
