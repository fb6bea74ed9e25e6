/*
 * Click handler for one indicator title that switches MedicineActivity's viewPager to the fixed
 * index captured when the title was built.
 */
package com.talveno.cbti.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final MedicineTitleAdapter adapter;
    final int index;

    TabClickListener(MedicineTitleAdapter adapter, int index) {
        this.adapter = adapter;
        this.index=index;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.viewPager.setCurrentItem(index);
    }
}
