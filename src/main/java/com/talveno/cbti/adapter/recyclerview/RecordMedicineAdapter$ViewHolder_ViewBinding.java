/*
 * Wires the seventeen views of a medicine row into a RecordMedicineAdapter.ViewHolder and later
 * releases them. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name. It then calls this constructor with the holder and its item view, so every field is
 * filled before onBindViewHolder reads any of them. unbind sets the same fields back to null and
 * drops the target, so the binding can be undone only once.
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
import com.talveno.cbti.view.progressBar.OutControlSeekBar;
import com.talveno.cbti.view.recyclerview.SwipeItemLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RecordMedicineAdapter$ViewHolder_ViewBinding<T extends RecordMedicineAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup searches the source view tree by id and throws, with the quoted field description
   * in its message, when the id is absent or the view is not of the requested class. A layout
   * missing any of these ids therefore fails when the holder is created, not later when a row is
   * bound.
   */
  @UiThread
  public RecordMedicineAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recordMedicineTimeIcon = Utils.findRequiredViewAsType(source, R.id.record_medicine_time_icon, "field 'recordMedicineTimeIcon'", ImageView.class);
    target.recordMedicineTimeText = Utils.findRequiredViewAsType(source, R.id.record_medicine_time_text, "field 'recordMedicineTimeText'", TextView.class);
    target.recordMedicineName = Utils.findRequiredViewAsType(source, R.id.record_medicine_name, "field 'recordMedicineName'", TextView.class);
    target.recordMedicineNum = Utils.findRequiredViewAsType(source, R.id.record_medicine_num, "field 'recordMedicineNum'", TextView.class);
    target.recordMedicineEdit = Utils.findRequiredViewAsType(source, R.id.record_medicine_edit, "field 'recordMedicineEdit'", LinearLayout.class);
    target.recordMedicineStop = Utils.findRequiredViewAsType(source, R.id.record_medicine_stop, "field 'recordMedicineStop'", TextView.class);
    target.recordMedicineFinish = Utils.findRequiredViewAsType(source, R.id.record_medicine_finish, "field 'recordMedicineFinish'", LinearLayout.class);
    target.recordMedicineCancel = Utils.findRequiredViewAsType(source, R.id.record_medicine_cancel, "field 'recordMedicineCancel'", TextView.class);
    target.recordMedicineExpand = Utils.findRequiredViewAsType(source, R.id.record_medicine_expand, "field 'recordMedicineExpand'", ExpandableLayout.class);
    target.recordMedicineSeek = Utils.findRequiredViewAsType(source, R.id.record_medicine_seek, "field 'recordMedicineSeek'", OutControlSeekBar.class);
    target.recordMedicineSeekText = Utils.findRequiredViewAsType(source, R.id.record_medicine_seek_text, "field 'recordMedicineSeekText'", TextView.class);
    target.recordMedicineSwipe = Utils.findRequiredViewAsType(source, R.id.record_medicine_swipe, "field 'recordMedicineSwipe'", SwipeItemLayout.class);
    target.recordMedicineCard = Utils.findRequiredViewAsType(source, R.id.record_medicine_card, "field 'recordMedicineCard'", LinearLayout.class);
    // The name line is fetched without a type check and stored as a plain View; the adapter only
    // changes its visibility and starts an animation on it, and View itself supports both.
    target.recordMedicineNameLine = Utils.findRequiredView(source, R.id.record_medicine_name_line, "field 'recordMedicineNameLine'");
    target.recordMedicineFinishShow = Utils.findRequiredViewAsType(source, R.id.record_medicine_finish_show, "field 'recordMedicineFinishShow'", LinearLayout.class);
    target.recordMedicineFinishText = Utils.findRequiredViewAsType(source, R.id.record_medicine_finish_text, "field 'recordMedicineFinishText'", TextView.class);
    target.recordMedicineFinishImg = Utils.findRequiredViewAsType(source, R.id.record_medicine_finish_img, "field 'recordMedicineFinishImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing works only once: with target already null, a repeat call throws rather than
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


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

    // Dropping the reference last lets the check above catch a second call, and this object no
    // longer holds the holder.
    this.target = null;
  }
}
