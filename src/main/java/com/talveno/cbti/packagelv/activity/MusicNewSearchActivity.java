/*
 * Music search screen that sends a search text to MusicSearchPresenter and shows the results in a
 * list, or shows a message panel when nothing is found or the request fails. initView creates the
 * presenter and immediately sends an empty search. It then sets up the RecyclerView with an
 * adapter backed by musicList and attaches an item listener and a text watcher to the input. The
 * search button sends the current input text. The presenter reports back through showSearchResult
 * or showSearchError, which switch between the list and the message panel.
 */
package com.talveno.cbti.packagelv.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.packagelv.adapter.MusicSearchAdapter;
import com.talveno.cbti.packagelv.contract.MusicSearchView;
import com.talveno.cbti.packagelv.entity.MusicSearchBean;
import com.talveno.cbti.packagelv.presenter.MusicSearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicNewSearchActivity extends BaseActivity implements MusicSearchView {

    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.imgsearch)
    ImageView imgsearch;
    @BindView(R.id.edit_searchmusic)
    EditText editSearchmusic;

    @BindView(R.id.recyclerviewsearchmusic)
    RecyclerView recyclerviewsearchmusic;
    @BindView(R.id.layout_nomusic)
    LinearLayout layoutNomusic;
    @BindView(R.id.textcontent)
    TextView textcontent;

    MusicSearchPresenter presenter;
    /**
     * The empty list first handed to the adapter. showSearchResult later replaces this reference
     * with the presenter's list.
     */
    List<MusicSearchBean> musicList = new ArrayList<>();
    MusicSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_music_new_search;
    }

    @Override
    protected void initHttpData() {

    }


    @Override
    protected void initView() {
        // The presenter is created before the first search, because searchMusic calls into it.
        hideTitleBar();
        presenter = new MusicSearchPresenter(this);
        searchMusic("");
        recyclerviewsearchmusic.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MusicSearchAdapter(R.layout.itemmusicnewsearch, musicList);
        recyclerviewsearchmusic.setAdapter(adapter);
        adapter.setOnItemClickListener(new MusicNewSearchItemClickListener(this));
        editSearchmusic.addTextChangedListener(new SearchTextWatcher(this));
    }


    /**
     * Puts the text under the single "content" key and passes the activity and the map to the
     * presenter. An empty string is still sent as a search.
     */
    final void searchMusic(String name) {
        Map<String, String> params = new HashMap<>();
        params.put("content", name);
        presenter.loadSearchResult(this, params);

    }

    @Override
    public void showSearchResult(List<MusicSearchBean> list) {
        // Clears the list the adapter currently holds. The field is then pointed at the incoming
        // list, which must be non-null because size() is called on it.
        musicList.clear();
        // Resets the panel text to the not-found message on every result, so a network-failure
        // text left by showSearchError is replaced.
        textcontent.setText("暂无此歌曲，本曲库仅针对APP内睡眠情绪放松音乐搜索");
        // An empty result shows the message panel and hides the list. For example, a search that
        // returns 0 items leaves only the not-found text visible.
        if (list.size() == 0) {
            layoutNomusic.setVisibility(View.VISIBLE);
            recyclerviewsearchmusic.setVisibility(View.GONE);
        } else {
            layoutNomusic.setVisibility(View.GONE);
            recyclerviewsearchmusic.setVisibility(View.VISIBLE);
        }
        musicList = list;
        adapter.setData(musicList);
    }

    @Override
    public void showSearchError(String errorMsg) {
        // Sets the network-failure text and shows the same panel used for empty results. The list
        // is hidden but its data is left unchanged.
        textcontent.setText("网络请求失败，请重试");
        layoutNomusic.setVisibility(View.VISIBLE);
        recyclerviewsearchmusic.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        // The custom transition is applied after every finish, including the one triggered by the
        // back icon.
        super.finish();
        overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }

    @OnClick({R.id.imgback, R.id.imgsearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.imgsearch:
                // Searches with whatever is in the input, including an empty string.
                searchMusic(editSearchmusic.getText().toString());
                break;
        }
    }
}
