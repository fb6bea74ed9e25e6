/*
 * Shows playback entries in item_live_play_back, each with a cover loaded by Glide and a title.
 * The list comes from the constructor and can be swapped by setItems, which redraws every row.
 * Binding attaches a LivePlayBackClickListener holding the bound position, which reaches the
 * ItemClickListener set by setOnItemClickListener. The row count is zero when CommentUtil.isEmpty
 * reports the list empty.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveno.cbti.MVP.model.LivePlayBackModel;
import com.talveno.cbti.R;
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

/**
 * Live playback entries of a closed live room: cover image and title; a tap goes to the listener
 * with the bound position (LivePlayBackClickListener).
 */
public class LivePlayBackAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LivePlayBackModel> models;
    private LayoutInflater inflater;
    ItemClickListener itemClickListener;

    /**
     * Adds nothing to ItemClickListener. Because setOnItemClickListener takes the base type,
     * either type can be passed.
     */
    public interface OnItemClickListener extends ItemClickListener {
    }

    public LivePlayBackAdapter(Context context, List<LivePlayBackModel> models) {
        this.context = context;
        this.models = models;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItems(List<LivePlayBackModel> models) {
        // The new list replaces the old by reference and is not copied. All rows are then redrawn.
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_live_play_back, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LivePlayBackModel model = models.get(position);
        // An empty cover still loads null into the view, so a recycled row does not keep the cover
        // of an earlier entry.
        if (!TextUtils.isEmpty(model.cover)) {
            com.bumptech.glide.Glide.with(context).load(model.cover).into(viewHolder.img);
        } else {
            com.bumptech.glide.Glide.with(context).load((String) null).into(viewHolder.img);
        }
        // An empty title is set to "" explicitly, so a recycled row drops its old title.
        if (!TextUtils.isEmpty(model.title)) {
            viewHolder.tvTitle.setText(model.title);
        } else {
            viewHolder.tvTitle.setText("");
        }
        // A new listener is made on each bind because it holds this bind's position.
        viewHolder.itemView.setOnClickListener(new LivePlayBackClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return CommentUtil.isEmpty(models) ? 0 : models.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
