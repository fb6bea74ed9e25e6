/*
 * Opens MarketProductInfoActivity for the tapped product. It passes the productid of the dataList
 * entry at the tapped position.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SMBProductItemClickListener implements AdapterView.OnItemClickListener {
    final SMBProductActivity activity;

    SMBProductItemClickListener(SMBProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(this.activity, MarketProductInfoActivity.class);
        // This assumes list positions match dataList one to one; a position past its end throws
        // IndexOutOfBoundsException.
        intent.putExtra("productid", this.activity.dataList.get(i).productid);
        this.activity.startActivity(intent);
    }
}
