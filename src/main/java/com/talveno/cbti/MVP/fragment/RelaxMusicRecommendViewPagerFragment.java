/*
 * Shows the recommended music as a horizontal gallery with one visible item. initViews hides the
 * title bar, turns off change animations and subscribes to the activity-scoped ViewModels, where
 * the music list, current music and playing state each feed an observer holding this fragment.
 * onSave builds the layout manager and adapter from musicList. applyScale shrinks the gallery
 * toward its right edge while sliding the label.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.MusicListAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.MusicModel;
import com.leochuan.AutoPlayRecyclerView;
import com.leochuan.GalleryLayoutManager;

import java.util.List;

public class RelaxMusicRecommendViewPagerFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_relaxmusic_viewpager;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        // Stops item change updates from cross-fading, so rows redraw in place.
        if (recycler.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        onBack();
    }

    @BindView(R.id.container)
    View container;
    @BindView(R.id.tv_label)
    View tv_label;
    @BindView(R.id.recycler)
    AutoPlayRecyclerView recycler;

    private void onBack() {
        RelaxMusicViewModel musicModel = ViewModelProviders.of(getActivity()).get(RelaxMusicViewModel.class);
        musicModel.getMusicList().observe(this, new RecommendPagerListObserver(this));

        RelaxMusicPlayerViewModel playerModel = ViewModelProviders.of(getActivity()).get(RelaxMusicPlayerViewModel.class);
        playerModel.currentMusic.observe(this, new PlayingMusicObserver(this));
        playerModel.isPlaying.observe(this, new PagerVisibilityObserver(this));
    }

    /**
     * onSave hands this list to the adapter, so it must be set before onSave runs.
     */
    List<MusicModel> musicList;
    MusicListAdapter adapter;

    /**
     * 水平缩小滑动效果
     */
    private void applyScale(float offset) {
        // The pivot is the right edge, so the gallery shrinks toward it; offset 0 gives scale 1
        // and offset 0.5 gives scale 0.5. The label moves by (oldX - newX) * offset. For a
        // 1000-wide container with a 200-wide label whose right edge is at 300, oldX is 600, so at
        // offset 1 the label shifts 300 and ends up centred.
        float scale = 1 - offset;
        recycler.setPivotX(recycler.getWidth());
        recycler.setScaleX(scale);
        recycler.setScaleY(scale);
        int oldX = (container.getWidth() + tv_label.getWidth()) / 2;
        int newX = tv_label.getRight();
        float translation = (oldX - newX) * offset;
        tv_label.setTranslationX(translation);
    }

    /**
     * 设置 recycler 的 layoutManager 与 adapter
     */
    final void onSave() {
        // Shows at most one item at a time in the horizontal gallery.
        GalleryLayoutManager manager = new GalleryLayoutManager(getHostContext(), LinearLayoutManager.HORIZONTAL);
        manager.setMaxVisibleItemCount(1);
        recycler.setLayoutManager(manager);
        adapter = new MusicListAdapter(musicList, getHostContext());
        adapter.setRecommendStyle( true);
        adapter.setPlayImageResource(R.drawable.ic_play_recommend_selector);
        recycler.setAdapter(adapter);
    }
}
