/*
 * Lists tip entries (CbtiTrend.Trend) in an adapter-owned list. Each row shows the poster's
 * avatar, name, time, content and a count. The RecyclerView hooks delegate to createItemHolder and
 * bindItemHolder. setItems replaces the list and refreshes everything, while addItems appends and
 * reports only the inserted range. Row clicks go to a TrainVideoTipsClickListener built per bind
 * from this adapter and the holder.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.cbti.model.CbtiTrend;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TrainVideoTipsAdapter extends RecyclerView.Adapter{
    /**
     * setItems and addItems copy entries into this list, so later changes to the caller's list do
     * not show up here.
     */
    private List<CbtiTrend.Trend> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    public TrainVideoTipsAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;

    }
    /**
     * Package-visible, so classes in this package holding the adapter, such as the click listener
     * built in bindItemHolder, can read it.
     */
    ItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder is the only source of holders, and it always
        // returns this adapter's ViewHolder.
        bindItemHolder((ViewHolder)holder, position);
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_train_video_tips, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItemHolder(@NonNull  final ViewHolder holder, int position) {
        CbtiTrend.Trend item = items.get(position);
        holder.tvName.setText(item.othername);
        holder.tvContent.setText(item.content);
        // Glide loads the avatar from headpic straight into the circular image view.
        com.bumptech.glide.Glide.with(context).load(item.headpic).into(holder.imgHead);
        holder.tvTime.setText(item.time);
        holder.tvSayCount.setText(item.num);
        // A new click listener is attached on every bind. It replaces whatever a recycled row
        // carried and refers to this row's holder.
        holder.itemView.setOnClickListener(new TrainVideoTipsClickListener(this,holder));

    }

    public void setItems(List<CbtiTrend.Trend> items) {
        // A null or empty list returns early, leaving the current items on screen, so this method
        // cannot empty the adapter.
        if(items==null||items.size()==0){
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<CbtiTrend.Trend> items) {
        if(items==null||items.size()==0){
            return;
        }
        // The old size is the index of the first new row. For example, 10 existing items plus 5
        // new ones report an insert of 5 starting at position 10.
        final int startInsertedIndex = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(startInsertedIndex, items.size());
    }

    /**
     * Uses ArrayList.get, so a position outside 0 to getItemCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public CbtiTrend.Trend getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.img_say)
        ImageView imgSay;
        @BindView(R.id.tv_say_count)
        TextView tvSayCount;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
