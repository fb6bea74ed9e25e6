/*
 * Shows one recommended item's title in a list row; the title view is looked up once, when the
 * holder is created.
 */
package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.model.DiscoverRecommendModel;

/**
 * A row of the discover list's recommend section: the recommended item's title.
 */
public class RecommendContentViewHolder extends RecyclerView.ViewHolder {
    TextView title;

    public RecommendContentViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.tv_recommend_title);
    }

    public void bindContent(Context context, DiscoverRecommendModel model) {
        // A null title shows an empty text; a null model throws.
        title.setText(model.title);
    }
}
