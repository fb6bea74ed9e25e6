/*
 * Full-screen image viewer that pages through a list of image URLs with one ImageDetailFragment
 * per page. The list comes from the list extra and the start page from the position extra; when
 * the activity is recreated, the page saved in onSaveInstanceState is used instead. A
 * PageChangeListener built with this activity is attached, and finish applies custom exit
 * animations.
 */
package com.talveno.cbti.packagelv.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.entity.HistoryMessageBean;
import com.talveno.cbti.packagelv.fragment.ImageDetailFragment;
import com.talveno.cbti.packagelv.view.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

public class LookbigpicActivity extends AppCompatActivity {

    @BindView(R.id.activity_lookbigpic)
    LinearLayout activityLookbigpic;
    @BindView(R.id.pager)
    HackyViewPager mPager;

    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    List<HistoryMessageBean.ChatlistBean> chatList = new ArrayList<>();
    List<String> imageUrls = new ArrayList<>();
    int currentPosition;

    private static final String STATE_POSITION_KEY = "STATE_POSITION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView or Android throws; the fullscreen
        // flag also hides the status bar.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lookbigpic);
        // Binding must follow setContentView so mPager exists when initPager uses it.
        ButterKnife.bind(this);
        initPager(savedInstanceState);
    }

    private void initPager(Bundle bundle) {
        currentPosition = getIntent().getIntExtra("position", 0);
        if (bundle != null) {
            // A saved position wins over the intent's: launched at position 2, swiped to 5, then
            // rotated, the bundle holds 5 and the pager reopens there.
            currentPosition = bundle.getInt(STATE_POSITION_KEY);
        }
        // If the list extra is missing, imageUrls is null and the adapter reports zero pages.
        imageUrls = (List<String>) getIntent().getExtras().getSerializable("list");
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
        mPager.setAdapter(mAdapter);
        mPager.setOnPageChangeListener(new PageChangeListener(this));
        // Set after the adapter so the position applies to real pages; ViewPager clamps an index
        // outside the page range.
        mPager.setCurrentItem(currentPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the visible page under STATE_POSITION_KEY, which initPager reads back on
        // recreation.
        outState.putInt(STATE_POSITION_KEY, mPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition must come right after finish for the animations to apply to
        // this exit.
        overridePendingTransition(R.anim.activityout, R.anim.activityout1);
    }

    /**
     * FragmentStatePagerAdapter keeps only nearby page fragments alive and saves the state of
     * removed ones, which keeps a long image list from holding every page in memory.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        List<HistoryMessageBean.ChatlistBean> historyList = new ArrayList<>();
        List<String> urls = new ArrayList<>();

        public ImagePagerAdapter(FragmentManager fm, List<String> urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, so getItem is then never called.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = urls.get(position).toString();
            return ImageDetailFragment.newInstance(url);
        }

    }
}
