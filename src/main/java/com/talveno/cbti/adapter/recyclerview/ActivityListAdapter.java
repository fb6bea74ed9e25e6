/*
 * Shows a list of ActivityListModel rows, each with a Glide-loaded picture, a title, a takenum
 * text, an sname label and a separator. Holders are built in onCreateViewHolder and get their
 * views from ButterKnife. onBindViewHolder fills them from models and installs a fresh click
 * handler each time, which reports the bound position. The models list is kept by reference, so
 * its size drives both getItemCount and the last-row check.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.ActivityListModel;
import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class ActivityListAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Read when a row is clicked, not when it is bound, so a listener set after binding still
     * takes effect.
     */
    OnItemClickListener itemClickListener;
    private List<ActivityListModel> models;
    private Context context;

    public ActivityListAdapter(List<ActivityListModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        ActivityListModel model = models.get(position);

        com.bumptech.glide.Glide.with(context).load(model.picurl).into(h.itemActivityImg);

        // Null and empty fields both become empty text, so a recycled row is always overwritten.
        String title = TextUtils.isEmpty(model.title) ? "" : model.title;
        h.tvTitle.setText(title);

        // The fixed suffix is appended only to a non-empty value that lacks it. For example, "12"
        // gets the suffix once, while a value already containing it is shown unchanged.
        String takenum = TextUtils.isEmpty(model.takenum) ? "" : model.takenum;
        if (!TextUtils.isEmpty(takenum) && (!takenum.contains("人参加"))) {
            takenum += "人参加";
        }
        h.tvTakeNum.setText(takenum);

        String sname = TextUtils.isEmpty(model.sname) ? "" : model.sname;
        h.tvSname.setText(sname);

        // Status "1" maps to 0 and draws the label views selected. "2" maps to 1, which like any
        // other string falls to the default branch and clears the selection. A null status leaves
        // the selection state of the recycled row.
        if (model.status != null) {
            int status = -1;

            switch (model.status) {
                case "1":
                    status = 0;
                    break;
                case "2":
                    status = 1;
                    break;
            }
            switch (status) {
                case 0:
                    h.linearLayout.setSelected(true);
                    h.imgPoint.setSelected(true);
                    h.tvSname.setSelected(true);
                    break;
                default:
                    h.linearLayout.setSelected(false);
                    h.imgPoint.setSelected(false);
                    h.tvSname.setSelected(false);
                    break;
            }
        }

        // The separator shows only under the last row, e.g. position 4 of 5, and takes no space on
        // the others.
        if (position == models.size() - 1) {
            h.line.setVisibility(View.VISIBLE);
        } else {
            h.line.setVisibility(View.GONE);
        }

        // A new handler replaces the old one on each bind and captures this bind's position; the
        // view argument it passes is always null.
        h.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(null, position);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Fields are package-visible so the binding class can assign them; ButterKnife.bind fills them
     * before the constructor returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_activity_img)
        MyImageView itemActivityImg;
        @BindView(R.id.img_point)
        ImageView imgPoint;
        @BindView(R.id.tv_sname)
        TextView tvSname;
        @BindView(R.id.linear_layout)
        LinearLayout linearLayout;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_ren)
        ImageView imgRen;
        @BindView(R.id.tv_take_num)
        TextView tvTakeNum;
        @BindView(R.id.line)
        View line;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
