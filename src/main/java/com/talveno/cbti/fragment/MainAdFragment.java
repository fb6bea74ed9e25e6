/*
 * Shows one advertisement image as a pager page, reading its image URL, title, active id and share
 * model from the arguments that MainAdPagerFragment.bindAdPages writes. onCreate unpacks the
 * arguments, and initViews hides the title bar, loads the image with Glide and attaches a
 * MainAdClickListener built from this fragment.
 */
package com.talveno.cbti.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.model.DiscoverShareDataModel;
import com.talveno.cbti.R;

public class MainAdFragment extends BaseFragment {
    @BindView(R.id.main_ad_img)
    ImageView mainAdImg;
    private String url;
    String title;
    String activeId;
    DiscoverShareDataModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when no Bundle was set, so this fragment must be created with
        // arguments; the keys read below must match those written in bindAdPages.
        Bundle b = getArguments();
        url = b.getString("url");
        title = b.getString("title");
        activeId = b.getString("activeid");
        model = (DiscoverShareDataModel) b.getParcelable("model");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_ad;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        Glide.with(getHostContext()).load(url).into(mainAdImg);
        mainAdImg.setOnClickListener(new MainAdClickListener(this));
    }

}
