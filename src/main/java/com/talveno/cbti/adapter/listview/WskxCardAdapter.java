/*
 * Shows WskxCard items as rows in a BaseAdapter, where each row's ImageView gets the card's
 * drawable tinted with the card's color. A CardViewHolder, bound with ButterKnife, is created once
 * per inflated row and kept in the view's tag.
 */
package com.talveno.cbti.adapter.listview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.WskxCard;

import java.util.List;

public class WskxCardAdapter extends BaseAdapter {

    private List<WskxCard> cards;

    private int itemBottomPadding;

    public WskxCardAdapter(List<WskxCard> cards, int itemBottomPadding) {
        this.cards = cards;
        this.itemBottomPadding = itemBottomPadding;
    }

    /**
     * Only rows inflated after this call get the new padding; rows already built keep the old
     * value.
     */
    public void setItemBottomPadding(int itemBottomPadding) {
        this.itemBottomPadding = itemBottomPadding;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wskx_card, parent, false);
            CardViewHolder holder = new CardViewHolder(convertView);
            convertView.setTag(holder);
            // Bottom padding is applied once, when the row is inflated.
            convertView.setPadding(0, 0, 0, itemBottomPadding);
        }

        CardViewHolder holder = (CardViewHolder) convertView.getTag();

        WskxCard card = cards.get(position);

        holder.bind(card);

        return convertView;
    }

    public static class CardViewHolder {

        @BindView(R.id.image_view)
        ImageView image_view;

        public CardViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(WskxCard card) {
            Context context = image_view.getContext();
            // getImagePath yields a drawable resource id, resolved with the view's context.
            image_view.setImageResource(card.getImagePath(context));
            // SRC_IN paints the color only where the drawable is opaque, so the icon's shape takes
            // the card's color.
            image_view.setColorFilter(card.getColorInt(context), PorterDuff.Mode.SRC_IN);
        }
    }
}
