/*
 * Renders a mixed list of text and image blocks from HomeWebH5Model entries. getItemViewType maps
 * type "text" to TYPE_TEXT and "image" to TYPE_IMAGE. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder dispatches to bindText or bindImage; both methods send unknown
 * types down the text path. bindImage keeps its Glide target in the holder, so the previous
 * request can be cleared before a new URL is loaded into a DrawableTarget. Every row gets a
 * HomeWebH5ClickListener built from this adapter and the position after it is bound.
 */
package com.talveno.cbti.packagening.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.packagening.entity.HomeWebH5Model;

import java.util.ArrayList;
import java.util.List;

public class HomeWebH5RVAdapter extends RecyclerView.Adapter {
    List<HomeWebH5Model> items = new ArrayList<>();
    private Context context;
    /**
     * These view-type codes are returned by getItemViewType, which uses 0 for any other type
     * string.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    OnWebH5ClickListener listener;

    public HomeWebH5RVAdapter(Context context) {
        this.context = context;

    }

    public void setListener(OnWebH5ClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<HomeWebH5Model> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_TEXT:
                view = LayoutInflater.from(context).inflate(R.layout.item_homewebh5_text, null);
                return new HomeWebH5TextViewHolder(view);
            case TYPE_IMAGE:

                view = LayoutInflater.from(context).inflate(R.layout.item_homewebh5_image, null);
                return new HomeWebH5ImgViewHolder(view);

        }
        // Any view type other than 1 or 2, such as the 0 returned for an unknown type, falls
        // through to the text layout. This matches the default branch in onBindViewHolder, so the
        // cast in bindText holds.
        view = LayoutInflater.from(context).inflate(R.layout.item_homewebh5_text, null);
        return new HomeWebH5TextViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TEXT:
                bindText(holder, position);
                break;
            case TYPE_IMAGE:
                bindImage(holder, position);
                break;
            default:
                bindText(holder, position);
                break;
        }
        //设置item的点击事件
        holder.itemView.setOnClickListener(new HomeWebH5ClickListener(this, position));

    }

    private void bindImage(RecyclerView.ViewHolder holder, int position) {
        HomeWebH5ImgViewHolder imageViewHolder = (HomeWebH5ImgViewHolder) holder;
        // A recycled holder can still have a request running from an earlier row. Clearing it
        // first stops that image from landing on this row. Nulling the field means the next bind
        // only clears a target set since then.
        if (imageViewHolder.target != null) {
            Glide.clear(imageViewHolder.target);
            imageViewHolder.target = null;
        }
        // For an image block the content is the image URL. An empty or null URL sets no image, so
        // the row does not keep the previous row's picture.
        if (!TextUtils.isEmpty(items.get(position).getContent())) {
            // DiskCacheStrategy.SOURCE keeps the downloaded source data on disk, so later loads of
            // the same URL can be decoded without downloading again.
            imageViewHolder.target = Glide.with(context).load(items.get(position).getContent()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).into(new DrawableTarget(this, imageViewHolder));

        } else {
            imageViewHolder.image.setImageDrawable(null);
        }
    }

    private void bindText(RecyclerView.ViewHolder holder, int position) {
        HomeWebH5TextViewHolder textViewHolder = (HomeWebH5TextViewHolder) holder;
        textViewHolder.text.setText(items.get(position).getContent());
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.equals is null-safe, so a null type returns 0 instead of throwing. For
        // example, "image" gives 2 and "video" gives 0.
        if (TextUtils.equals(items.get(position).getType(), "text")) {
            return TYPE_TEXT;
        } else if (TextUtils.equals(items.get(position).getType(), "image")) {
            return TYPE_IMAGE;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class HomeWebH5TextViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public HomeWebH5TextViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.homewebh5_textitem_text);
        }
    }

    public class HomeWebH5ImgViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        /**
         * The last Glide target started for this holder, or null. bindImage clears it and replaces
         * it on each bind.
         */
        DrawableTarget target;

        public HomeWebH5ImgViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.homewebh5_imgitem_img);
        }
    }


    public interface OnWebH5ClickListener {
        void onItemClick(String pic, String type);
    }
}
