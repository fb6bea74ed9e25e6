/*
 * Opens the order detail screen for a tapped visit-ask row, with the row's busId in the busid
 * extra. The view and position are unused, so the adapter must supply busId itself.
 */
package com.talveno.cbti.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.activity.VisitOrderDescActivity;
import com.talveno.cbti.adapter.recyclerview.VisitAskOrderAdapter;

class VisitAskOrderClickListener implements VisitAskOrderAdapter.VisitAskOrderItemListener {
    final VisitAskFragment fragment;

    VisitAskOrderClickListener(VisitAskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, String busId) {
        Intent intent = new Intent(this.fragment.getHostContext(), VisitOrderDescActivity.class);
        intent.putExtra("busid", busId);
        this.fragment.startActivity(intent);
    }
}
