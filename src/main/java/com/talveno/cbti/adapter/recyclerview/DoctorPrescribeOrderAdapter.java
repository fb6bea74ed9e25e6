/*
 * Shows a list of prescription orders, one row per model, with a doctor picture, doctor name,
 * order time, total price and a coloured status badge. The caller's list is kept by reference and
 * read again on each bind and count. Each bind attaches a fresh DoctorPrescribeClickListener that
 * carries this adapter and the row's position. The listener stored by setOnItemClickListener lives
 * in a package-visible field, and this class never calls it itself.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.DoctorPrescribeListModel;
import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class DoctorPrescribeOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<DoctorPrescribeListModel> models;
    /**
     * May be null until setOnItemClickListener runs; it is package-visible, so other classes in
     * this package can read it.
     */
    PrescribeItemClickListener onItemClickListener;

    public void setOnItemClickListener(PrescribeItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface PrescribeItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The list is not copied, so later changes by the caller show only after the caller notifies
     * the adapter.
     */
    public DoctorPrescribeOrderAdapter(Context context, List<DoctorPrescribeListModel> models) {
        inflater = LayoutInflater.from(context);
        this.models = models;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row XML's layout params while leaving
        // attachment to RecyclerView.
        View view = inflater.inflate(R.layout.item_my_ask_order, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        DoctorPrescribeListModel model = models.get(position);
        // The position is captured when the row is bound, so a click reports the index the row had
        // at its last bind.
        viewHolder.itemView.setOnClickListener(new DoctorPrescribeClickListener(this, position));
        // The doctor picture is requested only when doctorpic has text; otherwise the default icon
        // is shown.
        if (!TextUtils.isEmpty(model.doctorpic)) {
            com.bumptech.glide.Glide.with(context)
                    .load(model.doctorpic)
                    .error(R.drawable.doctor_icon)
                    .into(viewHolder.itemMyOrderHeadPic);
        } else {
            // Loading a null model still replaces any earlier request on this recycled image view,
            // so an old doctor's picture is not left behind and the error drawable is shown
            // instead.
            com.bumptech.glide.Glide.with(context)
                    .load((String) null)
                    .error(R.drawable.doctor_icon)
                    .into(viewHolder.itemMyOrderHeadPic);
        }
        /**
         * 订单时间
         */
        String time = TextUtils.isEmpty(model.time) ? "" : model.time;
        // An empty or null time leaves only the label, "订单时间:".
        viewHolder.itemMyOrderHeadTime.setText("订单时间:" + time);
        /**
         * 医生名字
         */
        String doctor = TextUtils.isEmpty(model.doctor) ? "" : model.doctor;
        viewHolder.itemMyOrderHeadName.setText(doctor);
        /**
         * 总价
         */
        String total = TextUtils.isEmpty(model.total) ? "" : model.total;
        // Worked example: "30" becomes "30元", "30元" is kept as it is, and an empty or null total
        // shows just "元".
        if (!total.contains("元")) {
            total = total + "元";
        }
        viewHolder.itemMyOrderBottom.setText(total);
        /**
         * 订单状态
         */
        switch (model.status == null ? "" : model.status) {
            // Values 1 and 2 share one style, 4 and 5 share another, and a null or any value
            // outside 1 to 5 clears the status view's text and background.
            case "1":  //等待来电
                viewHolder.itemMyOrderStatus.setText("等待来电");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#6542BF"));
                viewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order);
                break;
            case "2":  //等待配药
                viewHolder.itemMyOrderStatus.setText("等待配药");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#6542BF"));
                viewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order);
                break;
            case "3":  //等待支付
                viewHolder.itemMyOrderStatus.setText("等待支付");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#EB6877"));
                viewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order2);
                break;
            case "5":  //已失效
                viewHolder.itemMyOrderStatus.setText("已失效");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                viewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            case "4":  //完成
                viewHolder.itemMyOrderStatus.setText("完成");
                viewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                viewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            default:
                viewHolder.itemMyOrderStatus.setText("");
                // Resource 0 removes the background. The text colour from an earlier bind is kept,
                // but there is no text for it to colour.
                viewHolder.itemMyOrderStatus.setBackgroundResource(0);
                break;
            //订单状态( 1:等待来电 2:等待配药 3:等待支付 4:完成 5:已失效)
        }
    }

    @Override
    public int getItemCount() {
        // Whatever CommentUtil.isEmpty treats as empty counts as zero rows; otherwise the list's
        // own size is used.
        return CommentUtil.isEmpty(models) ? 0 : models.size();
    }

    /**
     * ButterKnife.bind fills the five fields through the generated binding class. The Unbinder it
     * returns is discarded, so the fields stay bound for the holder's lifetime.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_order_head_pic)
        MyImageView itemMyOrderHeadPic;
        @BindView(R.id.item_my_order_head_name)
        TextView itemMyOrderHeadName;
        @BindView(R.id.item_my_order_head_time)
        TextView itemMyOrderHeadTime;
        @BindView(R.id.item_my_order_bottom)
        TextView itemMyOrderBottom;
        @BindView(R.id.item_my_order_status)
        TextView itemMyOrderStatus;

        ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
