/*
 * On click, records the answer "yes" on the inner fragment. It then posts an
 * "up_data_record_child_fragment" event with no payload on the default EventBus.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class RecordBreathInnerClickListener implements View.OnClickListener {
  final RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment;

  RecordBreathInnerClickListener(RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.selectedValue = "yes";
    // The event is posted after the assignment, so subscribers delivered on the posting thread
    // already see the new value.
    EventBus.getDefault().post(new EventBusModel("up_data_record_child_fragment", null));
  }
}
