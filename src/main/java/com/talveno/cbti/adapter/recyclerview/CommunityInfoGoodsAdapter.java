/*
 * Shows a list of image URLs as circular images and reports taps on them. onCreateViewHolder makes
 * the adapter itself the click listener of every row. onBindViewHolder tags the row with its
 * position and loads the URL with Glide. onClick reads that tag back to tell the registered
 * GoodsClickListener which item was tapped.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommunityInfoGoodsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<String> imageUrls;
    private GoodsClickListener clickListener;
    private Context context;

    public CommunityInfoGoodsAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    public void setOnItemClickListener(GoodsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_goods, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener is shared by all rows; it can tell them apart only by the tag set during
        // binding.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // Rebinding a recycled row overwrites the tag, so a row reused for the fourth URL reports
        // position 3.
        mHolder.rootView.setTag(position);

        Glide.with(context).load(imageUrls.get(position)).into(mHolder.itemCommunityGoodsImg);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null imageUrls list.
        return imageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.item_community_goods_img)
        CircleImageView itemCommunityGoodsImg;

        ViewHolder(View holderView) {
            super(holderView);
            this.rootView = holderView;
            ButterKnife.bind(this, holderView);
        }
    }

    @Override
    public void onClick(View v) {
        // The Integer tag is unboxed before the listener check, so a click on any row still reads
        // its tag.
        int position = (int) v.getTag();
        // 没有设置点击事件，则不处理
        if (this.clickListener == null) return;

        // 触发点击回调
        this.clickListener.onItemClick(v, position);
    }

    public interface GoodsClickListener {
        void onItemClick(View v, int position);
    }
}
