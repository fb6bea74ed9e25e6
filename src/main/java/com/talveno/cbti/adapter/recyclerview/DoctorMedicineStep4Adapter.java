/*
 * Shows a list of TextData rows, each with title, content and money in three text views. Rows are
 * inflated from item_doctor_medicine, and their views are bound by the annotated ViewHolder. The
 * constructor keeps the caller's list itself, so later changes to it show after the caller
 * notifies the adapter.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.medical.model.TextData;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

//医生 查看下的处方或医嘱
public class DoctorMedicineStep4Adapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;

    List<TextData> items;

    public DoctorMedicineStep4Adapter(Context context, List<TextData> items) {
        inflater = LayoutInflater.from(context);
        this.items=items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // and leaves the attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.item_doctor_medicine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's ViewHolder is ever created, so the cast holds.
        ViewHolder holder1= (ViewHolder) holder;
        TextData textData=items.get(position);

        // Each field is set on every bind, to an empty string when the value is null or empty, so
        // a recycled row never keeps an earlier row's text.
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

    }

    @Override
    public int getItemCount() {
        // Returns zero rows when CommentUtil.isEmpty reports the list empty.
        return CommentUtil.isEmpty(items) ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name1)
        TextView tvName1;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.tv_total)
        TextView tvTotal;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
