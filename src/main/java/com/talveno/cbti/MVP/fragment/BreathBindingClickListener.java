/*
 * Forwards clicks on bound views to RecordBreathInnerFragment.onViewClicked.
 * DebouncingOnClickListener calls doClick and suppresses rapid repeat clicks, so the fragment
 * handles one tap per burst.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BreathBindingClickListener extends DebouncingOnClickListener {
	final RecordBreathAndSleepFragment$RecordBreathInnerFragment_ViewBinding binding;
	final RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment;

	BreathBindingClickListener(RecordBreathAndSleepFragment$RecordBreathInnerFragment_ViewBinding binding, RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
