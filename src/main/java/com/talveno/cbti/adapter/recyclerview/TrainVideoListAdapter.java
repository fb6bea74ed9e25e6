/*
 * Shows a numbered list of training courses from TranVideoListModel items. Each row has a cover
 * image loaded with Glide, a step badge chosen by row position, a title and a lesson count.
 * onCreateViewHolder makes the adapter the click handler of every row. onBindViewHolder tags each
 * row with its position, and onClick passes that position and the tapped view to the
 * ListItemClickListener. The caller's list is stored as given, so its current size drives
 * getItemCount.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.TranVideoListModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class TrainVideoListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<TranVideoListModel> models;
    private ListItemClickListener listener;

    public TrainVideoListAdapter(List<TranVideoListModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_video_lists, parent, false);
        // The adapter handles clicks for every row, and the position tag set in onBindViewHolder
        // tells them apart.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(ListItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The tag is refreshed on each bind so that a recycled row reports its new position when
        // tapped.
        vh.itemView.setTag(position);
        // This model feeds the cover load below; if the cover fails to load, Glide shows
        // smws_video_bg instead.
        TranVideoListModel model = models.get(position);

        // load the cover image into the item background
        com.bumptech.glide.Glide.with(context)
                .load(model.cover)
                .error(R.drawable.smws_video_bg)
                .centerCrop()
                .into(vh.itemTrainVideoBg);
        // Positions 0 to 4 get step images 1 to 5. Any later position reuses the step 1 image, so
        // position 5 shows the same badge as position 0.
        switch (position) {
            case 0:
                vh.imgPosition.setImageResource(R.drawable.cbt_step1);
                break;
            case 1:
                vh.imgPosition.setImageResource(R.drawable.cbt_step2);
                break;
            case 2:
                vh.imgPosition.setImageResource(R.drawable.cbt_step3);
                break;
            case 3:
                vh.imgPosition.setImageResource(R.drawable.cbt_step4);
                break;
            case 4:
                vh.imgPosition.setImageResource(R.drawable.cbt_step5);
                break;
            default:
                vh.imgPosition.setImageResource(R.drawable.cbt_step1);
        }
        vh.itemTrainVideoTitle.setText(model.title);
        // The lesson count is wrapped in fixed text; for example, a total of 12 renders as
        // "共12课时".
        vh.itemTrainVideoSize.setText("共" + model.total + "课时");
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The Integer tag from onBindViewHolder is unboxed and passed on with the clicked view
            // itself.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_train_video_bg)
        MyImageView itemTrainVideoBg;
        @BindView(R.id.item_train_video_title)
        TextView itemTrainVideoTitle;
        @BindView(R.id.item_train_video_size)
        TextView itemTrainVideoSize;
        @BindView(R.id.item_train_video_footer)
        View itemTrainVideoFooter;
        @BindView(R.id.img_position)
        ImageView imgPosition;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's view and its adapter position; it is called only when set to
     * non-null.
     */
    public interface ListItemClickListener {
        void onItemClick(View view, int position);
    }
}
