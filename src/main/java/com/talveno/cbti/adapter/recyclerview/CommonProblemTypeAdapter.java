/*
 * Shows common problem types in a RecyclerView, with one row per CommonProblemTypeModel, a title
 * and a Glide-loaded icon. The RecyclerView callbacks delegate to the public inflateViewHolder and
 * bindViewHolder. Row taps go through the holder's onClickView, which looks up the model at the
 * holder's current adapter position and passes both to the optional listener. dataList is never
 * null, because both the constructor and setData replace null with an empty list.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.model.CommonProblemTypeModel;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemTypeAdapter extends RecyclerView.Adapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts to this adapter's own ViewHolder, which is the only type inflateViewHolder
        // creates.
        bindViewHolder((ViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public interface OnProblemTypeClickListener {

        void onItemClick(CommonProblemTypeModel problemTypeModel, int pos);
    }

    private List<CommonProblemTypeModel> dataList;
    private Context context;
    private OnProblemTypeClickListener onItemClickListener;

    public void setOnItemClickListener(OnProblemTypeClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CommonProblemTypeAdapter(Context context, List<CommonProblemTypeModel> list) {

        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        dataList = list == null ? new ArrayList<>() : list;
        this.context = context;

    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_problem_type, parent, false);

        return new ViewHolder(view);
    }

    public void bindViewHolder(ViewHolder holder, int position) {

        CommonProblemTypeModel problemTypeModel = dataList.get(position);
        holder.tv_title.setText(problemTypeModel.getTitle());

        com.bumptech.glide.Glide.with(context).load(problemTypeModel.getThumb()).into(holder.img_icon);
    }

    public void setData(List<CommonProblemTypeModel> list) {
        // Passing the list already held is a no-op, so changes made to that same list object are
        // not shown by calling setData with it again.
        if (list == dataList) {
            return;
        }
        dataList = list == null ? new ArrayList<>() : list;
        // Any other list, including null turned into an empty list, replaces the data and redraws
        // every row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    /**
     * An inner, non-static class, so onClickView can read the adapter's listener and dataList
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.img_icon)
        ImageView img_icon;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.container)
        void onClickView(View view) {
            // Uses the position at click time, not at bind time, so the model passed matches the
            // row even after items move.
            int pos = getAdapterPosition();
            // NO_POSITION, for example for a row being removed, is skipped so that dataList.get is
            // never called with -1.
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(dataList.get(pos), pos);
            }
        }
    }
}
