/*
 * Lists health evaluations, each row showing an icon loaded with Glide, a title and a content text
 * taken from EvaluateTitleModel. The position is stored in every row view's tag. The single
 * adapter-wide onClick reads it back and reports the item's evaluation id to the listener, if one
 * is set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.EvaluateTitleModel;

import java.util.List;

public class HealthEvaluateAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<EvaluateTitleModel> models;
    private OnItemClickListener itemClickListener;

    public HealthEvaluateAdapter(Context context, List<EvaluateTitleModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_evaluate_list, parent, false);
        // One listener covers every row. Rows are told apart by the position tag written in
        // onBindViewHolder.
        contentView.setOnClickListener(this);
        return new MyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myHolder = (MyViewHolder) holder;
        // The tag must be rewritten on each bind, because recycled views take on new positions.
        myHolder.rootView.setTag(position);

        EvaluateTitleModel titleModel = models.get(position);

        //设置图标
        String imgeurl = titleModel.getImgeurl();
        // Empty fields clear whatever a recycled row showed before.
        if (!TextUtils.isEmpty(imgeurl)) {
            com.bumptech.glide.Glide.with(context).load(imgeurl).into(myHolder.iv_icon);
        } else {
            com.bumptech.glide.Glide.with(context).load((String) null).into(myHolder.iv_icon);
        }
        //设置标题
        String title = titleModel.getTitle();
        // Null and empty titles both end up as "", so a reused row cannot show a stale title.
        if (!TextUtils.isEmpty(title)) {
            myHolder.tv_title.setText(title);
        } else {
            myHolder.tv_title.setText("");
        }
        //设置内容
        String content = titleModel.getContent();
        if (!TextUtils.isEmpty(content)) {
            myHolder.tv_content.setText(content);
        } else {
            myHolder.tv_content.setText("");
        }

    }


    @Override
    public int getItemCount() {
        // A null model list shows as an empty list.
        return models == null ? 0 : models.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, rootView);
        }
    }

    @Override
    public void onClick(View view) {
        // The unboxed tag is the position from the last bind, which is then used to look up the
        // model.
        int position = (int) view.getTag();
        // With no listener set, a click does nothing.
        if (itemClickListener != null) {
            EvaluateTitleModel titleModel = models.get(position);
            itemClickListener.onItemClick(view, position, titleModel.getEva_id());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String EvaId);
    }
}
