/*
 * Feeds a banner carousel. A BannerHelper, configured once in the constructor with page padding 7
 * and side-card width 18, adjusts each created row and each bound row using its position and the
 * item count. Binding loads the model's thumbnail with Glide and sets a click handler that passes
 * the model itself, not the position, to the listener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.ChoicenessBannerModel;
import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.cbti.view.recyclerview.banner.BannerHelper;

import java.util.List;

/**
 * Endless banner. It reports Integer.MAX_VALUE items (none when models is empty) and maps each position onto models by modulo.
 */
public class BannerRcyAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference; its emptiness decides whether getItemCount reports zero or
     * Integer.MAX_VALUE.
     */
    private List<ChoicenessBannerModel> models;

    private BannerHelper bannerHelper = new BannerHelper();

    public interface OnBannerClickListener {
        void onBannerClick(ChoicenessBannerModel model);
    }

    OnBannerClickListener itemClickListener;

    public void setOnItemClickListener(OnBannerClickListener listener) {
        this.itemClickListener = listener;
    }

    public BannerRcyAdapter(Context context, List<ChoicenessBannerModel> models) {
        this.context = context;
        this.models = models;
        bannerHelper.setPagePadding(7);
        bannerHelper.setShowLeftCardWidth(18);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_vp, parent, false);
        bannerHelper.onCreateViewHolder(parent, view);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The helper receives the reported count, not models.size(), so it sees Integer.MAX_VALUE
        // whenever any model exists.
        bannerHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        final ViewHolder h = (ViewHolder) holder;
        // With 3 models, position 7 shows models.get(1). An empty list reports no items, so no
        // bind reaches this modulo with zero.
        final ChoicenessBannerModel model = models.get(position % (models.size()));
        // An empty thumb skips the load, leaving whatever image the recycled view last showed.
        if (!TextUtils.isEmpty(model.thumb)) {
            com.bumptech.glide.Glide.with(context).load(model.thumb).into(h.bannerImg);
        }
        // The handler captures this bind's model, so a click reports the banner shown and needs no
        // position mapping.
        h.bannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onBannerClick(model);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return models.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_img)
        MyImageView bannerImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
