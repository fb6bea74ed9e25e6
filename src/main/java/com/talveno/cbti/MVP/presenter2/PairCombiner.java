/*
 * Joins the latest purchase and music list into one Pair for the presenter's combineLatest stream,
 * which then de-duplicates it and hands it to PairConsumer.
 */
package com.talveno.cbti.MVP.presenter2;

import android.util.Pair;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.model.BuyMusicModel;

import io.reactivex.functions.BiFunction;

class PairCombiner implements BiFunction<BuyMusicModel, RelaxMusicModel, Pair<BuyMusicModel, RelaxMusicModel>> {
    final PlayerPresenter presenter;

    PairCombiner(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Pair<BuyMusicModel, RelaxMusicModel> apply(BuyMusicModel buyMusicModel, RelaxMusicModel relaxMusicModel) throws Exception {
        return new Pair<>(buyMusicModel, relaxMusicModel);
    }
}
