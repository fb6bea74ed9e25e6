/*
 * Lists articles, each with a Glide-loaded image, a title and a view count, plus spacer views that
 * differ at the two ends of the list. The adapter itself is the click handler for every row,
 * attached once at creation. Each bind stores the row's position in the root view's tag, and
 * onClick reads it back and passes it on. A bind must have set the tag before a click, since
 * onClick unboxes it to int.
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
import com.talveno.cbti.model.ArticleListModel;
import com.talveno.cbti.view.imageview.shapeimageview.CustomShapeImageView;

import java.util.List;

public class ArticleListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener itemClickListener;

    private List<ArticleListModel> models;
    private Context context;

    public ArticleListAdapter(List<ArticleListModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One shared handler serves all rows; the clicked row is identified from the view's tag
        // rather than from its holder.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        // Stores the bound position, e.g. 3, as a boxed Integer that onClick casts back to 3. Each
        // rebind refreshes it.
        h.rootView.setTag(position);

        ArticleListModel model = models.get(position);
        com.bumptech.glide.Glide.with(context).load(model.picurl).into(h.itemArticleImg);
        h.itemArticleTitle.setText(model.title);
        // viewnum is joined to a fixed suffix by string concatenation.
        h.itemArticleNum.setText(model.viewnum + "人浏览");

        // The header spacer is hidden only on the first row, so with 5 articles rows 1 to 4 show
        // it.
        if (position == 0) {
            h.heard.setVisibility(View.GONE);
        } else {
            h.heard.setVisibility(View.VISIBLE);
        }

        // The last row swaps footer1 for footer2. The two branches mean exactly one footer is
        // visible per row.
        if (position == models.size() - 1) {
            h.footer1.setVisibility(View.GONE);
            h.footer2.setVisibility(View.VISIBLE);
        } else {
            h.footer1.setVisibility(View.VISIBLE);
            h.footer2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_article_img)
        CustomShapeImageView itemArticleImg;
        @BindView(R.id.item_article_title)
        TextView itemArticleTitle;
        @BindView(R.id.item_article_num)
        TextView itemArticleNum;
        @BindView(R.id.item_article_heard)
        View heard;
        @BindView(R.id.item_article_footer1)
        View footer1;
        @BindView(R.id.item_article_footer2)
        View footer2;

        /**
         * Holds the same view as itemView so onBindViewHolder can tag it.
         */
        public View rootView;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }

}
