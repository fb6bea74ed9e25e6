/*
 * Reuses RelaxMusicListFragment with a recommend-list layout and turns off nested scrolling on the
 * inherited recycler_view. It observes the activity-scoped ViewModels: the music list goes to
 * RecommendListObserver and playback speed goes to AlphaObserver. A tap on linear_layout defers to
 * the activity's handleBackPressed.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.OnClick;

import com.talveno.cbti.MVP.activity.RelaxMusicActivity;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicViewModel;
import com.talveno.cbti.R;

public class RelaxMusicRecommendListFragment extends RelaxMusicListFragment {

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        rootView = view;
        recycler_view.setNestedScrollingEnabled(false);
        onBack();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_relax_music_recommend_list;
    }

    View rootView;

    @OnClick(R.id.linear_layout)
    public void onClickView(View v) {
        RelaxMusicActivity act = (RelaxMusicActivity) getActivity();
        if (act != null)
            act.handleBackPressed();
    }

    /**
     * Returns without observing while detached. Observers are bound to this fragment's lifecycle.
     */
    private void onBack() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        RelaxMusicViewModel musicModel = ViewModelProviders.of(activity).get(RelaxMusicViewModel.class);
        musicModel.getMusicList().observe(this, new RecommendListObserver(this));

        RelaxMusicPlayerViewModel playerModel = ViewModelProviders.of(activity).get(RelaxMusicPlayerViewModel.class);
        playerModel.speed.observe(this, new AlphaObserver(this));
    }
}
