/*
 * Lists SleepClassVideoJiModel entries in a RecyclerView. Each row shows a shortened title and a
 * thumbnail loaded by Glide. An extra image appears only when isfree is "1", and the title colour
 * and round image depend on whether active is "1". Taps on any row reach the adapter, which reads
 * the position from the tag set at bind time and passes it to the JiItemClickListener when one is
 * set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.SleepClassVideoJiModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class SleepClassVideoJiAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<SleepClassVideoJiModel> episodes;
    private Context context;
    private JiItemClickListener listener;

    public void setOnItemClickListener(JiItemClickListener listener) {
        this.listener = listener;
    }

    public SleepClassVideoJiAdapter(List<SleepClassVideoJiModel> episodes, Context context) {

        this.episodes = episodes;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_class_video_ji, parent, false);
        ViewHolder Allholder = new ViewHolder(view);
        // One click listener is attached per created row, and the position comes later from the
        // tag.
        view.setOnClickListener(this);
        return Allholder;    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SleepClassVideoJiModel model = episodes.get(position);
        ViewHolder mHolder = (ViewHolder) holder;
        // The tag is rewritten on every bind because a recycled row may now stand for another
        // position.
        mHolder.rootView.setTag(position);

        String title = model.title;

        // A title longer than 15 characters keeps its first 15 and gains "...". A 20-character
        // title is shown as 18 characters, and a 15-character one is left whole. title must not be
        // null.
        if (title.length() > 15) {
            title = title.substring(0, 15) + "...";
        }


        mHolder.sleepClassVideoJiTitle.setText(title);

        Glide.with(context)
                .load(model.thumb)
                .into(mHolder.sleepClassVideoJiImg);

        // Only the exact string "1" shows the image, and any other value hides it. isfree must not
        // be null.
        if (model.isfree.equals("1")) {

            mHolder.sleepClassVideoJiHaveFufei.setVisibility(View.VISIBLE);
        } else {
            mHolder.sleepClassVideoJiHaveFufei.setVisibility(View.GONE);
        }


        // Both branches set the colour and the image, so a recycled row never keeps the look of
        // its previous item. active must not be null.
        if (model.active.equals("1")) {

            mHolder.sleepClassVideoJiTitle.setTextColor(Color.parseColor("#333333"));
            mHolder.imgRoundVideo.setImageResource(R.drawable.video_round_green_bg);

        } else {
            mHolder.sleepClassVideoJiTitle.setTextColor(Color.parseColor("#666666"));
            mHolder.imgRoundVideo.setImageResource(R.drawable.video_round_gray_bg);


        }


    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        // Taps are dropped until setOnItemClickListener is called.
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sleep_class_video_ji_img)
        MyImageView sleepClassVideoJiImg;
        @BindView(R.id.sleep_class_video_ji_have_fufei)
        ImageView sleepClassVideoJiHaveFufei;
        @BindView(R.id.sleep_class_video_ji_title)
        TextView sleepClassVideoJiTitle;
        @BindView(R.id.img_round_video)
        ImageView imgRoundVideo;
        public View rootView;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }


    public interface JiItemClickListener {
        void onItemClick(View view, int position);

    }

}
