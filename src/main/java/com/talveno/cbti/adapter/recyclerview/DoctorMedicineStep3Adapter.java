/*
 * Shows a doctor's prescription or advice rows as one list made of two input lists, with the first
 * list's entries followed by the second's. The constructor copies both lists into items once and
 * keeps the first list's size in headerCount. Binding uses that boundary to flag rows from the
 * second list and treats position 0 as the top of the list. Later changes to either passed list
 * are not seen, because items is filled only here.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.medical.model.TextData;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.List;

//医生 查看下的处方或医嘱
//显示 查看页面
public class DoctorMedicineStep3Adapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<TextData> firstList; //原始数据
    private List<TextData> secondList;//晚点插入数据

    /**
     * A separate list holding the same element references, so the adapter's row order is fixed at
     * construction.
     */
    private List<TextData> items = new ArrayList<>();
    /**
     * Index of the first row from the second list. It stays 0 when the first list is empty, and
     * then every row gets the later mark. For example, lists of 3 and 2 give 5 rows, headerCount
     * 3, and marks on positions 3 and 4.
     */
    private int headerCount = 0;

    public DoctorMedicineStep3Adapter(Context context, List<TextData> firstList, List<TextData> secondList) {
        inflater = LayoutInflater.from(context);
        this.firstList = firstList;
        this.secondList = secondList;

        items.clear();
        if (!CommentUtil.isEmpty(firstList)) {
            items.addAll(firstList);
            headerCount = firstList.size();
        }
        if (!CommentUtil.isEmpty(secondList)) {
            items.addAll(secondList);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_doctor_medicine_step3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1= (ViewHolder) holder;
        TextData textData=items.get(position);

        // Each text is set on every bind, empty when the field is empty, so a recycled holder
        // never keeps the previous row's text.
        if(!TextUtils.isEmpty(textData.title)){
            holder1.tvName1.setText(textData.title);
        }else{
            holder1.tvName1.setText("");
        }
        if(!TextUtils.isEmpty(textData.content)){
            holder1.tvName2.setText(textData.content);
        }else{
            holder1.tvName2.setText("");
        }
        if(!TextUtils.isEmpty(textData.money)){
            holder1.tvTotal.setText(textData.money);
        }else{
            holder1.tvTotal.setText("");
        }
        //状态
        String  ispay = textData.ispay;
        // Cleared first so that any ispay other than "0" or "2" shows no status. The color is set
        // only in those two cases, and a leftover color on empty text shows nothing.
        holder1.tv_pay_status.setText("");
        if(!TextUtils.isEmpty(ispay)){
            if (ispay.equals("0")) { //未支付
                holder1.tv_pay_status.setText("待支付");
                holder1.tv_pay_status.setTextColor(Color.parseColor("#FF776BFF"));
            }else if (ispay.equals("2")) {
                holder1.tv_pay_status.setText("已支付");
                holder1.tv_pay_status.setTextColor(Color.parseColor("#ffc6c4cf"));
            }

        }

//        晚点插入的数据显示标记
        if (position >= headerCount) {
            // VISIBLE or GONE is set in both branches, so recycled rows never keep a wrong mark.
            holder1.tv_later_insert.setVisibility(View.VISIBLE);
        }else {
            holder1.tv_later_insert.setVisibility(View.GONE);
        }
//        顶部处理
        if (position == 0) {
            // Only the first row shows the image and the top placeholder. Other rows hide the
            // image with INVISIBLE, which keeps its space, and remove the placeholder with GONE.
            holder1.img_RP.setVisibility(View.VISIBLE);
            holder1.view_place_holder.setVisibility(View.VISIBLE);
        }else {
            holder1.img_RP.setVisibility(View.INVISIBLE);
            holder1.view_place_holder.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {

        // items is created at construction, so this always equals items.size().
        return CommentUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name1)
        TextView tvName1;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.img_RP)
        ImageView img_RP;
        @BindView(R.id.tv_pay_status)
        TextView tv_pay_status;
        @BindView(R.id.tv_later_insert)
        TextView tv_later_insert;

        @BindView(R.id.view_place_holder)
        View view_place_holder;//顶部占位数据

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
