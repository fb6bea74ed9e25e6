/*
 * Lists VipActiveModel entries as title-and-content rows and sends a tapped entry's title, active
 * id and share data to a registered listener. The adapter is the click listener of every row view.
 * onBindViewHolder stores the row's position as the view's tag, and onClick reads that tag back to
 * find the model. A tap therefore needs a view that this adapter has bound, and the list must
 * still hold that position when the tap arrives.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.DiscoverShareDataModel;
import com.talveno.cbti.R;
import com.talveno.cbti.model.VipActiveModel;

import java.util.List;

public class VipActiveListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<VipActiveModel> models;
    private VipActiveItemListener clickListener;

    public VipActiveListAdapter(List<VipActiveModel> models) {
        this.models = models;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vip_active_list, parent, false);
        // The listener is attached once, at creation, when the row's position is not yet known.
        // The position is supplied on each bind through the view's tag.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The tag is rewritten on every bind, so a recycled row reports its current position. For
        // example, a view bound first at 2 and then at 7 gives 7 in onClick.
        myHolder.rootView.setTag(position);

        VipActiveModel orderModel = models.get(position);
        String title = orderModel.getTitle();
        myHolder.tv_title.setText(title);
        String content = orderModel.getContent();
        myHolder.tv_content.setText(content);

    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        public MyViewHolder(View rootView) {
            super(rootView);
            this.rootView=rootView;
            ButterKnife.bind(this,rootView);
        }
    }

    @Override
    public void onClick(View v) {
        // This unboxes the Integer tag set in onBindViewHolder, so it expects a view that this
        // adapter has bound.
        int position = (int)v.getTag();
        // With no listener registered, a tap is ignored and no model is read.
        if(clickListener != null){
            VipActiveModel vipActiveModel = models.get(position);
            clickListener.onItemClick(v, position, vipActiveModel.getTitle(), vipActiveModel.getActiveid(),vipActiveModel.getSharedata());
        }
    }

    public interface VipActiveItemListener {
        void onItemClick(View view, int position, String title, String activeid, DiscoverShareDataModel sharedata);
    }
    /**
     * This replaces any earlier listener. Passing null turns click reporting off.
     */
    public void setOnItemClickListener(VipActiveItemListener listener) {
        this.clickListener = listener;
    }
}
