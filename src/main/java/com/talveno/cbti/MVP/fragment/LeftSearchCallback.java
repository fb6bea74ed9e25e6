/*
 * When a match is saved, passes a non-empty top string to the fragment's runOnMainThread and then
 * selects the left side of the holder.
 */
package com.talveno.cbti.MVP.fragment;

import android.text.TextUtils;

import com.talveno.cbti.MVP.viewmodel.ChoicenessViewModel;

class LeftSearchCallback implements ChoicenessViewModel.ChoicenessCallback {
    final ChoicenessFragment.PkViewHolder holder;
    LeftSearchCallback(ChoicenessFragment.PkViewHolder instance){
        this.holder = instance;
    }
    @Override
    public void onMatchSaved(String top) {
        if (!TextUtils.isEmpty(top)) {
            holder.fragment.runOnMainThread(top);
        }
        // The side is selected even when top is null or empty.
        holder.selectSide("left");
    }
}
