/*
 * Lists BuyMusicModel titles in a RecyclerView, and each row shows an image chosen by the type
 * passed at construction. The adapter handles clicks on every row itself. It reports the row's
 * position, read back from the tag written in onBindViewHolder, to the registered listener.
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

import com.talveno.cbti.R;
import com.talveno.cbti.model.BuyMusicModel;

import java.util.List;

public class BuyMusicAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private BuyMusicClickListener onItemClickListener;
    private List<BuyMusicModel> items;
    private Context context;
    /**
     * Selects the row image: 0, 1 and 2 each map to a drawable. Any other value sets no image,
     * leaving whatever the layout or a recycled row already shows.
     */
    private int type = 0;

    public interface BuyMusicClickListener {
        public void onItemClick(View view, int position);
    }

    public BuyMusicAdapter(List<BuyMusicModel> items, Context context,int type) {
        this.items = items;
        this.context = context;
        this.type = type;
    }

    public void setOnItemClickListener(BuyMusicClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_music, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // Re-tagged on each bind so a recycled row reports its current position when clicked.
        vh.itemView.setTag(position);

        BuyMusicModel model = items.get(position);
        // type here is the field. The parameter of the same name in onCreateViewHolder is the view
        // type and is not used.
        if(type==0){
            vh.buyMusicImg.setImageResource(R.drawable.fsyy_1);
        }else if(type==1){
            vh.buyMusicImg.setImageResource(R.drawable.fsyy_2);
        }else if(type==2){
            vh.buyMusicImg.setImageResource(R.drawable.fsyy_3);
        }

        vh.buyMusicTitle.setText(model.title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Clicks are ignored until a listener has been set.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        @BindView(R.id.buy_music_img)
        ImageView buyMusicImg;
        @BindView(R.id.buy_music_title)
        TextView buyMusicTitle;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
