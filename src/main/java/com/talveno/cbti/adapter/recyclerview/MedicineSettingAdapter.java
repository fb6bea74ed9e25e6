/*
 * Lists medicine settings as rows, each with a brand name, an in-use switch and a wrapping set of
 * time labels. Row taps and switch flips go to two separate listeners. Each ViewHolder keeps the
 * model and position it was last bound to, so its switch callback can pass them on. Time labels
 * are TextViews from one pool shared by all rows: binding adds or removes labels until a row has
 * exactly one per time entry, and removed labels go back to the pool for other rows to reuse.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pools;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.talveno.cbti.MVP.model.MedicineSettingModel;
import com.talveno.cbti.R;
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.cbti.view.flowlayout.FlowLayout;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class MedicineSettingAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MedicineSettingModel> models;
    private LayoutInflater inflater;
    ItemClickListener itemClickListener;
    private OnSwitchCheckChangeListener switchListener;

    public void setOnSwitchCheckChangeListener(OnSwitchCheckChangeListener switchCheckChangeListener) {
        this.switchListener = switchCheckChangeListener;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setModels(List<MedicineSettingModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }
    /**
     * Rebinds only this row, so a caller that changed a model's status or times in place can
     * redraw it without resetting the whole list.
     */
    public void refreshItem(int position){
        notifyItemChanged(position);
    }

    public MedicineSettingAdapter(Context context, List<MedicineSettingModel> models) {
        this.context = context;
        this.models = models;
        // One pool per adapter, passed to every holder's bind, so labels removed from one row can
        // be reused by another.
        textPool = new TextViewPool(context);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_medicine_setting,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final MedicineSettingModel model = models.get(position);
        // A fresh listener is set on each bind so the position reported matches the item currently
        // shown.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        viewHolder.bind(model, position,textPool);
    }

    @Override
    public int getItemCount() {
        return CommentUtil.isEmpty(models) ? 0 : models.size();
    }

    private TextViewPool textPool;

    class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        @BindView(R.id.tv_medicine_name)
        TextView tvMedicineName;
        @BindView(R.id.switch_button_medicine)
        SwitchButton switchButtonMedicine;
        @BindView(R.id.tv_days)
        TextView tvDays;
        @BindView(R.id.flowlayout)
        FlowLayout flowlayout;
        @BindView(R.id.line)
        View line;


        /**
         * Position and model from the latest bind, read by onCheckedChanged when the switch is
         * flipped.
         */
        private int position;
        private MedicineSettingModel model;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MedicineSettingModel model, int position,TextViewPool textPool) {
            this.model = model;
            this.position = position;
            String name = TextUtils.isEmpty(model.brandname) ? "" : model.brandname;
            tvMedicineName.setText(name);
            // Comparing with the list's last index hides the divider only under the final row;
            // INVISIBLE still keeps the divider's space in the layout.
            if (this.position == models.size() - 1) {
                line.setVisibility(View.INVISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
            }

            // The listener is detached while setChecked applies the model's status, so restoring
            // state on a recycled row does not reach switchListener as if the user had flipped it.
            switchButtonMedicine.setOnCheckedChangeListener(null);
            // Status "0" checks the switch and "1" unchecks it; any other value leaves whatever
            // state the switch last had.
            switch (model.status) {
                case "0"://在用

                    switchButtonMedicine.setChecked(true);
                    break;
                case "1"://停用
                    switchButtonMedicine.setChecked(false);
                    break;
            }
            switchButtonMedicine.setOnCheckedChangeListener(this);
            // Example: a row holding 4 labels bound to a model with 2 times returns 2 labels to
            // the pool; a row with 1 label and 3 times takes 2 from it, so the loop below can
            // index every child.
            adjustChildCount(flowlayout,model.time.size(),textPool);
            for (int i=0;i<model.time.size();i++){
                ((TextView)flowlayout.getChildAt(i)).setText(model.time.get(i));
            }
        }
        private void adjustChildCount(FlowLayout flowLayout, int expectedChildren, TextViewPool textPool){
            // Labels are removed from the end, so the ones kept stay in order and are simply
            // relabelled by the loop in bind.
            while (flowLayout.getChildCount() > expectedChildren){
                TextView child = (TextView) flowLayout.getChildAt(flowLayout.getChildCount() - 1);
                flowLayout.removeViewAt(flowLayout.getChildCount()-1);
                textPool.recycle(child);
            }
            while (flowLayout.getChildCount() < expectedChildren){
                // The flow layout is passed as inflate parent with attachToRoot false, so a new
                // label takes its layout params from it but is attached only by this addView.
                flowLayout.addView(textPool.obtain(flowLayout));
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reports the position stored at bind time, not a live adapter position.
            if (switchListener != null) {
                switchListener.onSwitchCheckChanged(isChecked, position, model);
            }
        }
    }

    private class TextViewPool {
        /**
         * Holds at most 30 idle labels; SimplePool.release returns false when full, which recycle
         * ignores, so any further labels are not kept.
         */
        private Pools.Pool<TextView> pool=new Pools.SimplePool<TextView>(30);
        private Context context;
        public TextViewPool(Context context){
            this.context=context;
        }
        public TextView obtain(ViewGroup parent){
            TextView textView=pool.acquire();
            // An empty pool falls back to inflating a new label.
            if (textView==null){
                textView=(TextView)LayoutInflater.from(context).inflate(R.layout.item_flow_text2, parent, false);
            }
            return textView;
        }
        public void recycle(TextView textView){
            // A view can have only one parent, so a label still attached elsewhere is detached
            // before it is pooled; after adjustChildCount's removeViewAt the parent is normally
            // already null.
            if (textView.getParent() instanceof ViewGroup){
                ((ViewGroup) textView.getParent()).removeView(textView);
            }
            pool.release(textView);
        }
    }

    public interface OnSwitchCheckChangeListener {
        void onSwitchCheckChanged(boolean isChecked, int position, MedicineSettingModel model);
    }
}
