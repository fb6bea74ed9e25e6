/*
 * Binds and unbinds the seven view fields of MissionInfoAdapter.ViewHolder1. The constructor fills
 * each field by looking up its id in the source view through ButterKnife's helper. unbind nulls
 * every field and then drops the target, so a binding can be cleared only once.
 */
package com.talveno.cbti.adapter.gridview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MissionInfoAdapter$ViewHolder1_ViewBinding<T extends MissionInfoAdapter.ViewHolder1> implements Unbinder {
  protected T target;

  @UiThread
  public MissionInfoAdapter$ViewHolder1_ViewBinding(T target, View source) {
    // The target is kept only so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the source view or its view
    // has another type. The row layout must therefore contain all seven ids with matching view
    // classes.
    target.missionInfoItemLeftImg = Utils.findRequiredViewAsType(source, R.id.mission_info_item_left_img, "field 'missionInfoItemLeftImg'", ImageView.class);
    target.missionInfoItemImg = Utils.findRequiredViewAsType(source, R.id.mission_info_item_img, "field 'missionInfoItemImg'", ImageView.class);
    target.missionInfoItemName = Utils.findRequiredViewAsType(source, R.id.mission_info_item_name, "field 'missionInfoItemName'", TextView.class);
    target.missionInfoItemNum = Utils.findRequiredViewAsType(source, R.id.mission_info_item_num, "field 'missionInfoItemNum'", TextView.class);
    target.missionInfoItemRightImg = Utils.findRequiredViewAsType(source, R.id.mission_info_item_right_img, "field 'missionInfoItemRightImg'", ImageView.class);
    target.missionInfoItemLing = Utils.findRequiredViewAsType(source, R.id.mission_info_item_ling, "field 'missionInfoItemLing'", TextView.class);
    target.itemMissionInfoMain = Utils.findRequiredViewAsType(source, R.id.item_mission_info_main, "field 'itemMissionInfoMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails at once, instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.missionInfoItemLeftImg = null;
    target.missionInfoItemImg = null;
    target.missionInfoItemName = null;
    target.missionInfoItemNum = null;
    target.missionInfoItemRightImg = null;
    target.missionInfoItemLing = null;
    target.itemMissionInfoMain = null;

    // Clearing target last is what makes the null check above catch a repeated unbind.
    this.target = null;
  }
}
