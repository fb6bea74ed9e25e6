/*
 * Shows a list of market products, each row with a picture, a name and up to two prices, and
 * reports row taps through an ItemClickListener. The list comes in through the constructor, or
 * setItems replaces it whole and redraws everything with notifyDataSetChanged. On each bind, the
 * two price strings decide which price blocks and which separator between them are visible.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.cbti.model.DiscoverMarketJpModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class DiscoverMarketAdapter extends RecyclerView.Adapter {

    private List<DiscoverMarketJpModel> items;
    private Context context;
    /**
     * Package-private, and stays null until setOnItemClickListener is called.
     */
    ItemClickListener clickListener;

    public void setItems(List<DiscoverMarketJpModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public DiscoverMarketAdapter(Context context, List<DiscoverMarketJpModel> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the Context passed to the constructor. Every row uses the same layout, so
        // the view type argument is ignored.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_discover_market, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder itemViewHolder = (ViewHolder) viewHolder;

        DiscoverMarketJpModel model = items.get(i);

        // A row with no picture still goes through Glide with a null model, so a recycled row
        // drops the image of the item it showed before.
        if (!TextUtils.isEmpty(model.productpic)) {
            Glide.with(context).load(model.productpic).into(itemViewHolder.imgMarketIcon);
        } else {
            Glide.with(context).load((String) null).into(itemViewHolder.imgMarketIcon);
        }


        // A null or empty name shows as empty text, which also clears text left in a recycled row.
        String productname = "";

        if (!TextUtils.isEmpty(model.productname)) {
            productname = model.productname;
        }
        itemViewHolder.tvMarketName.setText(productname);

        // A null or empty price counts as zero; any other value must parse as a float, since
        // non-numeric text throws NumberFormatException.
        float smb = TextUtils.isEmpty(model.smbprice) ? 0 : Float.parseFloat(model.smbprice);
        float rmb = TextUtils.isEmpty(model.unitprice) ? 0 : Float.parseFloat(model.unitprice);
        // The separator shows only when both prices are non-zero. Example: smbprice "12.5" with an
        // empty unitprice gives smb 12.5 and rmb 0, so the separator and the unit-price block are
        // hidden and only the smb block shows.
        if (smb != 0 && rmb != 0) {
            itemViewHolder.itemMarketJia.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.itemMarketJia.setVisibility(View.GONE);
        }

        if (smb != 0) {
            itemViewHolder.llSmb.setVisibility(View.VISIBLE);
            // Shows the raw string rather than the parsed float, so "12.50" keeps its trailing
            // zero.
            itemViewHolder.tvPriceSmb.setText(model.smbprice);
        } else {
            itemViewHolder.llSmb.setVisibility(View.GONE);
        }
        if (rmb != 0) {
            itemViewHolder.llRmb.setVisibility(View.VISIBLE);
            itemViewHolder.tvPriceRmb.setText(model.unitprice);
        } else {
            itemViewHolder.llRmb.setVisibility(View.GONE);
        }

        // Makes a new listener on every bind, holding the position i from that bind.
        itemViewHolder.itemView.setOnClickListener(new MarketItemClickListener(this, i));

    }

    @Override
    public int getItemCount() {
        // Reports no rows whenever CommentUtil.isEmpty says the list is empty, and one row per
        // model otherwise.
        return CommentUtil.isEmpty(items) ? 0 : items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_market_icon)
        ImageView imgMarketIcon;
        @BindView(R.id.tv_market_name)
        TextView tvMarketName;
        @BindView(R.id.img_price_rmb)
        ImageView imgPriceRmb;
        @BindView(R.id.tv_price_rmb)
        TextView tvPriceRmb;
        @BindView(R.id.ll_rmb)
        LinearLayout llRmb;
        @BindView(R.id.item_market_jia)
        TextView itemMarketJia;
        @BindView(R.id.img_price_smb)
        ImageView imgPriceSmb;
        @BindView(R.id.tv_price_smb)
        TextView tvPriceSmb;
        @BindView(R.id.ll_smb)
        LinearLayout llSmb;

        ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

}
