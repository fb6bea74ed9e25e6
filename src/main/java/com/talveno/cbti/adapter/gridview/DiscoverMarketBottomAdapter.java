/*
 * Fills a product grid in which each DiscoverMarketBottomModel becomes a row with its Glide-loaded
 * picture, name, discount and original-price blocks, and a marker image for favoured items. Rows
 * are recycled through a ButterKnife-bound ViewHolder kept in the view tag. The price strings are
 * parsed only to decide what is visible, and the raw strings are what the row displays.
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
import com.talveno.cbti.model.DiscoverMarketBottomModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class DiscoverMarketBottomAdapter extends BaseAdapter {
	/**
	 * The caller owns this list; the adapter reads it directly for its count and items.
	 */
	private List<DiscoverMarketBottomModel> models;
	private Context context;

	public DiscoverMarketBottomAdapter(
			List<DiscoverMarketBottomModel> models, Context context) {
		this.models = models;
		this.context = context;
	}

	public int getCount() {
		return models.size();
	}

	public Object getItem(int position) {
		return models.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.item_market_bottom_grid, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		DiscoverMarketBottomModel model = models.get(position);
		Glide.with(context).load(model.productpic).into(
						holder.itemMarketGridBottomImg);
		// Null or empty prices become 0, and any other text must parse as a float or the row fails
		// with NumberFormatException.
		float zhepric=!TextUtils.isEmpty(model.smbprice)?Float.parseFloat(model.smbprice):0;
		float origprice=!TextUtils.isEmpty(model.unitprice)?Float.parseFloat(model.unitprice):0;
		// The separator shows only when both prices are nonzero: with smbprice "8.5" and unitprice
		// "", the discount block shows while the original-price block and the separator are
		// hidden.
		if(zhepric!=0&&origprice!=0){
			holder.itemMarketBottomGridJia.setVisibility(View.VISIBLE);
		}else{
			holder.itemMarketBottomGridJia.setVisibility(View.GONE);
		}
		// Each branch sets visibility both ways because a recycled row still carries the state of
		// its previous item.
		if (zhepric==0) {
			holder.itemMarketBottomGridZ.setVisibility(View.GONE);
		} else {
			holder.itemMarketBottomGridZ.setVisibility(View.VISIBLE);
			holder.itemMarketBottomGridZText.setText(model.smbprice);
		}
		if (origprice==0) {
			holder.itemMarketBottomGridQian.setVisibility(View.GONE);
		} else {
			holder.itemMarketBottomGridQian.setVisibility(View.VISIBLE);
			holder.itemMarketBottomGridQianText.setText(model.unitprice);
		}

		holder.itemMarketGridBottomName.setText(model.productname);
		// isfavour must not be null, and only the exact value "Y" shows the marker.
		if (model.isfavour.equals("Y")) {
			holder.xstjImg.setVisibility(View.VISIBLE);
		} else {
			holder.xstjImg.setVisibility(View.GONE);
		}
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.item_market_grid_bottom_img)
		MyImageView itemMarketGridBottomImg;
		@BindView(R.id.item_market_grid_bottom_name)
		TextView itemMarketGridBottomName;
		@BindView(R.id.item_market_bottom_grid_z_text)
		TextView itemMarketBottomGridZText;
		@BindView(R.id.item_market_bottom_grid_z)
		LinearLayout itemMarketBottomGridZ;
		@BindView(R.id.item_market_bottom_grid_jia)
		TextView itemMarketBottomGridJia;
		@BindView(R.id.item_market_bottom_grid_qian_text)
		TextView itemMarketBottomGridQianText;
		@BindView(R.id.item_market_bottom_grid_qian)
		LinearLayout itemMarketBottomGridQian;
		@BindView(R.id.xstj_img)
		ImageView xstjImg;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
