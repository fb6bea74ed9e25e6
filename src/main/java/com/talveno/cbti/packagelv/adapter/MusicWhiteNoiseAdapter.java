/*
 * Shows white-noise tiles, each with a title and an icon image. The item's isshow value picks the
 * tile background and which icon URL Glide loads into the same ImageView.
 */
package com.talveno.cbti.packagelv.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.entity.MusiclistBean;

import java.util.List;

/*****
 * 白噪音适配器
 */
public class MusicWhiteNoiseAdapter extends BaseQuickAdapter<MusiclistBean.MusicdataBean.ListsBean, BaseViewHolder> {
    /**
     * Resolves the colors and drawables, and is passed to Glide.with for each icon.
     */
    Context context;

    public MusicWhiteNoiseAdapter(@LayoutRes int layoutResId, @Nullable List<MusiclistBean.MusicdataBean.ListsBean> data, Context context) {

        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusiclistBean.MusicdataBean.ListsBean item) {
        int position = helper.getLayoutPosition();

        TextView textView = helper.getView(R.id.text_whitetiele);
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
        } else {
            textView.setText("");
        }
        ImageView iv_natural_sound = (ImageView) helper.getView(R.id.img_natural_sound);
        String icon = item.getMusic_icon();
        String music_iconDisable = item.getMusic_iconDisable();
        String isshow = item.getIsshow();

        // 按isshow切换背景和图标
        if (isshow.equals("0")) {
            // For "0", the tile gets a white background and the normal icon.
            iv_natural_sound.setBackgroundColor(context.getResources().getColor(R.color.ml_white));
            // skipMemoryCache(false) keeps the memory cache on, DiskCacheStrategy.ALL stores both
            // the source and the resized image, and dontAnimate drops the fade so the icon shows
            // at once.
            Glide.with(context)
                    .load(icon)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(iv_natural_sound);
        } else if (isshow.equals("1")) {
            // For "1", the tile gets the zry drawable and the disabled icon.
            iv_natural_sound.setBackground(context.getResources().getDrawable(R.drawable.zry));
            Glide.with(context)
                    .load(music_iconDisable)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(iv_natural_sound);
        } else if (isshow.equals("2")) {
            // For "2", the tile uses the zryh drawable with the disabled icon. Any other isshow
            // value leaves the recycled tile's earlier background and image in place.
            iv_natural_sound.setBackground(context.getResources().getDrawable(R.drawable.zryh));
            Glide.with(context)
                    .load(music_iconDisable)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(iv_natural_sound);
        }

    }
}
