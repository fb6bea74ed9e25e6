/*
 * Fills a grid of market products: each DiscoverMarketJpModel becomes a row showing its picture,
 * name and up to two prices. Rows are recycled through a ButterKnife-bound ViewHolder kept as the
 * view's tag. Each price is parsed to a float only to decide whether its block and the separator
 * between them are shown, and the raw string is what appears.
 */
package com.talveno.cbti.adapter.gridview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.DiscoverMarketJpModel;

import java.util.List;

/**
 * 给商城嘉品的gridview设置adapter
 */

public class DiscoverMarketJpAdapter extends BaseAdapter {
    /**
     * getCount, getItem and getView all index this caller-owned list, so it must not be null.
     */
    private List<DiscoverMarketJpModel> models;
    private Context context;

    public DiscoverMarketJpAdapter(List<DiscoverMarketJpModel> models, Context context){
        this.models = models;
        this.context = context;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A holder is created and bound only for a newly inflated row, and then stored as its
            // tag.
            convertView = View.inflate(context, R.layout.item_market_fr_grid,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
       // Rows are positional, so getItemId simply returns the position used here.
       DiscoverMarketJpModel model = models.get(position);
        Glide.with(context).load(model.productpic).into(holder.itemMarketGridImg);
        // A null or empty price counts as zero; any other value must be a numeric string.
        float zhepric= TextUtils.isEmpty(model.smbprice) ? 0 : Float.parseFloat(model.smbprice);
        float origprice=TextUtils.isEmpty(model.unitprice) ? 0 : Float.parseFloat(model.unitprice);
        // The separator needs both prices: smbprice "12" with unitprice "20" shows both blocks and
        // the separator, while unitprice "0" hides the original-price block and the separator.
        if(zhepric!=0&&origprice!=0){
            holder.itemMarketGridJia.setVisibility(View.VISIBLE);
        }else{
            holder.itemMarketGridJia.setVisibility(View.GONE);
        }
        // Visibility is set on both branches so that a reused row never keeps a block shown for
        // its previous item.
        if (zhepric==0) {
            holder.itemMarketGridZ.setVisibility(View.GONE);
        } else {
            holder.itemMarketGridZ.setVisibility(View.VISIBLE);
            holder.itemMarketGridZText.setText(model.smbprice);
        }
        if (origprice==0) {
            holder.itemMarketGridQian.setVisibility(View.GONE);
        } else {
            holder.itemMarketGridQian.setVisibility(View.VISIBLE);
            holder.itemMarketGridQianText.setText(model.unitprice);
        }
        // The name is set on every call, overwriting the text of a recycled row.
        holder.itemMarketGridName.setText(model.productname);
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.item_market_grid_img)
        ImageView itemMarketGridImg;
        @BindView(R.id.item_market_grid_name)
        TextView itemMarketGridName;
        @BindView(R.id.item_market_grid_z_text)
        TextView itemMarketGridZText;
        @BindView(R.id.item_market_grid_z)
        LinearLayout itemMarketGridZ;
        @BindView(R.id.item_market_grid_jia)
        TextView itemMarketGridJia;
        @BindView(R.id.item_market_grid_qian_text)
        TextView itemMarketGridQianText;
        @BindView(R.id.item_market_grid_qian)
        LinearLayout itemMarketGridQian;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
