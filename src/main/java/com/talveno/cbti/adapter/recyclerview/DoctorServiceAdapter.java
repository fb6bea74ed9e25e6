package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.DoctorInfoData.Inquiry;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a doctor's consultation services, with each row's icon, price style, VIP image and opacity
 * chosen from the inquiry's type and status. setInquiries copies the items into the adapter's own
 * list and redraws everything. Rows store their position as a tag, and each holder gets one
 * DoctorServiceClickListener built from the holder and this adapter. The click callback is typed
 * with DoctorPrivilegeAdapter's listener interface.
 */
public class DoctorServiceAdapter extends RecyclerView.Adapter<DoctorServiceAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter and replaced only through setInquiries.
     */
    private List<Inquiry> inquiries = new ArrayList<>();

    public DoctorServiceAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public DoctorServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_doctor_info_service, parent, false));
    }

    /**
     * Typed as DoctorPrivilegeAdapter.PrivilegeItemClickListener; it may be null until the setter
     * runs.
     */
    public DoctorPrivilegeAdapter.PrivilegeItemClickListener onItemClickListener;

    public void setOnItemClickListener(DoctorPrivilegeAdapter.PrivilegeItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorServiceAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        Inquiry inquiry = inquiries.get(position);

        // Only the exact string "Y" enables a row. Null, "y" or any other value shows the row as
        // unavailable.
        boolean isEnable = "Y".equals(inquiry.status);
        // Only the four type strings below set the icon and price style; a row of any other type
        // keeps whatever a previous bind left on those views.
        if ("imgtext".equals(inquiry.type)) {
            holder.iv_service.setImageResource(isEnable ? R.mipmap.ic_doctor_detail_tuwen_normal : R.mipmap.ic_doctor_detail_tuwen_disable);
            // For image-text services, a non-empty market price turns the price into small white
            // text on a badge background; otherwise it uses the plain 14sp red style that the
            // other types share.
            if (!TextUtils.isEmpty(inquiry.market)) {
                holder.tv_price.setBackgroundResource(R.drawable.bg_doctor_detail_remaining_count);
                holder.tv_price.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_price.setTextSize(10f);
            } else {
                holder.tv_price.setBackgroundResource(0);
                holder.tv_price.setTextColor(Color.parseColor("#ff5d54"));
                holder.tv_price.setTextSize(14f);
            }
        } else if ("appoint".equals(inquiry.type)) {
            holder.iv_service.setImageResource(isEnable ? R.mipmap.ic_doctor_detail_phone_normal : R.mipmap.ic_doctor_detail_phone_disable);
            holder.tv_price.setBackgroundResource(0);
            holder.tv_price.setTextColor(Color.parseColor("#ff5d54"));
            holder.tv_price.setTextSize(14f);
        } else if ("visit".equals(inquiry.type)) {
            holder.iv_service.setImageResource(isEnable ? R.mipmap.ic_doctor_detail_xianxia_normal : R.mipmap.ic_doctor_detail_xianxia_disable);
            holder.tv_price.setBackgroundResource(0);
            holder.tv_price.setTextColor(Color.parseColor("#ff5d54"));
            holder.tv_price.setTextSize(14f);
        } else if ("revisit".equals(inquiry.type)) {
            holder.iv_service.setImageResource(isEnable ? R.mipmap.ic_doctor_detail_revisit_normal : R.mipmap.ic_doctor_detail_revisit_disable);
            holder.tv_price.setBackgroundResource(0);
            holder.tv_price.setTextColor(Color.parseColor("#ff5d54"));
            holder.tv_price.setTextSize(14f);
        }
        holder.tv_title.setText(inquiry.title);
        holder.tv_sub_title.setText(inquiry.subtitle);
        holder.tv_price.setText(inquiry.price);
        holder.tv_origin_price.setText(inquiry.market);
        // setFlags replaces all paint flags, leaving only strikethrough and anti-aliasing;
        // repeating this on every bind keeps recycled rows consistent.
        holder.tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The notice shows exactly when the service is not enabled.
        holder.tv_no_schedule.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        if (isEnable) {
            holder.iv_vip.setVisibility(View.VISIBLE);
            // The VIP image is requested only for enabled rows; disabled rows just hide the view.
            com.bumptech.glide.Glide.with(context).load(inquiry.adpic).into(holder.iv_vip);
        } else {
            holder.iv_vip.setVisibility(View.GONE);
        }
        // Disabled rows are drawn at half opacity.
        holder.itemView.setAlpha(isEnable ? 1.0f : 0.5f);
    }

    @Override
    public int getItemCount() {
        return inquiries.size();
    }

    public Inquiry getInquiry(int position) {
        return inquiries.get(position);
    }

    public void setInquiries(List<Inquiry> inquiries) {
        this.inquiries.clear();
        this.inquiries.addAll(inquiries);
        // A null argument throws NullPointerException from addAll after the list has already been
        // cleared.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_service)
        ImageView iv_service;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_sub_title)
        TextView tv_sub_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_origin_price)
        TextView tv_origin_price;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;
        @BindView(R.id.tv_no_schedule)
        TextView tv_no_schedule;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new DoctorServiceClickListener(this, DoctorServiceAdapter.this));
        }
    }

    public interface ServiceItemClickListener {
        public void onItemClick(int position);
    }
}
