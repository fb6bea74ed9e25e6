/*
 * Debounced ButterKnife click listener that passes clicks on the leg-twitch view to the medical
 * history fragment's onViewClicked handler, which the other question listeners also call.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicalHistoryLegTwitchClickListener extends DebouncingOnClickListener {
  final MedicalHistoryFragment_ViewBinding binding;
  final MedicalHistoryFragment fragment;

  MedicalHistoryLegTwitchClickListener(MedicalHistoryFragment_ViewBinding binding, MedicalHistoryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
