/*
 * Lists a doctor's privileges as title and subtitle rows. setPrivileges replaces the adapter's own
 * list and refreshes every row. Each holder gets one DoctorPrivilegeClickListener built from the
 * holder and this adapter. onBindViewHolder stores the position as the row's tag, and getPrivilege
 * returns the item at a given position.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.DoctorInfoData.Privilege;

import java.util.ArrayList;
import java.util.List;

public class DoctorPrivilegeAdapter extends RecyclerView.Adapter<DoctorPrivilegeAdapter.ViewHolder> {
    private Context context;
    /**
     * This list is owned by the adapter, so changes to the list a caller passes to setPrivileges
     * do not reach it.
     */
    private List<Privilege> privileges = new ArrayList<>();

    public DoctorPrivilegeAdapter(Context context) {
        this.context = context;
    }

    public PrivilegeItemClickListener onItemClickListener;

    public interface PrivilegeItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(PrivilegeItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_doctor_detail_privilege, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is rewritten on every bind because a recycled row would otherwise keep its
        // previous index.
        holder.itemView.setTag(position);
        Privilege privilege = privileges.get(position);
        holder.tv_title.setText(privilege.title);
        holder.tv_sub_title.setText(privilege.subtitle);
    }

    @Override
    public int getItemCount() {
        return privileges.size();
    }

    public void setPrivileges(List<Privilege> privileges) {
        this.privileges.clear();
        // Copies the elements, so a null argument makes ArrayList.addAll throw
        // NullPointerException after the old items are already cleared.
        this.privileges.addAll(privileges);
        notifyDataSetChanged();
    }

    public Privilege getPrivilege(int position) {
        return privileges.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_sub_title)
        TextView tv_sub_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click listener is created once per holder, not on every bind.
            itemView.setOnClickListener(new DoctorPrivilegeClickListener(this, DoctorPrivilegeAdapter.this));
        }
    }
}
