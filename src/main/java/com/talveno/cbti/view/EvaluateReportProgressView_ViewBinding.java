/*
 * Fills the view's annotated fields by looking up each id under source and casting the result to
 * the field's type, then clears those fields in unbind. findRequiredViewAsType throws
 * IllegalStateException, naming the field, when an id is missing or belongs to a view of another
 * type. unbind can run only once, because it drops target at the end and a second call throws.
 */
package com.talveno.cbti.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class EvaluateReportProgressView_ViewBinding<T extends EvaluateReportProgressView> implements Unbinder {
	/**
	 * Held for unbind, where null means the bindings were already cleared.
	 */
	protected T target;

	@UiThread
	public EvaluateReportProgressView_ViewBinding(T target, View source) {
		this.target = target;

		target.tvProgressStart = Utils.findRequiredViewAsType(source, R.id.tv_progress_start, "field 'tvProgressStart'", TextView.class);
		target.tvProgressEnd = Utils.findRequiredViewAsType(source, R.id.tv_progress_end, "field 'tvProgressEnd'", TextView.class);
		target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
		target.frMoveProgress = Utils.findRequiredViewAsType(source, R.id.fr_move_progress, "field 'frMoveProgress'", LinearLayout.class);
		target.imgProgress = Utils.findRequiredViewAsType(source, R.id.img_progress, "field 'imgProgress'", ImageView.class);
		target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvProgressStart = null;
		target.tvProgressEnd = null;
		target.tvScore = null;
		target.frMoveProgress = null;
		target.imgProgress = null;
		target.llLevel = null;
		target.tvContent = null;

		this.target = null;
	}
}
