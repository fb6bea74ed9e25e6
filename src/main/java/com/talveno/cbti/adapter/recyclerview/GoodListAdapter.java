/*
 * Shows a list of goods, each row a round image loaded with Glide from headpic and a name taken
 * from othername. The holder gets its views through ButterKnife bindings. Each bind tags the row
 * with its position. The adapter also registers itself as every row's click listener, but its
 * onClick has an empty body.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.GoodListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GoodListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<GoodListModel> models;


    public GoodListAdapter(List<GoodListModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_list, parent, false);
        // One adapter-wide listener serves all rows, and the position tag set in onBindViewHolder
        // tells the rows apart.
        contentView.setOnClickListener(this);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodListModel model = models.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The tag is refreshed on every bind, because a recycled row view moves to another
        // position.
        viewHolder.rootView.setTag(position);

        // Glide loads the picture by URL into the round image view and ties the request to this
        // adapter's context.
        com.bumptech.glide.Glide.with(context).load(model.headpic).into(viewHolder.itemGoodImg);
        viewHolder.itemGoodName.setText(model.othername);
    }


    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because there is no null guard
        // here.
        return models.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.item_good_img)
        CircleImageView itemGoodImg;
        @BindView(R.id.item_good_name)
        TextView itemGoodName;

        ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

    @Override
    public void onClick(View view) {

    }

}
