/*
 * Fades the activity's toolbar from transparent to opaque white as the app bar collapses. It also
 * swaps the header between two states: collapsed shows a placeholder image and the headline view,
 * and expanding again reloads the cover image and hides the headline.
 */
package com.talveno.cbti.packagening.Activity;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final BxkcInfoActivity activity;

    AppBarOffsetListener(BxkcInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // ratio runs from 0 when fully expanded to 1 when fully collapsed. For example, an offset
        // of -150 over a 300 scroll range gives 0.5, so the alpha is (int) 127.5 = 127.
        double ratio = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
        activity.toolbar.setBackgroundColor(Color.argb((int) (255 * ratio), 255, 255, 255));

        // currentPage works as a latch: it is 0 after a full collapse and 1 once the cover has
        // been reloaded. This way Glide runs once per expansion instead of on every offset change.
        if (ratio == 1.0) {
            activity.imgzhanweibg.setImageResource(R.mipmap.zhanweibg);
            //显示
            activity.viewheadline.setVisibility(View.VISIBLE);
            activity.currentPage = 0;
        } else {
            //回到初始状态
            if (activity.currentPage == 0) {
                //加载图片
                Glide.with(activity).load(activity.coverUrl).into(activity.imgzhanweibg);
                //隐藏
                activity.viewheadline.setVisibility(View.GONE);
                activity.currentPage = 1;
            }
        }
    }
}
