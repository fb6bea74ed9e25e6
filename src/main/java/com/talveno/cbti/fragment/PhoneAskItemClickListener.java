/*
 * Opens PhoneOrderDescActivity for a tapped phone order, passing the busid from the adapter as the
 * busid extra. The view and position arguments are not read, so the order is identified only by
 * that id.
 */
package com.talveno.cbti.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.PhoneOrderDescActivity;
import com.talveno.cbti.adapter.recyclerview.PhoneCallOrderAdapter;

class PhoneAskItemClickListener implements PhoneCallOrderAdapter.OnOrderClickListener {
    final PhoneAskFragment fragment;

    PhoneAskItemClickListener(PhoneAskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, String busid) {
        Intent intent = new Intent(fragment.getHostContext(), PhoneOrderDescActivity.class);
        intent.putExtra("busid", busid);
        fragment.startActivity(intent);
    }
}
