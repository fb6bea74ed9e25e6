/*
 * Binds one doctor entry into a list row: photo, title, hospital, a name styled by whether the
 * doctor is the main one, and a flow of tag views built from the model's goods list. The tag views
 * come from a FlowTextPool that the caller passes into bindData. updateFlowChildren first grows or
 * shrinks the flow layout to exactly the list's size, taking new views from the pool and returning
 * removed ones to it. bindData then writes one string into each child by index. The constructor
 * must run first, since ButterKnife.bind fills the annotated view fields that bindData writes.
 */
package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.util.Pools;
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
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.view.flowlayout.FlowLayout;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class DoctorItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.myImageview)
    public MyImageView myImageview;
    @BindView(R.id.tv_doctor_name)
    public TextView tv_doctor_name;
    @BindView(R.id.tv_doctor_tag)
    public TextView tv_doctor_tag;
    @BindView(R.id.tv_doctor_title)
    public TextView tv_doctor_title;
    @BindView(R.id.tv_doctor_hospital)
    public TextView tv_doctor_hospital;
    @BindView(R.id.flowlayout)
    public FlowLayout flowlayout;
    @BindView(R.id.tv_line)
    public TextView tv_line;
    public DoctorItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    /**
     * Every view is written on each call whichever branch is taken, so the row shows only this
     * model's data.
     */
    public void bindData(Context context,DoctorInfoModel doctorInfoModel,FlowTextPool flowTextPool){
        String picUrl = doctorInfoModel.getPic();
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the bundled
        // icon.
        if (!TextUtils.isEmpty(picUrl)){
            Glide.with(context).load(picUrl).into(myImageview);
        }else{
            myImageview.setImageResource(R.drawable.doctor_icon);
        }
        String doctortitle = doctorInfoModel.getPostitle();
        // Title, hospital and name are cleared when empty, so a recycled row shows no text from
        // the previous doctor.
        if (!TextUtils.isEmpty(doctortitle)){
            tv_doctor_title.setText(doctortitle);
        }else{
            tv_doctor_title.setText("");
        }
        String hospital = doctorInfoModel.getHospital();
        if (!TextUtils.isEmpty(hospital)){
            tv_doctor_hospital.setText(hospital);
        }else{
            tv_doctor_hospital.setText("");
        }
        // "Y".equals is null-safe, so a null or any other flag takes the else branch. That branch
        // hides the tag and restores the fixed name color a recycled row may have changed.
        if ("Y".equals(doctorInfoModel.getIsmain())) {//主治医生
            tv_doctor_tag.setVisibility(View.VISIBLE);
            tv_doctor_name.setTextColor(context.getResources().getColor(R.color.doctor_info_purple_text_color));
        } else {
            tv_doctor_tag.setVisibility(View.GONE);
            tv_doctor_name.setTextColor(Color.parseColor("#333333"));
        }
        String doctorName = doctorInfoModel.getName();
        if (!TextUtils.isEmpty(doctorName)){
            tv_doctor_name.setText(doctorName);
        }else{
            tv_doctor_name.setText("");
        }
        List<String> childs = doctorInfoModel.getGoods();
        // The layout is resized before the loop because getChildAt(i) must return a TextView for
        // every index below childs.size(). With 3 goods and 5 old children, two children are
        // removed first.
        updateFlowChildren(flowlayout, childs.size(), flowTextPool);
        for (int i = 0; i < childs.size(); i++) {
            TextView textView = (TextView) flowlayout.getChildAt(i);
            textView.setText(childs.get(i));
        }
    }
    /**
     * Trims from the end and then pads, leaving exactly count children. With 5 children and count
     * 3, the views at index 4 and then 3 are removed and recycled. With 2 children and count 4,
     * two pooled or newly inflated views are appended. Each child is cast to TextView, so the flow
     * layout must hold nothing else.
     */
    private void updateFlowChildren(FlowLayout flowLayout, int count, FlowTextPool flowTextPool) {
        while (flowLayout.getChildCount() > count) {
            TextView view = (TextView) flowLayout.getChildAt(flowLayout.getChildCount() - 1);
            // The view is detached here before recycle, so on this path recycle's own parent check
            // finds no parent.
            flowLayout.removeViewAt(flowLayout.getChildCount() - 1);
            flowTextPool.recycle(view);
        }
        while (flowLayout.getChildCount() < count) {
            flowLayout.addView(flowTextPool.obtain(flowLayout));
        }
    }
    /**
     * Keeps tag TextViews so rows can reuse them instead of inflating new ones; the caller owns
     * the pool and chooses which holders share it.
     */
    public static class FlowTextPool{
        private Pools.Pool<TextView> pool;
        private Context context;
        public FlowTextPool(Context context) {
            // SimplePool keeps at most 30 released views; releases beyond that are dropped and
            // left to garbage collection.
            this.pool = new Pools.SimplePool<>(30);
            this.context=context;
        }
        public TextView obtain(ViewGroup parent) {
            // acquire returns null when the pool is empty, which leads to a fresh inflate.
            TextView textView = pool.acquire();
            if (textView == null) {
                // Inflating against parent with attachToRoot false gives the view layout params
                // for that parent without adding it, so the caller's addView does the attaching.
                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_flow_text, parent, false);
            }
            return textView;
        }
        public void recycle(TextView textView) {
            // A view that still has a parent cannot be added to another ViewGroup, so it is
            // detached before it enters the pool.
            if (textView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) textView.getParent();
                parent.removeView(textView);
            }
            // SimplePool.release throws if this same view is already in the pool, so a view must
            // not be recycled twice without an obtain in between.
            pool.release(textView);
        }
    }
}
