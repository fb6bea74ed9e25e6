/*
 * Runs the music search screen: the user types into a search box, and a presenter backed by a
 * lifecycle ViewModel returns matching tracks. Matches are shown in a vertical list; when there
 * are none, the list is replaced by a no-data notice. initView wires the text watcher, creates the
 * presenter, subscribes to results and triggers one search with an empty keyword. The presenter
 * calls back through clearResults() and showSearchResults(), which switch between the no-data
 * panel and the RecyclerView, and refreshView repeats the search with the saved keyword. The
 * cancel button and the hardware back key both close the screen with the same splash_in/splash_out
 * animation pair.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.model.MusicSearchModel;
import com.talveno.cbti.MVP.presenter2.MusicSearchContract;
import com.talveno.cbti.MVP.presenter2.MusicSearchPresenter;
import com.talveno.cbti.MVP.view.MusicSearchView;
import com.talveno.cbti.MVP.viewmodel.MusicSearchViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.MusicSearchAdapter;

import java.util.List;

public class MusicSearchActivity extends BaseActivity implements MusicSearchView {
    @BindView(R.id.et_music_search)
    EditText etMusicSearch;
    @BindView(R.id.rl_music_cancel)
    RelativeLayout rlMusicCancel;
    @BindView(R.id.tv_search_result)
    TextView tvSearchResult;
    @BindView(R.id.music_search_no_data_show)
    LinearLayout musicSearchNoDataShow;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Keyword used by refreshView() and clearResults(); none of this class's methods assign it,
     * and TextUtils.isEmpty treats null and an empty string alike.
     */
    String searchText;
    MusicSearchContract presenter;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_music_search;
    }

    @Override
    protected void initHttpData() {
    }

    @Override
    protected void initView() {
        hideTitleBar();
        etMusicSearch.addTextChangedListener(new MusicSearchTextWatcher(this));
        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so the same instance
        // survives configuration changes and the presenter reads results from it.
        presenter = new MusicSearchPresenter(this, ViewModelProviders.of(this).get(MusicSearchViewModel.class));
        // observeResults() is called before any search, including the default empty-keyword search that
        // follows.
        presenter.observeResults();
        // 默认以空关键字搜索一次
        presenter.search("");
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // Re-runs the search with the stored keyword, so a refresh keeps the current filter rather
        // than going back to the empty default.
        presenter.search(searchText);
    }

    @OnClick({R.id.rl_music_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_music_cancel:
                // overridePendingTransition follows removeActivity so that closing uses the
                // splash_in/splash_out pair instead of the default transition.
                removeActivity(this);
                overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
                break;
        }
    }

    //拦截物理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is handled here. Finishing and returning true consumes
        // the event, so the default back handling does not also run; all other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示搜索结果列表
     */
    private void showResultList(final List<MusicSearchModel> list) {
        // Each call builds a new layout manager and adapter rather than updating existing ones, so
        // the item click listener and the adapter always work on the same list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MusicSearchActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        MusicSearchAdapter musicSearchAdapter = new MusicSearchAdapter(this, list);
        musicSearchAdapter.setOnItemClickListener(new MusicSearchItemClickListener(this, list));
        recyclerview.setAdapter(musicSearchAdapter);
    }

    @Override
    public void clearResults() {
        //显示无数据提示
        musicSearchNoDataShow.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(searchText)) {
            tvSearchResult.setText("暂无此歌曲，本曲库仅针对APP内睡眠情绪放松音乐搜索");
        } else {
            tvSearchResult.setText("暂无此歌曲，本曲库仅针对APP内睡眠情绪放松音乐搜索");
        }
    }

    @Override
    public void showSearchResults(List<MusicSearchModel> list) {
        // These two visibility calls are the inverse of the ones in clearResults(), so after
        // either callback exactly one of the no-data panel and the list is visible.
        musicSearchNoDataShow.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        showResultList(list);
    }
}
