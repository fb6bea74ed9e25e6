/*
 * Decides when two purchase and music-list pairs count as the same for distinctUntilChanged. Only
 * the purchase sides are compared, by major_type and did, so a refreshed music list alone does not
 * restart playback.
 */
package com.talveno.cbti.MVP.presenter2;

import android.text.TextUtils;
import android.util.Pair;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.model.BuyMusicModel;

import io.reactivex.functions.BiPredicate;

class PairTrackComparator implements BiPredicate<Pair<BuyMusicModel, RelaxMusicModel>, Pair<BuyMusicModel, RelaxMusicModel>> {
    final PlayerPresenter presenter;

    PairTrackComparator(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Pair<BuyMusicModel, RelaxMusicModel> buyMusicModelRelaxMusicModelPair, Pair<BuyMusicModel, RelaxMusicModel> buyMusicModelRelaxMusicModelPair2) throws Exception {
        BuyMusicModel model1 = buyMusicModelRelaxMusicModelPair.first;
        BuyMusicModel model2 = buyMusicModelRelaxMusicModelPair2.first;

        // TextUtils.equals treats two nulls as equal, so missing fields on both sides still match.
        return TextUtils.equals(model1.major_type, model2.major_type)
                && TextUtils.equals(model1.did, model2.did);
    }
}
