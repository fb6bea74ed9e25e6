/*
 * Shows each track as a numbered list row with its title, optional period text, play time, view
 * count and a VIP badge. The row marked as playing gets a fading play icon instead of its number.
 * Each view holder keeps the animator from its last bind, so that animator can be stopped before
 * the holder shows another track.
 */
package com.talveno.cbti.packagelv.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.entity.MusiclistBean;

import java.util.ArrayList;
import java.util.List;

/*****
 * 音乐适配器
 */
public class MusicAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so later changes to that
     * list show up after a notify call.
     */
    List<MusiclistBean.MusicdataBean.ListsBean> musicList = new ArrayList<>();
    Context context;

    public MusicAdapter1(Context context, List<MusiclistBean.MusicdataBean.ListsBean> list) {
        this.context = context;
        this.musicList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, while the
        // parent still supplies layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.itemmusicnew, parent, false);
        MusicItemViewHolder musicItemViewHolder = new MusicItemViewHolder(itemView);
        return musicItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MusicItemViewHolder viewHolder = (MusicItemViewHolder) holder;
        // Row numbers are 1-based: position 0 shows "1".
        viewHolder.numberView.setText((position + 1) + "");
        viewHolder.titleView.setText(musicList.get(position).getTitle());
        String period = musicList.get(position).getPeriod();
        // A recycled holder may still show the last track's period, so an empty period hides the
        // view instead of leaving stale text.
        if (!TextUtils.isEmpty(period)) {
            viewHolder.modeView.setText(period);
            viewHolder.modeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.modeView.setVisibility(View.GONE);
        }

        viewHolder.timeView.setText(musicList.get(position).getPlay_time());
        viewHolder.lookCountView.setText(musicList.get(position).getViewnum());


        // Any value other than "N" shows the VIP badge.
        if (musicList.get(position).getNeedvip().equals("N")) {
            viewHolder.vipView.setVisibility(View.GONE);
        } else {
            viewHolder.vipView.setVisibility(View.VISIBLE);
        }

        // Measures the play icon with no size limit, so its natural size is known even while it is
        // GONE and not yet laid out.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        viewHolder.playView.measure(w, h);
        // The measured width is stored as height and handed to the animator listener created
        // below.
        final int height = viewHolder.playView.getMeasuredWidth();
        // The last bind's fade or endless spin is stopped first, so spins never run on or stack.
        if (viewHolder.diskAnimator != null) {
            viewHolder.diskAnimator.removeAllListeners();
            viewHolder.diskAnimator.cancel();
        }
        // A playing row swaps its number for the play icon, which fades from 0 to 1 alpha over 400
        // ms.
        if (musicList.get(position).isplay()) {
            viewHolder.numberView.setVisibility(View.GONE);

            ObjectAnimator alpha = ObjectAnimator.ofFloat(viewHolder.playView, "alpha", 0.0F, 1F);
            alpha.setDuration(400);
            alpha.start();
            viewHolder.playView.setVisibility(View.VISIBLE);
            alpha.addListener(new MusicAdapter1AnimatorListener(this, viewHolder, height));
            // Keeping the animator on the holder is what lets the next bind of this holder cancel
            // it.
            viewHolder.diskAnimator = alpha;

        } else {
            viewHolder.numberView.setVisibility(View.VISIBLE);
            // Both play and disk views are hidden here because a recycled holder may have last
            // shown a playing track.
            viewHolder.playView.setVisibility(View.GONE);
            viewHolder.diskView.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }


    /**
     * Caches the row's views once per inflation. diskAnimator holds the animation started by the
     * latest bind, or null.
     */
    class MusicItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView vipView;
        ImageView diskView;
        Animator diskAnimator;
        private TextView numberView, titleView, modeView, timeView, lookCountView;
        private ImageView playView;

        public MusicItemViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.textnum);
            titleView = itemView.findViewById(R.id.text_title);
            modeView = itemView.findViewById(R.id.text_mode);
            timeView = itemView.findViewById(R.id.text_musictime);
            lookCountView = itemView.findViewById(R.id.text_looknum);
            vipView = itemView.findViewById(R.id.img_vip);
            playView = itemView.findViewById(R.id.img_play);
            diskView = itemView.findViewById(R.id.img_playdisk);
        }
    }


}
