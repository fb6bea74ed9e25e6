/*
 * Handles the reply to a "good" action on one community item. The DiscoverCommunityModel is
 * captured when this callback is built. On success it is paired with the reply string in a
 * DiscoverClickGoodTempModel written to goodLive, which lets the receiver match the reply to its
 * item.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.DiscoverClickGoodTempModel;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class DiscoverGoodCallback extends HsmCallback<String> {
    final DiscoverViewModel viewModel;
    final DiscoverCommunityModel community;

    DiscoverGoodCallback(DiscoverViewModel viewModel, DiscoverCommunityModel community) {
        this.viewModel = viewModel;
        this.community = community;
    }

    @Override
    public void onSuccessful(Call<String> call, String result) {
        onGoodClicked(call, result);
    }

    public void onGoodClicked(
        Call<String> call,
        String result
    ) {
        // The item comes from the constructor, not from the response; the response supplies only
        // the string.
        DiscoverClickGoodTempModel model = new DiscoverClickGoodTempModel(community, result);
        viewModel.goodLive.setValue(model);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        // On failure goodLive gets null without the item, so this value alone does not say which
        // item failed.
        viewModel.goodLive.setValue(null);
    }
}
