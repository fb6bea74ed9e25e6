/*
 * Fills the record row holder's seventeen view fields from the inflated row and clears them again
 * on unbind. The constructor runs once per holder, from ButterKnife.bind in the holder's
 * constructor, which finds this class by its name. unbind may follow only once. Each lookup passes
 * the field's name, so a missing or mistyped view produces a failure that names it.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.progressBar.OutControlSeekBar;
import com.talveno.cbti.view.recyclerview.SwipeItemLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * T lets the binding write into any ViewHolder subtype. The target's fields must stay non-private
 * because they are assigned directly.
 */
public class OldRecordMedicineAdapter$ViewHolder_ViewBinding<T extends OldRecordMedicineAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * source must be the inflated row root, since every id is searched among its descendants.
   */
  @UiThread
  public OldRecordMedicineAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view is
    // not of the named class, so the layout and the holder's field types must agree.
    target.recordMedicineTimeIcon = Utils.findRequiredViewAsType(source, R.id.record_medicine_time_icon, "field 'recordMedicineTimeIcon'", ImageView.class);
    target.recordMedicineTimeText = Utils.findRequiredViewAsType(source, R.id.record_medicine_time_text, "field 'recordMedicineTimeText'", TextView.class);
    target.recordMedicineName = Utils.findRequiredViewAsType(source, R.id.record_medicine_name, "field 'recordMedicineName'", TextView.class);
    target.recordMedicineNum = Utils.findRequiredViewAsType(source, R.id.record_medicine_num, "field 'recordMedicineNum'", TextView.class);
    target.recordMedicineEdit = Utils.findRequiredViewAsType(source, R.id.record_medicine_edit, "field 'recordMedicineEdit'", LinearLayout.class);
    target.recordMedicineStop = Utils.findRequiredViewAsType(source, R.id.record_medicine_stop, "field 'recordMedicineStop'", TextView.class);
    target.recordMedicineFinish = Utils.findRequiredViewAsType(source, R.id.record_medicine_finish, "field 'recordMedicineFinish'", LinearLayout.class);
    target.recordMedicineCancel = Utils.findRequiredViewAsType(source, R.id.record_medicine_cancel, "field 'recordMedicineCancel'", TextView.class);
    // The expanded state of this layout later decides in the adapter whether the row may be
    // swiped.
    target.recordMedicineExpand = Utils.findRequiredViewAsType(source, R.id.record_medicine_expand, "field 'recordMedicineExpand'", ExpandableLayout.class);
    target.recordMedicineSeek = Utils.findRequiredViewAsType(source, R.id.record_medicine_seek, "field 'recordMedicineSeek'", OutControlSeekBar.class);
    target.recordMedicineSeekText = Utils.findRequiredViewAsType(source, R.id.record_medicine_seek_text, "field 'recordMedicineSeekText'", TextView.class);
    target.recordMedicineSwipe = Utils.findRequiredViewAsType(source, R.id.record_medicine_swipe, "field 'recordMedicineSwipe'", SwipeItemLayout.class);
    target.recordMedicineCard = Utils.findRequiredViewAsType(source, R.id.record_medicine_card, "field 'recordMedicineCard'", CardView.class);
    // The name line is kept as a plain View, so no type check applies to it.
    target.recordMedicineNameLine = Utils.findRequiredView(source, R.id.record_medicine_name_line, "field 'recordMedicineNameLine'");
    target.recordMedicineFinishShow = Utils.findRequiredViewAsType(source, R.id.record_medicine_finish_show, "field 'recordMedicineFinishShow'", LinearLayout.class);
    target.recordMedicineFinishText = Utils.findRequiredViewAsType(source, R.id.record_medicine_finish_text, "field 'recordMedicineFinishText'", TextView.class);
    target.recordMedicineFinishImg = Utils.findRequiredViewAsType(source, R.id.record_medicine_finish_img, "field 'recordMedicineFinishImg'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it, since it is what drops the target reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means any later unbind call throws at the check above.
    this.target = null;

    // Nulling every field lets the row's views be collected even if the holder object lives on.
    target.recordMedicineTimeIcon = null;
    target.recordMedicineTimeText = null;
    target.recordMedicineName = null;
    target.recordMedicineNum = null;
    target.recordMedicineEdit = null;
    target.recordMedicineStop = null;
    target.recordMedicineFinish = null;
    target.recordMedicineCancel = null;
    target.recordMedicineExpand = null;
    target.recordMedicineSeek = null;
    target.recordMedicineSeekText = null;
    target.recordMedicineSwipe = null;
    target.recordMedicineCard = null;
    target.recordMedicineNameLine = null;
    target.recordMedicineFinishShow = null;
    target.recordMedicineFinishText = null;
    target.recordMedicineFinishImg = null;
  }
}
