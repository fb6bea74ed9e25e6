/*
 * Lists medicine reminder settings as title and value rows and tracks which values the user has
 * edited. The constructor copies each model's param-to-value pair into two maps, values and
 * originalValues. updateValue then writes an edit into the model and into values, and hasChanges
 * compares the two maps. Row taps are passed with their position to an ItemClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.MedicineSettingInfoModel;
import com.talveno.cbti.R;
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.common_lib.CommentUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicineRemindTimeAdapter extends RecyclerView.Adapter {
    private List<MedicineSettingInfoModel> models;
    private LayoutInflater inflater;
    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Public so callers can read the edited params for submission; its keys are the models' param
     * fields.
     */
    public Map<String, String> values = new HashMap<>();//用户提交的参数

    private Map<String, String> originalValues = new HashMap<>();//参数的原始值
    /**
     * The model is changed before notifyItemChanged so the rebind it schedules reads the new
     * value; values records the same edit under the model's param.
     */
    public void updateValue(String value, int position) {//更新提交参数列表
        models.get(position).value = value;
        notifyItemChanged(position);
        values.put(models.get(position).param, value);
    }

    /**
     * Map equality compares every entry, so an edit that is set back to the original value counts
     * as no change. Example: original {dose=08:00}, updateValue("09:00", 0) makes this true, and
     * updateValue("08:00", 0) makes it false again.
     */
    public boolean hasChanges() {
        return !originalValues.equals(values);
    }

    public MedicineRemindTimeAdapter(List<MedicineSettingInfoModel> models, Context context) {
        this.models = models;
        this.inflater = LayoutInflater.from(context);
        initValues();//设置原始参数列表
    }

    private void initValues() {
        // When CommentUtil reports the list empty, both maps stay empty and hasChanges stays false
        // until an edit.
        if (CommentUtil.isEmpty(models)) {
            return;
        }

        for (MedicineSettingInfoModel model : models) {
            // Both maps are filled from the same loop, so they start equal; a later model with a
            // repeated param overwrites the earlier entry in both.
            values.put(model.param, model.value);//设置用户提交的参数初始值
            originalValues.put(model.param, model.value);//设置原始参数列表
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_medicine_remind_time,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MedicineSettingInfoModel model = models.get(position);
        // Empty title or value becomes "", which clears text from a recycled row and lets the
        // tvTime hint appear when no value is set.
        String title = TextUtils.isEmpty(model.title) ? "" : model.title;
        viewHolder.tvName.setText(title);
        String value = TextUtils.isEmpty(model.value) ? "" : model.value;
        viewHolder.tvTime.setText(value);
        // A fresh listener is set on each bind, so a recycled row never reports the position of
        // the item it showed earlier.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Passes the tapped view and the position captured at bind time.
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return CommentUtil.isEmpty(models) ? 0 : models.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Built once per holder: the hint text gets a 12dp size span covering all of it, and
            // it shows whenever tvTime's text is empty.
            SpannableString s = new SpannableString("请选择");
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
            s.setSpan(ass, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTime.setHint(new SpannedString(s));
        }
    }
}
