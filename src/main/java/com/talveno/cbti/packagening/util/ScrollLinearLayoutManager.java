/*
 * Linear layout manager whose vertical scrolling can be switched off at runtime with
 * setScrollEnabled. While it is off, canScrollVertically reports false; horizontal scrolling is
 * left unchanged.
 */
package com.talveno.cbti.packagening.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class ScrollLinearLayoutManager extends LinearLayoutManager {

	public ScrollLinearLayoutManager(Context context) {
		super(context);
	}

	private boolean scrollEnabled = true;

	@Override
	public boolean canScrollVertically() {
		if (!scrollEnabled) {
			return false;
		}
		return super.canScrollVertically();
	}

	public void setScrollEnabled(boolean flag) {
		this.scrollEnabled = flag;
	}

}
