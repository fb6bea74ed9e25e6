/*
 * Lists selectable phone call time slots, each a PhoneDate with a time text, an allow flag and a
 * clicked state. The adapter itself is the click listener set on every cell. Each cell's position
 * is stored as its tag at bind time and read back on click to find its slot. Slots whose flag is
 * "Y" are passed to the registered OnItemClickListener, and slots whose flag is "N" show a
 * full-booking toast. clearClicks and markClicked change the clicked state in the list and refresh
 * cells so the selected style follows.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.model.PhoneDate;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class DoctorPhoneDateAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<PhoneDate> dates;
    /**
     * While this is null, clicks do nothing at all, not even the toast for a full slot.
     */
    private OnItemClickListener listener = null;

    public DoctorPhoneDateAdapter(Context context, List<PhoneDate> dates) {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_text_phone_date, parent, false);
        // Set once per created view, since the same listener object serves every position.
        view.setOnClickListener(this);
        return new PhoneDateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhoneDateViewHolder viewHolder = (PhoneDateViewHolder) holder;
        // Reset on every bind because recycled views move between positions. onClick unboxes this
        // tag to find the slot.
        viewHolder.rootView.setTag(position);
        PhoneDate dateModel = dates.get(position);
        String text = dateModel.getTeltime();
        viewHolder.textView.setText(text);
        boolean isClick = dateModel.isClick();

        String allow = dateModel.getAllow();
        // getAllow must not return null. An "N" slot is greyed whatever its clicked state, and any
        // other value gets the normal or selected style, though only "Y" is forwarded on click.
        if (allow.equals("N")) {//不允许预约
            viewHolder.textView.setTextColor(Color.parseColor("#999999"));
            viewHolder.rootView.setBackgroundResource(R.drawable.phone_call_noclick);
        } else {
            if (isClick) {
                viewHolder.textView.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.rootView.setBackgroundResource(R.drawable.phone_call_backgrounded);
            } else {
                viewHolder.textView.setTextColor(Color.parseColor("#666666"));
                viewHolder.rootView.setBackgroundResource(R.drawable.phone_call_background);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Relies on onBindViewHolder having stored an Integer tag on this view.
            int position = (int) v.getTag();
            String allow = dates.get(position).getAllow();
            if (allow.equals("Y")) {//允许预约
                listener.onItemClick(v, position);
            }
            // A flag that is neither "Y" nor "N" makes the click do nothing.
            if (allow.equals("N")) {
                CommentUtil.showSingleToast(context, "非常抱歉,该时段预约已满");
            }
        }
    }

    public void clearClicks() {
        // Resets every slot and then redraws the whole list, so any previous selection disappears.
        for (int i = 0; i < dates.size(); i++) {
            dates.get(i).setClick(false);
        }
        notifyDataSetChanged();
    }

    public void markClicked(int position) {
        // Refreshes only this cell and leaves other clicked flags unchanged. To move a single
        // selection, call clearClicks first and then this.
        dates.get(position).setClick(true);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    class PhoneDateViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView textView;

        public PhoneDateViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            textView = (TextView) this.rootView.findViewById(R.id.tv_text);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
