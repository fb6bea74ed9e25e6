package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;

import com.talveno.cbti.model.HomeSearchMusicResult;

/**
 * Music found by a search; a tap opens the player.
 */
public class HomeSearchMusicAdapter extends HomeSearchTextAdapter<HomeSearchMusicResult> {

    public HomeSearchMusicAdapter(Context context) {
        super(context);
    }

    @Override
    protected String textOf(HomeSearchMusicResult item) {
        return item.title;
    }
}
