/*
 * Shows video entries as rows with a thumbnail, title, description, view count and an optional
 * type label. onBindViewHolder reads one VideoFragmentModel by position and fills a ViewHolder
 * whose fields are bound in its constructor. A tap on the play frame goes to a
 * VideoFragmentClickListener that is built with this adapter and the position. The item callback
 * is stored through setOnItemClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.VideoFragmentModel;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoFragmentAdapter extends RecyclerView.Adapter{
    /**
     * The constructor replaces this empty list with the caller's list, which is then shared by
     * reference rather than copied.
     */
    private List<VideoFragmentModel> models=new ArrayList<>();
    private  Context context;
    private LayoutInflater inflater;

    public VideoFragmentAdapter(List<VideoFragmentModel> models,Context context){
        this.models = models;
        this.context = context;
        // The inflater is created once from the constructor's context and reused for every row in
        // onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_video_play)
        FrameLayout flVideoPlay;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_seen_num)
        TextView tvSeenNum;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.img)
        ImageView imageView;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    OnItemClickListener itemClickListener;



    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_video_fragment,parent,false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh= (ViewHolder) holder;
        VideoFragmentModel model=models.get(position);
        // Empty text is set explicitly in the else branches, so recycled holders do not show the
        // previous row's title or description.
        if (!TextUtils.isEmpty(model.title)){
            vh.tvTitle.setText(model.title);
        }else {
            vh.tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(model.description)){
            vh.tvDesc.setText(model.description);
        }else {
            vh.tvDesc.setText("");
        }
        // The video_bg placeholder shows while the thumbnail loads.
        com.bumptech.glide.Glide.with(context).load(model.thumb).placeholder(R.drawable.video_bg).into(vh.imageView);
        if (!TextUtils.isEmpty(model.viewnum)){
            // The suffix is appended to the raw viewnum string, so "120" is shown as "120人浏览".
            vh.tvSeenNum.setText(model.viewnum+"人浏览");
        }else {
            vh.tvSeenNum.setText("");
        }
        if (!TextUtils.isEmpty(model.typename)){
            vh.tvTypeName.setVisibility(View.VISIBLE);
            vh.tvTypeName.setText(model.typename);
        }else {
            // INVISIBLE keeps the label's space in the layout, so rows with and without a type
            // keep the same shape. The old text stays on the hidden label.
            vh.tvTypeName.setVisibility(View.INVISIBLE);
        }
        vh.flVideoPlay.setOnClickListener(new VideoFragmentClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // Returns zero whenever CommentUtil.isEmpty reports the list as empty.
        return CommentUtil.isEmpty(models)?0:models.size();
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
