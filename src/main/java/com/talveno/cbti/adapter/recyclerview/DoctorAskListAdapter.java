/*
 * Shows a list of doctors as HospitalizeDoctorItemViewHolder rows and reports taps with the row
 * position and that doctor's id. Each bind stores the position in the item view's tag. onClick
 * reads the tag back and looks up the doctor in the same list. appendItems adds to the caller's
 * list in place and notifies only the new range.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.viewholder.HospitalizeDoctorItemViewHolder;
import com.talveno.cbti.model.DoctorInfoModel;

import java.util.List;

public class DoctorAskListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
     private List<DoctorInfoModel> doctors;
     private Context context;
    private DoctorAskClickListener clickListener;

    public DoctorAskListAdapter(Context context, List<DoctorInfoModel> doctors) {
        this.context = context;
        this.doctors = doctors;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hospitalize_item_doctor_ask_list, parent, false);
        HospitalizeDoctorItemViewHolder viewHolder = new HospitalizeDoctorItemViewHolder(view);
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoctorInfoModel model = doctors.get(position);

        HospitalizeDoctorItemViewHolder viewHolder = ((HospitalizeDoctorItemViewHolder) holder);
        viewHolder.itemView.setTag(position);
        viewHolder.bindData(context, model);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows. appendItems, however, needs a non-null list because it adds
        // to it directly.
        if (doctors == null) {
            return 0;
        }
        return doctors.size();
    }

    /**
     * The old size marks where the new rows start. Example: 10 doctors, appending 5, notifies 5
     * inserts at position 10.
     */
    public void appendItems(List<DoctorInfoModel> appended) {
        int original = doctors.size();
        doctors.addAll(appended);
        notifyItemRangeInserted(original, appended.size());
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            int position = (int) view.getTag();
            // The doctor id comes from the list at tap time, using the position tagged at the last
            // bind.
            clickListener.onItemClick(view, position, doctors.get(position).getDoctorid());
        }
    }

    public void setOnItemClickListener(DoctorAskClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    public interface DoctorAskClickListener {
        void onItemClick(View view, int position, String docid);
    }
}
