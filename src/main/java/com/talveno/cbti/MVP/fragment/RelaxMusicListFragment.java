/*
 * Lists the tracks of one NewMusicModel category in a RecyclerView, serving as one page of the
 * music pager. newInstance stores the category and its tab index as arguments. initViews builds
 * the adapter from the category's list, then observes the activity-scoped player view model's
 * currentMusic and isPlaying through observers given this fragment. Adapter clicks go to two
 * handlers also built with this fragment, and onEdit exposes the tab index to them.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.MusicListAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.MusicModel;
import com.talveno.cbti.model.NewMusicModel;

import java.util.Collections;
import java.util.List;

public class RelaxMusicListFragment extends BaseFragment {

    private static final String KEY_NEW_MUSIC_MODEL = "EXTRA_NEW_MUSIC_MODEL";
    private static final String KEY_LIST_INDEX = "EXTRA_LIST_INDEX";

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    MusicListAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_relax_music_list;
    }

    @Override
    protected boolean hasCustomLayout() {
        return true;
    }

    @Override
    protected void initData() {

    }

    public static RelaxMusicListFragment newInstance(NewMusicModel newMusicModel, int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_NEW_MUSIC_MODEL, newMusicModel);
        bundle.putInt(KEY_LIST_INDEX, index);
        RelaxMusicListFragment fragment = new RelaxMusicListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        initRecyclerView(onBack());
        onSave();
    }

    @NonNull
    private List<MusicModel> onBack() {
        Bundle arguments = getArguments();
        List<MusicModel> models = null;
        if (arguments != null && arguments.containsKey(KEY_NEW_MUSIC_MODEL)) {
            NewMusicModel musicModel = (NewMusicModel) arguments.getSerializable(KEY_NEW_MUSIC_MODEL);
            if (musicModel != null) {
                models = musicModel.lists;
            }
        }
        return models == null ? Collections.emptyList() : models;
    }

    private void onSave() {
        if (getActivity() != null) {
            // Scoping to the activity shares one player view model with the pager and every other
            // page. The observers are bound to this fragment's lifecycle.
            RelaxMusicPlayerViewModel playerViewModel = ViewModelProviders.of(getActivity()).get(RelaxMusicPlayerViewModel.class);
            playerViewModel.currentMusic.observe(this, new RelaxMusicPlayerObserver(this));
            playerViewModel.isPlaying.observe(this, new RelaxMusicSwitchObserver(this));
        }
    }

    /**
     * Null becomes an empty list. Once the recycler is built, the adapter is updated in place
     * instead of being rebuilt.
     */
    protected void setMusicList(List<MusicModel> musicList) {
        if (musicList == null) {
            musicList = Collections.emptyList();
        }
        if (adapter != null) {
            adapter.setMusicList(musicList);
        } else {
            initRecyclerView(musicList);
        }
    }

    private void initRecyclerView(@NonNull List<MusicModel> musicList) {
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MusicListAdapter(musicList, getHostContext());
        recycler_view.setAdapter(adapter);

        // Change animations are turned off so that notifyItemChanged rebinds a row in place
        // without the default cross-fade.
        RecyclerView.ItemAnimator itemAnimator = recycler_view.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        adapter.setOnItemClickCommandListener(new RelaxMusicPlayClickHandler(this));
        adapter.setOnMusicSelectListener(new DiscoverPlayClickHandler(this));
    }

    /**
     * Tab index from newInstance. It is 0 when there are no arguments, and getInt also returns 0
     * when the key is absent.
     */
    final int onEdit() {
        Bundle arguments = getArguments();
        return arguments == null ? 0 : arguments.getInt(KEY_LIST_INDEX);
    }
}
