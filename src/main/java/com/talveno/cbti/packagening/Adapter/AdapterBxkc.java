/*
 * Binds each BxckBean into a row of a BaseQuickAdapter list. Glide loads the cover URL into the
 * background image. The title, a 主讲人 label with the teacher, and a line joining getClasses() with
 * getViewnum() are set as text, and the layoutisshowvip view is hidden. The base adapter receives
 * the layout and the starting list, and it calls convert for each row it binds.
 */
package com.talveno.cbti.packagening.Adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talveno.cbti.R;
import com.talveno.cbti.packagening.entity.BxckBean;

import java.util.List;

public class AdapterBxkc extends BaseQuickAdapter<BxckBean, BaseViewHolder> {
    Context context;

    /**
     * layoutResId must contain every view id that convert looks up. The context is kept only for
     * Glide.with.
     */
    public AdapterBxkc(@LayoutRes int layoutResId, @Nullable List<BxckBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BxckBean item) {
        ImageView imageView = helper.getView(R.id.img_bg);
        String cover = item.getCover();
        Glide.with(context).load(cover).into(imageView);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_zcr, "主讲人:" + item.getTeacher());
        // The two values are joined by two spaces. For example, getClasses() "A" with getViewnum()
        // 300 gives "A  300".
        helper.setText(R.id.tv_ks, item.getClasses() + "  " + item.getViewnum());
        LinearLayout layoutisshowvip = helper.getView(R.id.layoutisshowvip);
        int needvip = item.getNeedvip();
        if (needvip == 0) {
            layoutisshowvip.setVisibility(View.GONE);
        } else {
            layoutisshowvip.setVisibility(View.GONE);
        }


    }
}
