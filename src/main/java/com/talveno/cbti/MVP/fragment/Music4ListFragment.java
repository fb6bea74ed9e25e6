/*
 * Shows one tab of the music list. The tab position comes from the fragment arguments and selects
 * one entry of the RelaxMusic4Model held by the host MusicActivity's shared MusicViewModel. When a
 * result exists, the entry's tips decide whether the purchase notice shows, and its track list
 * fills a RecyclerView or, if empty, the no-data view; with no result only the no-data message
 * appears. Tapping the notice sends a logged-out user to login and otherwise opens a VIP or music
 * purchase screen, chosen by the entry's buy type.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.MusicActivity;
import com.talveno.cbti.MVP.model.NewMusic4Model;
import com.talveno.cbti.MVP.model.RelaxMusic4Model;
import com.talveno.cbti.MVP.viewmodel.MusicViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyMusicActivity;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.adapter.recyclerview.MusicList4Adapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.Version4NoDataView;
import com.talveno.common_lib.CommentUtil;

public class Music4ListFragment extends BaseFragment {


    /**
     * Bundle key under which newInstance stores the tab position that onEdit reads back.
     */
    private static final String EXTRA_LIST_INDEX = "extra_list_index";
    MusicList4Adapter adapter;
    MusicViewModel viewModel;
    @BindView(R.id.version4_no_data_view)
    Version4NoDataView version4NoDataView;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private MusicActivity hostActivity;
    @BindView(R.id.ll_buy_vip_notice)
    LinearLayout llBuyVipNotice;
    @BindView(R.id.tv_vip_notice)
    TextView tvVipNotice;
    /**
     * buyType and majorType are filled only for entries with non-empty tips, which is also the
     * only case where the notice is visible.
     */
    private String buyType;
    private String majorType;
    private String evaIds;
    private Music4ListPositionObserver loadStatusObserver;


    /**
     * The index must be a valid position in musicdata, because onBack calls get(index) on it
     * without a bounds check.
     */
    public static Music4ListFragment newInstance(int index) {
        Music4ListFragment fragment = new Music4ListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_LIST_INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a MusicActivity; the reference is
        // needed to scope the shared ViewModel.
        hostActivity = (MusicActivity) context;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        onBack();
    }


    private void onBack() {
        // Scoping to the activity gives every list tab the same MusicViewModel instance and its
        // already loaded result.
        viewModel = ViewModelProviders.of(hostActivity).get(MusicViewModel.class);
        int index = onEdit();
        // The activity is the lifecycle owner here, so the observer is removed explicitly when
        // this fragment's view is destroyed.
        loadStatusObserver = new Music4ListPositionObserver(this, index);
        viewModel.loadStatus.observe(hostActivity, loadStatusObserver);
        // getValue reads whatever is cached at this moment; a null result leads straight to the
        // no-data branch rather than waiting for a load.
        RelaxMusic4Model relaxMusicModel = viewModel.getResult().getValue();
        if (relaxMusicModel != null) {
            NewMusic4Model newMusicModel = relaxMusicModel.musicdata.get(index);
            String tips = newMusicModel.tips;
            if (TextUtils.isEmpty(tips)) {
                llBuyVipNotice.setVisibility(View.GONE);
            } else {
                llBuyVipNotice.setVisibility(View.VISIBLE);
                tvVipNotice.setText(tips);
                this.buyType = newMusicModel.buytype;
                this.majorType = newMusicModel.major_type;
            }
            // evaIds is stored for every entry, whether or not it has tips.
            evaIds = newMusicModel.evaids;
            if (index == 0) {
                showList(newMusicModel, index);
            } else {
                showList(newMusicModel, index);
            }
        } else {
            version4NoDataView.setVisibility(View.VISIBLE);
            version4NoDataView.setMsg("暂无数据，请检查网络");
            recycler_view.setVisibility(View.GONE);
            runOnMainThread("暂无数据，请检查网络");
        }
    }

    /**
     * Toggles between the list and the no-data view; the adapter is built only when the entry has
     * tracks.
     */
    private void showList(NewMusic4Model newMusicModel, int index) {
        if (CommentUtil.isEmpty(newMusicModel.lists)) {
            recycler_view.setVisibility(View.GONE);
            version4NoDataView.setVisibility(View.VISIBLE);
        } else {
            version4NoDataView.setVisibility(View.GONE);
            recycler_view.setVisibility(View.VISIBLE);
            setupRecyclerView(newMusicModel, index);
        }

    }

    private void setupRecyclerView(final NewMusic4Model model, final int index) {
        // A fresh layout manager and adapter are created on each call, and the item listener
        // receives this fragment, the tab index and the entry.
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MusicList4Adapter(model.lists, getHostContext());
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new Music4ItemClickListener(this, index, model));
    }


    @OnClick({R.id.ll_buy_vip_notice})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_buy_vip_notice:
                onSave();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    private void onSave() {
        // A logged-out user is routed to login and the purchase flow stops. The check calls equals
        // on getIslogin, so that value must not be null.
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(getHostContext(), "41", false);
            return;
        }
        if (!TextUtils.isEmpty(buyType)) {
            // Any non-empty buy type other than "vip" opens BuyMusicActivity with the entry's
            // major type and key 1.
            if (CommentUtil.isEquals(buyType, "vip")) {
                startActivity(new Intent(getHostContext(), BuyVipActivity.class));
            } else {
                Intent intent = new Intent(getHostContext(), BuyMusicActivity.class);
                intent.putExtra("majortype", majorType);
                intent.putExtra("key", 1);
                startActivity(intent);
            }
        }
    }


    private int onEdit() {
        Bundle bundle = getArguments();
        // With no arguments the first tab is used; Bundle.getInt likewise yields 0 when the key is
        // absent.
        if (bundle == null) {
            return 0;
        }
        return bundle.getInt(EXTRA_LIST_INDEX);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_music4_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the field after removal makes a repeated call skip the removal.
        if (viewModel != null && loadStatusObserver != null) {
            viewModel.loadStatus.removeObserver(loadStatusObserver);
            loadStatusObserver = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the host reference keeps the detached fragment from holding on to the activity.
        hostActivity = null;
    }
}
