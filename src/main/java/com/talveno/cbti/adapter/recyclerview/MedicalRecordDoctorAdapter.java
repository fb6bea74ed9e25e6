/*
 * Shows a list of doctors, one row per DoctorInfoModel, with name, title, hospital and a round
 * photo. onCreateViewHolder inflates the row and lets MyViewHolder bind its views.
 * onBindViewHolder then fills them from the item at that position and attaches a
 * MedicalRecordDoctorClickListener built from this adapter and the position. The click callback is
 * kept in onItemClickListener, which is package-private so classes in this package can read it.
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

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.common_lib.CommentUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MedicalRecordDoctorAdapter extends RecyclerView.Adapter {
    private List<DoctorInfoModel> doctors;
    private Context context;
    private LayoutInflater inflater;
    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MedicalRecordDoctorAdapter(Context context, List<DoctorInfoModel> doctors) {
        this.doctors = doctors;
        this.context = context;
        // The inflater is built once here from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    //在次初始化HOLDER，
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so parent only supplies layout params and RecyclerView adds the
        // row itself.
        View view = inflater.inflate(R.layout.item_medical_record_doctor, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    //将ViewHold与数据绑定
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){

        final MyViewHolder myHolder = (MyViewHolder) holder;
        DoctorInfoModel doctorInfoModel =doctors.get(position);//根据不同的位置取出数据
        // A new listener replaces the one from any earlier bind of this recycled holder, and it
        // carries the position of this bind.
        myHolder.itemView.setOnClickListener(new MedicalRecordDoctorClickListener(this,position));
        String name=doctorInfoModel.getName();
        // A null or empty name becomes "", so a recycled row never keeps the previous doctor's
        // text. Title and hospital follow the same pattern.
        if (TextUtils.isEmpty(name)){
            name="";
        }
        myHolder.tvName.setText(name);
        String picUrl=doctorInfoModel.getPic();
        // Glide loads a non-empty URL. Otherwise a null model replaces any earlier load, so the
        // image view is emptied.
        if (!TextUtils.isEmpty(picUrl)){
            Glide.with(context).load(picUrl).into(myHolder.circleImageView);
        } else {
            Glide.with(context).load((String) null).into(myHolder.circleImageView);
        }
        String postitle=doctorInfoModel.getPostitle();
        if (TextUtils.isEmpty(postitle)){
            postitle="";
        }
        myHolder.tvPostitle.setText(postitle);
        String hospital = doctorInfoModel.getHospital();
        if (TextUtils.isEmpty(hospital)){
            hospital="";
        }
        myHolder.tvHospital.setText(hospital);
    }

    @Override
    public int getItemCount() {

        // Returns 0 when CommentUtil.isEmpty reports the list as empty, and otherwise its size.
        return CommentUtil.isEmpty(doctors) ? 0 : doctors.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_postitle)
        TextView tvPostitle;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.circle_imageview)
        CircleImageView circleImageView;

        MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields, which stay null until it runs.
            ButterKnife.bind(this,view);

        }
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
