/*
 * Edits a prescription as a list of medicine rows. Each row has a typed name, a dose and a
 * frequency chosen from fixed picker lists, and a delete button. The list starts with one blank
 * RecordMedicineInfo, grows through addItem and shrinks through removeItem, which refuses to
 * remove the last row. getMedicines hands the same list to the caller. On each bind, the row's
 * controls get listener objects built with this adapter and the row's position or holder.
 * showFrequencyPicker and showCountPicker open an OptionsPickerView over the lists filled by
 * initOptions.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talveno.cbti.MVP.medical.model.RecordMedicineInfo;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.List;

public class PrescribeAddMedicineAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The live list: getMedicines returns this object itself, and the row listeners receive the
     * adapter that owns it.
     */
    List<RecordMedicineInfo> medicines = new ArrayList<>();

    public PrescribeAddMedicineAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // 默认添加一项空的
        medicines.add(new RecordMedicineInfo());

        // 初始化选择器数据
        initOptions();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_prescribe_add_medicine, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        System.out.println("--position:" + position);
        ViewHolder viewHolder = (ViewHolder) holder;
        RecordMedicineInfo medicineInfo = medicines.get(position);

        // 药品名称
        if (!TextUtils.isEmpty(medicineInfo.medicalname)) {
            viewHolder.etName.setText(medicineInfo.medicalname);
        } else {
            viewHolder.etName.setText("");
        }

        // 药品剂量
        if (TextUtils.isEmpty(medicineInfo.medicaldose)) {
            viewHolder.tvMedicineCount.setText("剂量");
            // The arrow icon appears only while no dose has been chosen. The else branch removes
            // it, so a recycled row does not keep it.
            Drawable drawable = context.getResources().getDrawable(R.drawable.prescribe_choose_medicine);
            viewHolder.tvMedicineCount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            viewHolder.tvMedicineCount.setText(medicineInfo.medicaldose);
            viewHolder.tvMedicineCount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // 用药频率
        if (TextUtils.isEmpty(medicineInfo.medicalrate)) {
            viewHolder.tvMedicineRate.setText("频次");
            Drawable drawable = context.getResources().getDrawable(R.drawable.prescribe_choose_medicine);
            viewHolder.tvMedicineRate.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            viewHolder.tvMedicineRate.setText(medicineInfo.medicalrate);
            viewHolder.tvMedicineRate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // New listeners are created on every bind so that each one holds this row's current
        // position, not the position of the holder's earlier use.
        viewHolder.rlMedicineFrequency.setOnClickListener(new PrescribeRateClickListener(this, viewHolder, position));
        viewHolder.rlMedicineCount.setOnClickListener(new PrescribeCountClickListener(this, viewHolder, position));
        viewHolder.imgDelete.setOnClickListener(new PrescribeRemoveClickListener(this, position));
        // The watcher from the holder's previous bind is kept in the tag under R.id.et_name.
        // Removing it stops typing from reaching the earlier row's watcher and keeps watchers from
        // piling up on a reused EditText.
        Object oldWatcher = viewHolder.etName.getTag(R.id.et_name);
        if (oldWatcher instanceof TextWatcher) {
            viewHolder.etName.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The watcher is given the holder rather than a fixed position.
        MedicineNameWatcher nameWatcher = new MedicineNameWatcher(this, holder);
        viewHolder.etName.addTextChangedListener(nameWatcher);
        // Saving the watcher here is what lets the next bind of this holder find it and remove it.
        viewHolder.etName.setTag(R.id.et_name, nameWatcher);

    }

    /**
     * Filled once by initOptions in the constructor, so both lists are complete before any picker
     * can open. The picker shows them in insertion order.
     */
    ArrayList<String> frequencyOptions = new ArrayList<>();
    ArrayList<String> countOptions = new ArrayList<>();

    final void showFrequencyPicker(TextView textView, int position) {
        // Any picker still on screen is dismissed first, so only one frequency picker is shown; a
        // fresh one is built on each call.
        if (frequencyPicker != null && frequencyPicker.isShowing()) {
            frequencyPicker.dismiss();
        }
        frequencyPicker = new OptionsPickerView<>(context);
        frequencyPicker.setTitle("频次");
        frequencyPicker.setPicker(frequencyOptions);
        frequencyPicker.setCyclic(false);
        // The select listener gets the text view and the row position to which the chosen value
        // applies.
        frequencyPicker.setOnoptionsSelectListener(new PrescribeRatePickerListener(this, textView, position));
        frequencyPicker.show();
    }

    private OptionsPickerView frequencyPicker;

    final void showCountPicker(TextView textView, int position) {
        // Same pattern as the frequency picker: close any open one, then build a new picker over
        // countOptions.
        if (countPicker != null && countPicker.isShowing()) {
            countPicker.dismiss();
        }
        countPicker = new OptionsPickerView<>(context);
        countPicker.setTitle("剂量");
        countPicker.setPicker(countOptions);
        countPicker.setCyclic(false);
        countPicker.setOnoptionsSelectListener(new PrescribeDosePickerListener(this, textView, position));
        countPicker.show();
    }

    private OptionsPickerView countPicker;


    @Override
    public int getItemCount() {
        // At least 1 after construction, because the constructor adds a blank row and removeItem
        // never removes the last one.
        return medicines.size();
    }



    private void initOptions() {
        // 23 dose choices in ascending order, from fractions up to 1, then quarter steps to 4,
        // then 4.5 and 5.
        countOptions.add("1/16");
        countOptions.add("1/8");
        countOptions.add("1/6");
        countOptions.add("1/4");
        countOptions.add("1/3");
        countOptions.add("1/2");
        countOptions.add("2/3");
        countOptions.add("3/4");
        countOptions.add("1");
        countOptions.add("1.25");
        countOptions.add("1.5");
        countOptions.add("1.75");
        countOptions.add("2");
        countOptions.add("2.25");
        countOptions.add("2.5");
        countOptions.add("2.75");
        countOptions.add("3");
        countOptions.add("3.25");
        countOptions.add("3.5");
        countOptions.add("3.75");
        countOptions.add("4");
        countOptions.add("4.5");
        countOptions.add("5");

        // 18 frequency choices, each stored as display text.
        frequencyOptions.add("一日一次");
        frequencyOptions.add("每日两次");
        frequencyOptions.add("每日三次");
        frequencyOptions.add("隔日一次");
        frequencyOptions.add("睡前");
        frequencyOptions.add("需要时");
        frequencyOptions.add("必要时");
        frequencyOptions.add("半小时一次");
        frequencyOptions.add("2小时一次");
        frequencyOptions.add("3小时一次");
        frequencyOptions.add("4小时一次");
        frequencyOptions.add("6小时一次");
        frequencyOptions.add("8小时一次");
        frequencyOptions.add("12小时一次");
        frequencyOptions.add("早晨一次");
        frequencyOptions.add("晚上一次");
        frequencyOptions.add("每周一次");
        frequencyOptions.add("每周二次");
    }

    public void addItem() {
        int old_size = medicines.size();
        medicines.add(new RecordMedicineInfo());
        // A full refresh rebinds every row, so every row's listeners are rebuilt with up-to-date
        // positions.
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // With one row left, the toast is shown and the list stays unchanged. Otherwise position
        // must be a valid index into medicines.
        if (medicines.size() == 1) {
            CommentUtil.showSingleToast(context, "请添加至少一项药物信息");
            return;
        }

        medicines.remove(position);

        // Rows after the removed one shift down by one, and their listeners still hold old
        // positions. For example, removing row 1 of 3 turns old row 2 into row 1, and the full
        // refresh rebinds it with position 1.
        notifyDataSetChanged();

    }

    /**
     * Returns the live list, not a copy, so it reflects every later add, remove or edit.
     */
    public List<RecordMedicineInfo> getMedicines() {
        return medicines;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_name)
        EditText etName;
        @BindView(R.id.tv_medicine_rate)
        TextView tvMedicineRate;
        @BindView(R.id.tv_medicine_count)
        TextView tvMedicineCount;
        @BindView(R.id.rl_medicine_count)
        RelativeLayout rlMedicineCount;
        @BindView(R.id.rl_medicine_frequency)
        RelativeLayout rlMedicineFrequency;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCheckedListener {
        void onChecked(boolean checked, int position);
    }
}
