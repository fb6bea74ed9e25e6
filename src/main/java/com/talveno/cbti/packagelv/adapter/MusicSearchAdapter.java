/*
 * Fills a search-result row through BaseQuickAdapter's holder helper. It shows the 1-based
 * position, title, period, play time, view count and a VIP badge.
 */
package com.talveno.cbti.packagelv.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.entity.MusicSearchBean;

import java.util.List;

/*****
 * 搜索适配器
 */
public class MusicSearchAdapter extends BaseQuickAdapter<MusicSearchBean, BaseViewHolder> {


    public MusicSearchAdapter(@LayoutRes int layoutResId, @Nullable List<MusicSearchBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicSearchBean item) {
        // Uses the layout position, so the shown number follows where the row sits on screen:
        // position 0 shows "1".
        int position = helper.getLayoutPosition();
        ((TextView) helper.getView(R.id.textnumsearch))
                .setText(position + 1 + "");
        String title = item.getTitle();
        //title
        TextView textView = helper.getView(R.id.text_titlesearch);
        // An empty title or period clears whatever text the reused holder showed last.
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
        } else {
            textView.setText("");
        }
        String mode = item.getPeriod();
        TextView modeView = helper.getView(R.id.text_modesearch);
        if (!TextUtils.isEmpty(mode)) {
            modeView.setText(mode);
        } else {
            modeView.setText("");
        }
        // Time and view count are set as given, with no empty check.
        helper.setText(R.id.text_musictimesearch, item.getPlay_time());
        helper.setText(R.id.text_looknumsearch, item.getViewnum());
        String needvip = item.getNeedvip();
        ImageView vipView = helper.getView(R.id.img_vipsearch);
        // Every value except "N" makes the badge visible. The else branch matters because holders
        // are reused.
        if (needvip.equals("N")) {
            vipView.setVisibility(View.GONE);
        } else {
            vipView.setVisibility(View.VISIBLE);
        }

    }
}
