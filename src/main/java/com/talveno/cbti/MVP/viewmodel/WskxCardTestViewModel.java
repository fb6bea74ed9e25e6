/*
 * Prepares a shuffled card deck for a card test and publishes it through LiveData. The constructor
 * starts an RxJava chain: it moves exec to the IO scheduler, maps it with WskxTestFunction,
 * switches to the main thread and hands the value to WskxTestResultConsumer. The Disposable is
 * kept so onCleared can stop the chain. prepareGame either wipes saved results and deals a new
 * deck, or rebuilds the remaining deck from saved results. WskxViewModelFactory supplies the exec
 * string.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;
import android.util.Log;

import com.talveno.cbti.config.WskxCardDeck;
import com.talveno.cbti.greendao.WskxResultDao;
import com.talveno.cbti.model.WskxCard;
import com.talveno.cbti.model.WskxResult;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WskxCardTestViewModel extends ViewModel {

    private static final String TAG = "WskxCardTestViewModel";

    /**
     * Package-private, so classes in this package can set it; callers outside the package read it
     * through getState.
     */
    MutableLiveData<WskxCardState> stateLiveData = new MutableLiveData<>();

    private Disposable disposable;


    /**
     * Value returned by prepareGame: the shuffled cards still to play and the most recent saved
     * result. The result is null for a new game or when nothing is saved.
     */
    public static class WskxCardState {
        public List<WskxCard> cards;
        public WskxResult lastResult;

        public WskxCardState(List<WskxCard> cards, WskxResult lastResult) {
            this.cards = cards;
            this.lastResult = lastResult;
        }
    }


    public WskxCardTestViewModel(String exec) {
        // The work starts as soon as the view model is constructed, so no separate load call is
        // needed.
        disposable = Observable.just(exec).observeOn(Schedulers.io())
                .map(new WskxTestFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WskxTestResultConsumer(this));
    }

    /**
     * Reads and may delete database rows, so run it off the main thread. Any exec other than
     * "startGame", including null, continues a saved game.
     */
    final WskxCardState prepareGame(String exec) {
        List<WskxCard> deck;
        WskxResult lastState = null;
        final WskxResultDao resultDao = GreenDaoDBUtil.getDaoSession().getWskxResultDao();
        if ("startGame".equals(exec)) {  // 重新开始游戏
            resultDao.deleteAll();
            deck = WskxCardDeck.createDeck();

        } else {  // 继续游戏
            List<WskxResult> resultList = resultDao.loadAll();
            // With no saved rows lastState stays null. Otherwise the last row in loadAll order
            // becomes lastState.
            lastState = resultList.isEmpty() ? null : resultList.get(resultList.size() - 1);

            List<WskxCard> deckCards = WskxCardDeck.createDeck();

            Map<String, WskxCard> deckMap = new HashMap<>();
            for (WskxCard card : deckCards) {
                // Cards that share an id collapse to one entry, the last one put.
                deckMap.put(card.getCardId(), card);
            }

            for (WskxResult st : resultList) {
                // Example: a 10-card deck with 3 saved results for distinct deck ids leaves 7
                // cards. Saved ids that are not in the deck change nothing.
                deckMap.remove(st.getCardId());
            }
            // HashMap order is arbitrary, but the shuffle below randomizes the order in both
            // branches.
            deck = new ArrayList<>(deckMap.values());
            Log.i("test", "继续游戏:" + deck.size());
        }
        // 洗牌
        Collections.shuffle(deck);

        return new WskxCardState(deck, lastState);
    }

    /**
     * 获取状态
     */
    public LiveData<WskxCardState> getState() {
        return stateLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops pending IO work and any delivery to the consumer once the view model is
        // cleared.
        if (disposable != null) disposable.dispose();
    }


    public static class WskxViewModelFactory implements ViewModelProvider.Factory {

        private String gameId;

        public WskxViewModelFactory(String gameId) {
            this.gameId = gameId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // A new view model is built on every create call, whatever modelClass is. The cast
            // throws ClassCastException if modelClass is not assignable from
            // WskxCardTestViewModel.
            return modelClass.cast(new WskxCardTestViewModel(gameId));

        }
    }


}
