/*
 * Shows a list of IndexModel.SchoolBean items as rows, each with a thumbnail loaded by Glide, a
 * title and a VIP badge. The overridden create and bind methods only delegate to the public
 * createSchoolViewHolder and bindSchoolViewHolder, which do the actual work. Each bound row gets a
 * click listener built from this adapter and its bean.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.ArrayList;

public class SchoolAdapter extends RecyclerView.Adapter {

    private ArrayList<IndexModel.SchoolBean> schoolBeans;
    /**
     * Used as the Glide request context when loading thumbnails.
     */
    private Context context;

    public SchoolAdapter(ArrayList<IndexModel.SchoolBean> schoolBeans, Context context) {
        this.schoolBeans = schoolBeans;
        this.context = context;
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onSchoolClick(IndexModel.SchoolBean schoolBean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSchoolViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindSchoolViewHolder((ViewHolder) holder, position);
    }





    @NonNull
    public ViewHolder createSchoolViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school, parent, false);
        return new ViewHolder(view);
    }


    public void bindSchoolViewHolder(@NonNull ViewHolder holder, int position) {
        IndexModel.SchoolBean schoolBean = schoolBeans.get(position);
        // The same placeholder drawable shows while the image loads and also replaces a failed
        // load.
        Glide.with(context).load(schoolBean.thumb).
                placeholder(R.drawable.place_holder_image).error(R.drawable.place_holder_image).into(holder.iv_thumb);
        holder.tv_title.setText(schoolBean.title);
        // "Y".equals accepts a null isvip, which hides the badge just like any value other than
        // "Y".
        holder.iv_vip.setVisibility("Y".equals(schoolBean.isvip) ? View.VISIBLE : View.GONE);
        // A fresh listener carries the bean for this position, so a recycled row reports its
        // current item.
        holder.itemView.setOnClickListener(new SchoolClickListener(this, schoolBean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of causing a failure.
        return schoolBeans == null ? 0 : schoolBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_thumb)
        MyImageView iv_thumb;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.iv_vip)
        ImageView iv_vip;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
