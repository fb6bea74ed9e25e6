/*
 * Binds and unbinds the six view fields of MissionInfoAdapter.ViewHolder, including the head image
 * that ViewHolder1 does not have. The constructor fills every field from the source view by id and
 * checks its type. unbind nulls them and then forgets the target, so it may run only once.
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

public class MissionInfoAdapter$ViewHolder_ViewBinding<T extends MissionInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MissionInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or its view has the wrong type.
    // The first row layout must supply all six ids.
    target.missionInfoItemImg = Utils.findRequiredViewAsType(source, R.id.mission_info_item_img, "field 'missionInfoItemImg'", ImageView.class);
    target.missionInfoItemName = Utils.findRequiredViewAsType(source, R.id.mission_info_item_name, "field 'missionInfoItemName'", TextView.class);
    target.missionInfoItemNum = Utils.findRequiredViewAsType(source, R.id.mission_info_item_num, "field 'missionInfoItemNum'", TextView.class);
    target.missionInfoItemLing = Utils.findRequiredViewAsType(source, R.id.mission_info_item_ling, "field 'missionInfoItemLing'", TextView.class);
    target.missionInfoItemHead = Utils.findRequiredViewAsType(source, R.id.mission_info_item_head, "field 'missionInfoItemHead'", ImageView.class);
    target.itemMissionInfoMain = Utils.findRequiredViewAsType(source, R.id.item_mission_info_main, "field 'itemMissionInfoMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reaching here with a null target means unbind already ran, and the exception reports that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.missionInfoItemImg = null;
    target.missionInfoItemName = null;
    target.missionInfoItemNum = null;
    target.missionInfoItemLing = null;
    target.missionInfoItemHead = null;
    target.itemMissionInfoMain = null;

    // Setting target to null last is what the check above relies on.
    this.target = null;
  }
}
