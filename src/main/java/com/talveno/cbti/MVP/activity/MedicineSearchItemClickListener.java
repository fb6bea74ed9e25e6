/*
 * When a search result is picked, posts two events on the default EventBus: first the chosen
 * medicine's brand id and name, then a request to close the medicine list. It then closes this
 * search screen.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.MedicineItemAdapter;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class MedicineSearchItemClickListener implements MedicineItemAdapter.OnItemClickListener {
    private final MedicineSearchActivity activity;

    MedicineSearchItemClickListener(MedicineSearchActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(View view, int position, String brandId, String name) {
        EventBusModel busModel = new EventBusModel("on_selected_medicine", brandId, name);
        EventBus.getDefault().post(busModel);

        EventBusModel busModel2 = new EventBusModel("finish_medicine_list", null);
        EventBus.getDefault().post(busModel2);

        activity.removeActivity(activity);
    }
}
