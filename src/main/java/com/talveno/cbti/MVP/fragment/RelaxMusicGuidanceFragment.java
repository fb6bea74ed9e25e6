/*
 * Shows a RelaxMusicGuidance as a vertical RecyclerView list. The guidance travels as a Parcelable
 * argument set by newInstance. initViews reads it back and builds the adapter from it.
 * updateGuidance later swaps in a new guidance on the same adapter, and item clicks go to a
 * GuidanceItemClickListener built around this fragment.
 */
package com.talveno.cbti.MVP.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.RelaxMusicGuidanceAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.RelaxMusicGuidance;

public class RelaxMusicGuidanceFragment extends BaseFragment {

    private static final String KEY_GUIDANCE = "EXTRA_GUIDANCE";

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private RelaxMusicGuidanceAdapter adapter;
    /**
     * Supplied from outside through setOnClickRcyListener and held for the fragment's item-click
     * handling.
     */
    OnClickRcyListener listener;

    public void setOnClickRcyListener(OnClickRcyListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_relax_music_guidance;
    }

    @Override
    protected boolean hasCustomLayout() {
        return true;
    }

    @Override
    protected void initData() {

    }

    public interface OnClickRcyListener {
        void onItemClick();
    }

    /**
     * The guidance goes into the arguments rather than a field, so it survives the fragment being
     * recreated by the framework.
     */
    public static RelaxMusicGuidanceFragment newInstance(RelaxMusicGuidance guidance) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_GUIDANCE, guidance);
        RelaxMusicGuidanceFragment fragment = new RelaxMusicGuidanceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The adapter exists only after initViews, so this must not be called before the view is
     * built.
     */
    public void updateGuidance(RelaxMusicGuidance guidance) {
        adapter.setGuidance(guidance);
    }

    @Override
    protected void initViews(View view) {
        recycler_view.setLayoutManager(new LinearLayoutManager(getHostContext()));
        Bundle args = getArguments();
        // With no arguments, the adapter is built with a null guidance instead of failing here.
        RelaxMusicGuidance guidance = args != null ? (RelaxMusicGuidance) args.getParcelable(KEY_GUIDANCE) : null;
        adapter = new RelaxMusicGuidanceAdapter(guidance);
        recycler_view.setAdapter(adapter);

        adapter.setItemClickListener(new GuidanceItemClickListener(this));
    }
}
