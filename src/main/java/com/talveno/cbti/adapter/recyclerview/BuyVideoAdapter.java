/*
 * Lists BuyVideoModel titles using the same row layout as the music list, but with both images
 * hidden so each row shows only its title. The adapter handles clicks on any row. It reports the
 * position stored in the row's tag to the listener set through setOnItemClickListener.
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
import com.talveno.cbti.model.BuyVideoModel;

import java.util.List;

public class BuyVideoAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private BuyVideoClickListener onItemClickListener;
    private List<BuyVideoModel> items;
    private Context context;

    public interface BuyVideoClickListener {
        public void onItemClick(View view, int position);
    }

    public BuyVideoAdapter(List<BuyVideoModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(BuyVideoClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Reuses the music row layout, whose image and arrow views are hidden again on every bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_music, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The tag carries the position to onClick and is refreshed on each bind for recycled rows.
        vh.itemView.setTag(position);
        String title = items.get(position).title;

        // GONE means both images take no room in the row's layout.
        vh.buyMusicJt.setVisibility(View.GONE);
        vh.buyMusicImg.setVisibility(View.GONE);

        vh.buyMusicTitle.setText(title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Without a listener, the click is ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        @BindView(R.id.buy_music_img)
        ImageView buyMusicImg;
        @BindView(R.id.buy_music_title)
        TextView buyMusicTitle;
        @BindView(R.id.buy_music_jt)
        ImageView buyMusicJt;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
