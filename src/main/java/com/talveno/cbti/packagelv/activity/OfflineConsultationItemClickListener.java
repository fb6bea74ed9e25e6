/*
 * Opens VisitOrderDescActivity for a tapped visit order, passing the adapter-supplied business id
 * under the "busid" extra; the position argument is not used.
 */
package com.talveno.cbti.packagelv.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.activity.VisitOrderDescActivity;
import com.talveno.cbti.packagelv.adapter.VisitAskOrderAdapterNew;

class OfflineConsultationItemClickListener implements VisitAskOrderAdapterNew.OnItemClickListener {
    final OfflineConsultationActivity activity;

    OfflineConsultationItemClickListener(final OfflineConsultationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final View view, final int position, final String busId) {
        final Intent intent = new Intent(this.activity, VisitOrderDescActivity.class);
        intent.putExtra("busid", busId);
        this.activity.startActivity(intent);
    }
}
