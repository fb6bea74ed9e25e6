/*
 * Shows medication diary entries, one row per MedicineDiaryModel, with brand, thumbnail, the take
 * list as lines and an optional yes/no button area. Row taps reach onClick on this adapter, which
 * reads the position from the row's tag and hands the entry's diaryid to the OnItemClickListener.
 * The yes and no texts get their own listener objects, built from this adapter, the position and
 * the model. OnEatMedicineClickListener declares the matching eat and not-eat callbacks and is
 * stored through setOnEatMedicineClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.MedicineDiaryModel;

import java.util.List;

public class MedicineDiaryAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<MedicineDiaryModel> diaries;
    private Context context;

    public MedicineDiaryAdapter(Context context, List<MedicineDiaryModel> diaries) {
        this.context = context;
        this.diaries = diaries;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine_diary, parent, false);
        // The adapter is the shared row listener, and onClick finds the row from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myHolder = (MyViewHolder) holder;
        // The tag is updated on each bind, since a recycled view may have shown another position.
        myHolder.rootView.setTag(position);

        // temp shows only on the final row. With 3 diaries, position 2 shows it and positions 0
        // and 1 hide it, which also resets a recycled holder that was last.
        if (position == (diaries.size() - 1)) {
            //最后一条数据
            myHolder.temp.setVisibility(View.VISIBLE);
        } else {
            if (myHolder.temp.getVisibility() != View.GONE)
                myHolder.temp.setVisibility(View.GONE);
        }


        MedicineDiaryModel model = diaries.get(position);


        String brand = model.getBrand();
        if (!TextUtils.isEmpty(brand)) {
            myHolder.tv_medicine_name.setText(brand);
        } else {
            myHolder.tv_medicine_name.setText("");
        }
        List<String> take = model.getTake();
        StringBuilder builder = new StringBuilder();
        // Joins the entries with newlines and no trailing break, so "a", "b", "c" become three
        // lines and an empty list gives "". take must be non-null.
        for (int i = 0; i < take.size(); i++) {
            String take1 = take.get(i);
            if (i != take.size() - 1) {
                builder.append(take1 + "\n");
            } else {
                builder.append(take1);
            }
        }
        myHolder.tv_medicine_record.setText(builder.toString());
        String thumburl = model.getThumburl();
        if (!TextUtils.isEmpty(thumburl)) {
            Glide.with(context).load(thumburl).into(myHolder.iv_medicine_icon);

        } else {
            // A null model clears any earlier image on this recycled view.
            Glide.with(context).load((String) null).into(myHolder.iv_medicine_icon);
        }
        String btn = model.getBtn();
        // Only "Y" and "N" change cos_btn. An empty or other value leaves whatever visibility the
        // layout or a previous bind set.
        if (!TextUtils.isEmpty(btn)) {
            if (btn.equals("Y")) {
                myHolder.cos_btn.setVisibility(View.VISIBLE);
            }
            if (btn.equals("N")) {
                myHolder.cos_btn.setVisibility(View.GONE);
            }
        }
        // Setting a listener makes these child views clickable, so they take their own taps and
        // tapping yes or no does not run the row's onClick.
        myHolder.tv_yes.setOnClickListener(new MedicineDiaryClickListener(this, position, model));
        myHolder.tv_no.setOnClickListener(new MedicineDiaryEditClickListener(this, position, model));
    }


    @Override
    public int getItemCount() {
        if (diaries == null) {
            return 0;
        }
        return diaries.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.tv_medicine_name)
        TextView tv_medicine_name;
        @BindView(R.id.iv_medicine_icon)
        ImageView iv_medicine_icon;
        @BindView(R.id.tv_medicine_record)
        TextView tv_medicine_record;
        @BindView(R.id.cos_btn)
        ConstraintLayout cos_btn;
        @BindView(R.id.tv_yes)
        TextView tv_yes;
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.temp)
        View temp;

        public MyViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);

        }
    }

    OnEatMedicineClickListener eatMedicineClickListener;

    public void setOnEatMedicineClickListener(OnEatMedicineClickListener eatMedicineClickListener) {
        this.eatMedicineClickListener = eatMedicineClickListener;
    }


    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer tag set in onBindViewHolder.
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            MedicineDiaryModel model = diaries.get(position);
            itemClickListener.onItemClick(view, position, model.getDiaryid());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String diaryid);
    }

    public interface OnEatMedicineClickListener {
        void onEatMedicine(View view, int position, String diaryid);

        void onNotEatMedicine(View view, int position, String diaryid);
    }
}
