/*
 * Starts loading music data in the constructor and exposes it as a Resource. It also holds
 * LiveData for a BuyMusicModel and a flat music list.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.MusicModel;
import com.talveno.cbti.model.NewMusicModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.ArrayList;
import java.util.List;

public class RelaxMusicViewModel extends ViewModel {

    MutableLiveData<Resource<RelaxMusicModel>> relaxMusicData = new MutableLiveData<>();
    private MutableLiveData<BuyMusicModel> buyMusic = new MutableLiveData<>();

    MutableLiveData<List<MusicModel>> musicList = new MutableLiveData<>();

    public RelaxMusicViewModel() {

        // Loading is set before the request is enqueued. setValue must run on the main thread, so
        // the view model must be created there.
        relaxMusicData.setValue(Resource.loading());

        RetrofitSingleton.get().relaxMusic().enqueue(new RelaxMusicCallback(this));
    }


    /**
     * Walks the groups in order and keeps only items whose isRecommendMusic is true. For example,
     * one group of three items with one recommended, plus a group whose lists is null, gives a
     * one-item list. Null input gives an empty list.
     */
    final List<MusicModel> filterRecommended(List<NewMusicModel> groupMusics) {
        List<MusicModel> musics = new ArrayList<>();
        if (groupMusics != null) {
            for (NewMusicModel groupModel : groupMusics) {

                if (null == groupModel.lists) {
                    continue;
                }

                for (MusicModel item : groupModel.lists) {
                    if (item.isRecommendMusic()) {
                        musics.add(item);
                    }
                }
            }
        }
        return musics;
    }

    public LiveData<Resource<RelaxMusicModel>> getRelaxMusic() {
        return relaxMusicData;
    }

    public MutableLiveData<BuyMusicModel> getBuyMusic() {
        return buyMusic;
    }

    public LiveData<List<MusicModel>> getMusicList() {
        return musicList;
    }
}
