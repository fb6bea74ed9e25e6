/*
 * Shows a list of doctors in a RecyclerView, each with a name, an avatar and a single-choice tick.
 * Each row gets a SelectDoctorClickListener, which writes selectedPosition, redraws every row and
 * then tells the OnDoctorSelectedListener if one is set. onBindViewHolder shows the tick only on
 * the row whose index equals selectedPosition, so at most one row is ticked. The avatar view's tag
 * remembers the picture URL it last requested, so rebinding the same doctor does not start a new
 * load.
 */
package com.talveno.cbti.packagening.Adapter;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.common_lib.CommentUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MedicalRecordDoctorAdapter2 extends RecyclerView.Adapter {

    private List<DoctorInfoModel> doctors;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Index into doctors of the ticked row. SelectDoctorClickListener writes it, and
     * onBindViewHolder and getSelectedPosition read it.
     */
    int selectedPosition = -1; // -1表示没有选择

    public int getSelectedPosition() {
        return selectedPosition;
    }


    public MedicalRecordDoctorAdapter2(Context context, List<DoctorInfoModel> doctors) {
        this.doctors = doctors;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.item_mainbinddoctor, viewGroup, false);
        return new BindDoctorHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholeder, final int i) {
        BindDoctorHolder holder = (BindDoctorHolder) viewholeder;
        DoctorInfoModel doctorInfoModel = doctors.get(i);
        // The listener keeps the bind-time index i. For example, tapping row 2 sets
        // selectedPosition to 2, and after the full redraw only row 2 shows its tick.
        holder.itemView.setOnClickListener(new SelectDoctorClickListener(this, i));
        // A null or empty name is shown as empty text.
        String name = "";
        if (!TextUtils.isEmpty(doctorInfoModel.getName())) {
            name = doctorInfoModel.getName();
        }
        holder.binddoctor_name.setText(name);
        // 加载头像
        if (!TextUtils.isEmpty(doctorInfoModel.getPic())) {
            // A load starts only when the tag differs from this doctor's URL. A recycled view that
            // already holds the same URL keeps its current image.
            if (holder.binddoctor_circle_imageview.getTag() == null || !holder.binddoctor_circle_imageview.getTag().equals(doctorInfoModel.getPic())) {
                holder.binddoctor_circle_imageview.setTag(doctorInfoModel.getPic());
                Glide.with(context).load(doctorInfoModel.getPic()).into(holder.binddoctor_circle_imageview);
            }
        } else {
            // With no picture, the tag is cleared, any pending Glide load on this view is
            // cancelled and the image is emptied. This stops a recycled row from showing the
            // previous doctor's avatar.
            holder.binddoctor_circle_imageview.setTag(null);
            Glide.clear(holder.binddoctor_circle_imageview);
            holder.binddoctor_circle_imageview.setImageDrawable(null);
        }
        // 处理选择状态
        if (i == selectedPosition) {
            holder.binddoctor_select.setVisibility(View.VISIBLE);
        } else {
            holder.binddoctor_select.setVisibility(View.INVISIBLE);
        }


    }


    @Override
    public int getItemCount() {
        // When CommentUtil.isEmpty reports the list as empty, the list has no rows and size() is
        // not called on it.
        if (CommentUtil.isEmpty(doctors)) {
            return 0;
        }
        return doctors.size();
    }

    static class BindDoctorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.binddoctor_name)
        TextView binddoctor_name;
        @BindView(R.id.binddoctor_select)
        ImageView binddoctor_select;
        @BindView(R.id.binddoctor_circle_imageview)
        CircleImageView binddoctor_circle_imageview;

        BindDoctorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set through setSelectionListener and may stay null. In that case, clicks only move the tick.
     */
    OnDoctorSelectedListener selectionListener;

    public void setSelectionListener(OnDoctorSelectedListener listener) {
        this.selectionListener = listener;
    }

    public interface OnDoctorSelectedListener {
        void onDoctorSelected(int position);
    }
}
