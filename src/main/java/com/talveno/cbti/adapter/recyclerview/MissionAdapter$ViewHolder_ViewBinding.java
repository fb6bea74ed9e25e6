/*
 * Connects each view field of a MissionAdapter.ViewHolder to its view in an inflated row, and
 * clears those fields again later. The constructor looks up nine views by resource id under the
 * source view and keeps the holder as target. unbind nulls the same nine fields and then target,
 * so each binding can be unbound once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MissionAdapter$ViewHolder_ViewBinding<T extends MissionAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public MissionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws when the id is absent under source or
    // the view is not of the given class, and the quoted field name appears in that error.
    target.itemMissionTitle = Utils.findRequiredViewAsType(source, R.id.item_mission_title, "field 'itemMissionTitle'", TextView.class);
    target.itemMissionSmbNumber = Utils.findRequiredViewAsType(source, R.id.item_mission_smb_number, "field 'itemMissionSmbNumber'", TextView.class);
    target.itemMissionSmbShow = Utils.findRequiredViewAsType(source, R.id.item_mission_smb_show, "field 'itemMissionSmbShow'", LinearLayout.class);
    target.itemMissionRmbNumber = Utils.findRequiredViewAsType(source, R.id.item_mission_rmb_number, "field 'itemMissionRmbNumber'", TextView.class);
    target.itemMissionRmbShow = Utils.findRequiredViewAsType(source, R.id.item_mission_rmb_show, "field 'itemMissionRmbShow'", LinearLayout.class);
    target.itemMissionFinishImg = Utils.findRequiredViewAsType(source, R.id.item_mission_finish_img, "field 'itemMissionFinishImg'", ImageView.class);
    target.itemMissionSmbImg = Utils.findRequiredViewAsType(source, R.id.item_mission_smb_img, "field 'itemMissionSmbImg'", ImageView.class);
    target.itemMissionRmbImg = Utils.findRequiredViewAsType(source, R.id.item_mission_rmb_img, "field 'itemMissionRmbImg'", ImageView.class);
    target.itemMissionTime = Utils.findRequiredViewAsType(source, R.id.item_mission_time, "field 'itemMissionTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException, because the first one set target to null at the
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMissionTitle = null;
    target.itemMissionSmbNumber = null;
    target.itemMissionSmbShow = null;
    target.itemMissionRmbNumber = null;
    target.itemMissionRmbShow = null;
    target.itemMissionFinishImg = null;
    target.itemMissionSmbImg = null;
    target.itemMissionRmbImg = null;
    target.itemMissionTime = null;

    this.target = null;
  }
}
