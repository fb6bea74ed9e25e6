package com.talveno.cbti.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

/**
 * Assigns each of HostPanel2's eight bound fields from the view with the matching id under source,
 * checked and cast to the field's type. unbind sets all eight back to null. A missing id or a view
 * of the wrong type makes the constructor throw IllegalStateException, with the field name in the
 * message. A second unbind throws, because the first one clears target.
 */
public class HostPanel2_ViewBinding<T extends HostPanel2> implements Unbinder {
	/**
	 * Held only for unbind, where null means the bindings were already cleared.
	 */
	protected T target;

	@UiThread
	public HostPanel2_ViewBinding(T target, View source) {
		this.target = target;

		// Cast as MyImageView, so the view with this id must be a MyImageView or a subclass of it.
		target.liveRoomDoctorImg = Utils.findRequiredViewAsType(source, R.id.live_room_doctor_img, "field 'liveRoomDoctorImg'", MyImageView.class);
		target.liveRoomDoctorName = Utils.findRequiredViewAsType(source, R.id.live_room_doctor_name, "field 'liveRoomDoctorName'", TextView.class);
		target.liveRoomDoctorPower = Utils.findRequiredViewAsType(source, R.id.live_room_doctor_power, "field 'liveRoomDoctorPower'", TextView.class);
		target.liveRoomDoctorHospital = Utils.findRequiredViewAsType(source, R.id.live_room_doctor_hospital, "field 'liveRoomDoctorHospital'", TextView.class);
		target.liveRoomDoctorFClick = Utils.findRequiredViewAsType(source, R.id.live_room_doctor_f_click, "field 'liveRoomDoctorFClick'", TextView.class);
		target.liveRoomDoctorHave = Utils.findRequiredViewAsType(source, R.id.live_room_doctor_have, "field 'liveRoomDoctorHave'", LinearLayout.class);
		target.liveRoomDoctorNo = Utils.findRequiredViewAsType(source, R.id.live_room_doctor_no, "field 'liveRoomDoctorNo'", TextView.class);
		target.liveRoomDoctorRcy = Utils.findRequiredViewAsType(source, R.id.live_room_doctor_rcy, "field 'liveRoomDoctorRcy'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.liveRoomDoctorImg = null;
		target.liveRoomDoctorName = null;
		target.liveRoomDoctorPower = null;
		target.liveRoomDoctorHospital = null;
		target.liveRoomDoctorFClick = null;
		target.liveRoomDoctorHave = null;
		target.liveRoomDoctorNo = null;
		target.liveRoomDoctorRcy = null;

		// Cleared last, which is what the null check at the top of this method depends on.
		this.target = null;
	}
}
