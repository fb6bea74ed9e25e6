/*
 * Starts the call flow for a tapped order by passing the adapter's busid and the type of the
 * MyNowCallModel at the same position to startCall. The raw list must hold MyNowCallModel items,
 * or the cast throws ClassCastException.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.NowCallOrderAdapter;
import com.talveno.cbti.model.MyNowCallModel;

import java.util.List;

/*
     * <li>订单item点击
     */
class NowCallItemClickListener implements NowCallOrderAdapter.NowCallItemClickListener {

    final NowCallFragment fragment;
    final List list;

    NowCallItemClickListener(NowCallFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(View view, int position, String busid) {
        fragment.startCall(busid, ((MyNowCallModel) list.get(position)).getType());
    }
}
