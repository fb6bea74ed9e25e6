/*
 * Shows a list of LivePlayBackModel rows in a RecyclerView, each with a cover image loaded by
 * Glide and a title. The adapter keeps the list reference it is given. updateModels swaps that
 * reference and calls notifyDataSetChanged, so every visible row is rebound. Each bound row's item
 * view gets a LivePlayBackFullClickListener built from this adapter and the row position, while
 * setOnItemClickListener stores an ItemClickListener on a package-visible field.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.LivePlayBackModel;
import com.talveno.cbti.R;
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class LivePlayBackFullAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LivePlayBackModel> models;
    ItemClickListener itemClickListener;
    private LayoutInflater inflater;
    private static final String TAG = "LivePlayBackAdapter";

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public LivePlayBackFullAdapter(Context context, List<LivePlayBackModel> models) {
        this.inflater = LayoutInflater.from(context);
        this.models = models;
        // Precondition: models must be non-null here, since its size() is read for the log line.
        Log.d(TAG, "LivePlayBackAdapter: size=" + models.size());

        this.context = context;
    }

    public void updateModels(List<LivePlayBackModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_live_play_back, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LivePlayBackModel model = models.get(position);
        String cover = model.cover;
        // Rows with an empty cover or title clear that view, so a recycled holder does not keep
        // the image or text it had before.
        if (!TextUtils.isEmpty(cover)) {
            com.bumptech.glide.Glide.with(context).load(cover).into(viewHolder.img);
        } else {
            com.bumptech.glide.Glide.with(context).load((String) null).into(viewHolder.img);
        }
        if (!TextUtils.isEmpty(model.title)) {
            viewHolder.tvTitle.setText(model.title);
        } else {
            viewHolder.tvTitle.setText("");
        }
        // A new listener is built on each bind, so a recycled item view always carries the
        // position of the row it currently shows.
        viewHolder.itemView.setOnClickListener(new LivePlayBackFullClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Gives zero rows when CommentUtil.isEmpty reports the list empty, otherwise its size,
        // which bounds the positions onBindViewHolder passes to get(position).
        return CommentUtil.isEmpty(models) ? 0 : models.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
