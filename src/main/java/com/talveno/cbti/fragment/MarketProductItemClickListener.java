/*
 * Opens MarketProductInfoActivity for a tapped list row, passing the productid of the entry at the
 * same position in the fragment's recommendList. The rows and recommendList must keep the same
 * order and length, or the wrong product opens or get throws.
 */
package com.talveno.cbti.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talveno.cbti.activity.MarketProductInfoActivity;

class MarketProductItemClickListener implements AdapterView.OnItemClickListener {

    final MarketProductOneFragment f;

    MarketProductItemClickListener(MarketProductOneFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(f.getHostContext(), MarketProductInfoActivity.class);
            intent.putExtra("productid", f.recommendList.get(position).productid);
            f.startActivity(intent);
    }
}
