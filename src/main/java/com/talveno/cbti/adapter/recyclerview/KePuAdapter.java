/*
 * Shows science entries in the item_school layout, each with a Glide-loaded thumbnail, a title and
 * a VIP badge, from a list held by reference. Binding fills the holder from the bean at the
 * position and attaches a KePuClickListener that holds the adapter and the holder. The click
 * handler is set with setOnItemClickListener and receives a bean. A null list gives zero rows.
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

import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.R;

import java.util.List;

/**
 * Shows science (kepu) entries with a thumbnail, a title and a VIP badge. A click passes on the
 * KepuBean at the holder's position.
 */
public class KePuAdapter extends RecyclerView.Adapter {
    List<IndexModel.KepuBean> items;
    private Context context;
    KePuItemClickListener itemClickListener;

    public KePuAdapter(List<IndexModel.KepuBean> items, Context context) {
        // Kept by reference, not copied, so the caller must notify the adapter after changing it.
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(KePuItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface KePuItemClickListener {
        void onItemClick(IndexModel.KepuBean bean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        IndexModel.KepuBean bean = items.get(position);
        Glide.with(context).load(bean.thumb)
                .placeholder(R.drawable.place_holder_image).error(R.drawable.place_holder_image).into(viewHolder.thumb);
        viewHolder.title.setText(bean.title);
        // Only an isvip of exactly "Y" shows the badge. Null, "y" or any other value hides it with
        // GONE, which also frees the badge's space in the row.
        viewHolder.vip.setVisibility("Y".equals(bean.isvip) ? View.VISIBLE : View.GONE);
        // Built with the holder, not a fixed position, so the bean passed on is decided from the
        // holder when the click happens.
        viewHolder.itemView.setOnClickListener(new KePuClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView title;
        ImageView vip;

        ViewHolder(View view) {
            super(view);
            thumb = (ImageView) view.findViewById(R.id.iv_thumb);
            title = (TextView) view.findViewById(R.id.tv_title);
            vip = (ImageView) view.findViewById(R.id.iv_vip);
        }
    }
}
