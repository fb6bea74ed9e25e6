/*
 * Renders a list of phone-consultation orders. For each MyPhoneCallModel it fills the doctor
 * photo, name, appointment time, an order-time and price line, and a coloured status badge, and it
 * reports row taps together with the order's busid. Views reach MyViewHolder through ButterKnife.
 * The adapter is the click listener for every row and finds the tapped order from the position
 * stored in the row tag. Each field is set in both branches of its check, so a recycled row never
 * keeps a value from the order it showed before.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.MyPhoneCallModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

//////////////////////我的--电话咨询---列表-adapter//////////////////////////////////////
public class PhoneCallOrderAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Stays null until setOnItemClickListener is called; while it is null, taps do nothing.
     */
    private OnOrderClickListener clickListener;
    /**
     * getItemCount treats a null list as empty. onBindViewHolder and onClick index this list
     * directly.
     */
    private List<MyPhoneCallModel> orders;
    private Context context;

    public PhoneCallOrderAdapter(Context context, List<MyPhoneCallModel> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_ask_order, parent, false);
        view.setOnClickListener(this);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // onClick reads this tag back to find the order, so it must be updated on every bind.
        myViewHolder.rootView.setTag(position);
        MyPhoneCallModel myPhoneCallModel = orders.get(position);

        String doctortime = myPhoneCallModel.getDoctortime();
        // The appointment time label is shown only when the order has a time.
        if (!TextUtils.isEmpty(doctortime)) {
            myViewHolder.itemMyOrderHeadTime.setText("预约时间：" + doctortime);
        } else {
            myViewHolder.itemMyOrderHeadTime.setText("");
        }
        String doctorpic = myPhoneCallModel.getDoctorpic();
        if (!TextUtils.isEmpty(doctorpic)) {
            Glide.with(context)
                    .load(doctorpic)
                    .into(myViewHolder.itemMyOrderHeadPic);
        } else {
            // The fallback icon replaces whatever photo a recycled row still shows when this order
            // has no picture.
            myViewHolder.itemMyOrderHeadPic.setImageResource(R.drawable.doctor_icon);
        }
        String doctorname = myPhoneCallModel.getDoctorname();
        if (!TextUtils.isEmpty(doctorname)) {
            myViewHolder.itemMyOrderHeadName.setText(doctorname);
        } else {
            myViewHolder.itemMyOrderHeadName.setText("");
        }
        String ordertime = myPhoneCallModel.getOrdertime();
        String orderprice = myPhoneCallModel.getOrderprice();

        // The bottom line is shown only when a price exists. Time and price are joined by three
        // spaces.
        if (!TextUtils.isEmpty(orderprice)) {
            myViewHolder.itemMyOrderBottom.setText(ordertime + "   " + orderprice);
        } else {
            myViewHolder.itemMyOrderBottom.setText("");
        }

        // Only these five texts are handled; a null or any other value clears the label's text
        // and background. The three closed states share one dark colour and round_my_order1.
        switch (myPhoneCallModel.getStatus() == null ? "" : myPhoneCallModel.getStatus()) {
            case "预约成功":
                myViewHolder.itemMyOrderStatus.setText("预约成功");
                myViewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#6542BF"));
                myViewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order);
                break;
            case "待支付":
                myViewHolder.itemMyOrderStatus.setText("待支付");
                myViewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#EB6877"));
                myViewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order2);
                break;
            case "已结束":
                myViewHolder.itemMyOrderStatus.setText("已结束");
                myViewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                myViewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            case "已退款":
                myViewHolder.itemMyOrderStatus.setText("已退款");
                myViewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                myViewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            case "已取消":
                myViewHolder.itemMyOrderStatus.setText("已取消");
                myViewHolder.itemMyOrderStatus.setTextColor(Color.parseColor("#251848"));
                myViewHolder.itemMyOrderStatus.setBackgroundResource(R.drawable.round_my_order1);
                break;
            default:
                myViewHolder.itemMyOrderStatus.setText("");
                // Resource id 0 removes the badge background, so an unknown status shows no
                // leftover shape from a recycled row.
                myViewHolder.itemMyOrderStatus.setBackgroundResource(0);
                break;

        }

    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is read before the listener check. It relies on onBindViewHolder having stored
        // an Integer position.
        int position = (Integer) v.getTag();
        if (null != clickListener) {
            MyPhoneCallModel myPhoneCallModel = orders.get(position);
            // The listener receives the order's busid rather than the model, so callers identify
            // the order by that id.
            clickListener.onItemClick(v, position, myPhoneCallModel.getBusid());
        }
    }

    public void setOnItemClickListener(OnOrderClickListener l) {
        this.clickListener = l;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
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


        public MyViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            // Runs the binding for MyViewHolder, which fills all five view fields before the
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOrderClickListener {
        void onItemClick(View view, int position, String busid);
    }
}
