// Stand-in for NineGridView 0.2.x (com.lzy.ninegrid), which no registry serves:
// pages through the big pictures given (IMAGE_INFO), starting at CURRENT_ITEM; a tap closes it.
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends Activity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<ImageInfo> infos = new ArrayList<>();
        Object extra = getIntent().getSerializableExtra(IMAGE_INFO);
        if (extra instanceof List) for (Object o : (List<?>) extra) if (o instanceof ImageInfo) infos.add((ImageInfo) o);
        // Pages here cannot be zoomed and show no position counter, unlike the library's preview,
        // which uses zoomable views and shows the current page of the total.
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(0xFF000000);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return infos.size(); }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(ImagePreviewActivity.this);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(iv);
                ImageInfo info = infos.get(position);
                Glide.with(ImagePreviewActivity.this).load(info.getBigImageUrl() != null ? info.getBigImageUrl() : info.getThumbnailUrl()).into(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        pager.setCurrentItem(getIntent().getIntExtra(CURRENT_ITEM, 0));
    }
}
