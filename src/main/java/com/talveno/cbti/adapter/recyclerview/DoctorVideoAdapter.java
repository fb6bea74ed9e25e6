package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.DoctorVideoInfo;

import java.util.List;

/**
 * Shows a doctor's videos with thumbnail, title, play count and a doctor name shared by all rows.
 * The adapter is itself the click listener for every row. onCreateViewHolder registers it,
 * onBindViewHolder tags the row view with its position, and onClick reads that tag back to look up
 * the video and pass its id to the registered VideoItemClickListener. The list is held by
 * reference; a null list counts as zero rows.
 */
public class DoctorVideoAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<DoctorVideoInfo> videos;
    private Context context;
    private String doctorName;
    private VideoItemClickListener onItemClickListener;

    public DoctorVideoAdapter(List<DoctorVideoInfo> videos, Context context, String doctorName) {
        this.videos = videos;
        this.context = context;
        this.doctorName = doctorName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Registering the listener here, once per created row, avoids creating a new listener on
        // every bind.
        View career_option_lay = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_video, parent, false);
        career_option_lay.setOnClickListener(this);
        MyViewHolder myViewHolder = new MyViewHolder(career_option_lay);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // onClick depends on this tag; it is refreshed on each bind so recycled rows report their
        // current position.
        myViewHolder.rootView.setTag(position);

        DoctorVideoInfo doctorVideoInfo = videos.get(position);
        //title
        String title = doctorVideoInfo.getTitle();
        myViewHolder.tv_video_title.setText(title);

        //图片
        String thumbnailsurl = doctorVideoInfo.getThumbnailsurl();
        // The doctor name is set only when non-empty; an empty thumbnail or play count clears the
        // reused row's earlier value.
        if (!TextUtils.isEmpty(thumbnailsurl)) {
            com.bumptech.glide.Glide.with(context).load(thumbnailsurl).into(myViewHolder.iv_doc_video);
        } else {
            com.bumptech.glide.Glide.with(context).load((String) null).into(myViewHolder.iv_doc_video);
        }
        //播放次数
        String playtimes = doctorVideoInfo.getPlaytimes();
        if (!TextUtils.isEmpty(playtimes)) {
            myViewHolder.tv_watch_num.setText(playtimes);
        } else {
            myViewHolder.tv_watch_num.setText("");
        }
        if (!TextUtils.isEmpty(doctorName)) {
            myViewHolder.tv_doc_name.setText(doctorName);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        if (videos == null)
            return 0;
        return videos.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_doc_video)
        ImageView iv_doc_video;
        @BindView(R.id.tv_video_title)
        TextView tv_video_title;
        @BindView(R.id.tv_doc_name)
        TextView tv_doc_name;
        @BindView(R.id.tv_watch_num)
        TextView tv_watch_num;
        /**
         * Refers to the same view as itemView; it is kept as its own field.
         */
        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer stored in onBindViewHolder, so the view must have been bound before
        // it can be clicked.
        int position = (int) v.getTag();
        // With no listener registered, the click is ignored and the list is not read.
        if (onItemClickListener != null) {
            DoctorVideoInfo doctorVideoInfo = videos.get(position);
            String videoId = doctorVideoInfo.getVideoid();
            onItemClickListener.onItemClick(v, position, videoId);
        }
    }

    public void setOnItemClickListener(VideoItemClickListener videoItemClickListener) {
        this.onItemClickListener = videoItemClickListener;
    }

    public interface VideoItemClickListener {
        public void onItemClick(View v, int index, String videoId);
    }
}
