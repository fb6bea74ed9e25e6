/*
 * Lists a user's coupons and chooses one of two row styles from the coupon's type string. Each
 * bind tags the row container with its position and registers the adapter itself as the click
 * listener. onClick reads the tag back, looks up the coupon and passes its id to the
 * OnCouponClickListener. The coupon list is held by reference and may be null, which shows no
 * rows.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.CouponsModel;

import java.util.List;

public class MyCouponsAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<CouponsModel> coupons;
    private OnCouponClickListener listener;

    public MyCouponsAdapter(List<CouponsModel> coupons) {
        this.coupons = coupons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_coupons_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The tag holds the bind-time position, and onClick relies on it. If the list changes
        // without a rebind, a click maps to the wrong coupon.
        viewHolder.ll_item.setTag(position);
        viewHolder.ll_item.setOnClickListener(this);
        CouponsModel couponsModel = coupons.get(position);
        String type = couponsModel.getType();
        String num = couponsModel.getNum();

        // With an empty type nothing in the row is touched, so a recycled row keeps the previous
        // coupon's content.
        if (!TextUtils.isEmpty(type)) {
            if ("折扣券".equals(type)) {
                viewHolder.ll_discount.setVisibility(View.VISIBLE);
                viewHolder.ll_money.setVisibility(View.GONE);
                viewHolder.ll_item.setBackgroundResource(R.drawable.coupons_icon);
                viewHolder.tv_date.setTextColor(Color.parseColor("#7B71FF"));
                viewHolder.tv_discount_type.setText(type);

                // Ensures there is a fractional part before splitting. "8" becomes "8.0" and shows
                // "8" and ".0"; "8.5" shows "8" and ".5". A null or empty value becomes ".0",
                // which splits into "" and "0".
                if (TextUtils.isEmpty(num) || !num.contains(".")) {
                    num = (num == null ? "" : num) + ".0";
                }
                String[] split = num.split("\\.");
                viewHolder.tv_discount_left.setText(split[0]);
                viewHolder.tv_discount_right.setText("." + split[1]);
            }
            // A type matching neither literal changes only the date and description below, so both
            // panels keep their earlier visibility.
            if ("现金券".equals(type)) {
                viewHolder.ll_money.setVisibility(View.VISIBLE);
                viewHolder.ll_discount.setVisibility(View.GONE);
                viewHolder.ll_item.setBackgroundResource(R.drawable.coupons_icon1);
                viewHolder.tv_date.setTextColor(Color.parseColor("#FF927D"));
                viewHolder.tv_discount_type.setText(type);
                viewHolder.tv_price_value.setText(num);
            }
            // Expiry and description are set only when non-empty. An empty value clears the text
            // left by whichever coupon this row showed before.
            String expiredtime = couponsModel.getExpiredtime();
            if (!TextUtils.isEmpty(expiredtime)) {
                viewHolder.tv_date.setText("有效期至  " + expiredtime);
            } else {
                viewHolder.tv_date.setText("");
            }
            String content = couponsModel.getContent();
            if (!TextUtils.isEmpty(content)) {
                viewHolder.tv_coupons_desc.setText(content);
            } else {
                viewHolder.tv_coupons_desc.setText("");
            }
        }
    }


    @Override
    public int getItemCount() {
        if (coupons == null) {
            return 0;
        }
        return coupons.size();
    }

    @Override
    public void onClick(View view) {
        // The position comes from the tag set during bind, not from the holder's current adapter
        // position.
        final int position = (int) view.getTag();
        if (listener != null) {
            CouponsModel couponsModel = coupons.get(position);
            listener.onCouponClicked(view, position, couponsModel.getCouponid());
        }
    }

    /**
     * Non-static inner class; rootView is the same view as itemView.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item) LinearLayout ll_item;
        @BindView(R.id.tv_discount_type) TextView tv_discount_type;
        @BindView(R.id.tv_date) TextView tv_date;
        @BindView(R.id.tv_coupons_desc) TextView tv_coupons_desc;
        @BindView(R.id.tv_discount_left) TextView tv_discount_left;
        @BindView(R.id.tv_discount_right) TextView tv_discount_right;
        @BindView(R.id.tv_price_value) TextView tv_price_value;
        @BindView(R.id.ll_discount) LinearLayout ll_discount;
        @BindView(R.id.ll_money) LinearLayout ll_money;

        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional; with no listener set, clicks are ignored.
     */
    public void setOnItemClickListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked row container, its bind-time position and the coupon's id.
     */
    public interface OnCouponClickListener {
        void onCouponClicked(View v, int position, String id);
    }

}
