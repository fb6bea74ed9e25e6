/*
 * Last step of the purchase stream: each distinct purchase and music-list pair, delivered on the
 * main thread, starts playback of the purchased track through the presenter.
 */
package com.talveno.cbti.MVP.presenter2;

import android.util.Pair;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.model.BuyMusicModel;

import io.reactivex.functions.Consumer;

class PairConsumer implements Consumer<Pair<BuyMusicModel, RelaxMusicModel>> {
    final PlayerPresenter presenter;

    PairConsumer(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Pair<BuyMusicModel, RelaxMusicModel> pair) throws Exception {
        dispatchBuy(pair);
    }

    public void dispatchBuy(Pair<BuyMusicModel, RelaxMusicModel> pair) throws Exception {
        presenter.startPurchasedPlayback(pair.first, pair.second);
    }
}
