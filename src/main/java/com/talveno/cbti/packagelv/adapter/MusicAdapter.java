/*
 * Binds music list rows and marks the one that is playing. convert numbers each row from its
 * position and fills in the title, period, duration, view count and a VIP badge. For an item whose
 * isplay flag is set, it hides the number, fades in a play icon, and passes the disk image and the
 * icon's measured width to a MusicAnimatorListener.
 */
package com.talveno.cbti.packagelv.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.entity.MusiclistBean;

import java.util.List;

public class MusicAdapter extends BaseQuickAdapter<MusiclistBean.MusicdataBean.ListsBean,BaseViewHolder> {
    Context context;
    int selectedPosition=-1;
    public MusicAdapter(@LayoutRes int layoutResId, @Nullable List<MusiclistBean.MusicdataBean.ListsBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MusiclistBean.MusicdataBean.ListsBean item) {
        int position = helper.getLayoutPosition();
        TextView textView_num=helper.getView(R.id.textnum);
        // Positions count from zero, so the first row shows "1".
        textView_num.setText(""+(position+1));
        helper.setText(R.id.text_title,item.getTitle());

        TextView textView=helper.getView(R.id.text_mode);
        String period= item.getPeriod();
        if (!TextUtils.isEmpty(period)){
            textView.setText(period);
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }
        helper.setText(R.id.text_musictime,item.getPlay_time());
        helper.setText(R.id.text_looknum,item.getViewnum());
        String needvip= item.getNeedvip();
        ImageView vip=helper.getView(R.id.img_vip);
        // Only the exact value "N" hides the badge; any other value shows it.
        if (needvip.equals("N")){
            vip.setVisibility(View.GONE);
        }else {
            vip.setVisibility(View.VISIBLE);
        }
        final ImageView mImgPlay=helper.getView(R.id.img_play);
        final ImageView mImgdisk=helper.getView(R.id.img_playdisk);
        // Measuring with UNSPECIFIED specs gives the play icon's natural width even before the row
        // is laid out, and that width is handed to the animator listener.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mImgPlay.measure(w, h);
        int wImg = mImgPlay.getMeasuredWidth();
        // Marking the holder non-recyclable keeps a row with a running fade from being rebound to
        // another position mid-animation.
        helper.setIsRecyclable(false);
        if (item.isplay()) {
            textView_num.setVisibility(View.GONE);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mImgPlay, "alpha", 0f, 1f);
            alpha.setDuration(400);
            alpha.start();
            mImgPlay.setVisibility(View.VISIBLE);
            alpha.addListener(new MusicAnimatorListener(this,mImgdisk,wImg));
        } else {
            textView_num.setVisibility(View.VISIBLE);
            mImgPlay.setVisibility(View.GONE);
            mImgdisk.setVisibility(View.GONE);
        }
    }
}
