/*
 * Backs a swipe-menu list of ActiveMessage rows. The SwipeMenuAdapter base inflates each row
 * through onCreateContentView, wraps it through onCompatCreateViewHolder, and binds it through
 * onBindViewHolder into bindViewHolder. The adapter holds the message list and one item click
 * listener. Each bind copies the current listener into the holder, so a listener set later reaches
 * a row only once that row is rebound. setMessages swaps the whole list and redraws every row,
 * while refreshItem redraws one.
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

import com.talveno.cbti.R;
import com.talveno.cbti.model.ActiveMessage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ActiveMessageAdapter extends SwipeMenuAdapter {
    /**
     * Used only for the Glide icon load; rows are inflated with the parent's context instead.
     */
    private Context context;

    /**
     * Wraps the view returned by onCreateContentView in a MessageViewHolder through createViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        RecyclerView.ViewHolder normalViewHolder = createViewHolder(realContentView, viewType);
        return normalViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCompatCreateViewHolder always builds holders through createViewHolder.
        MessageViewHolder normalHolder = (MessageViewHolder) holder;
        bindViewHolder(normalHolder, position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Kept by reference; getItemCount, the last-row check and every bind read it directly.
     */
    private List<ActiveMessage> messages;
    private OnItemClickListener itemClickListener;

    public ActiveMessageAdapter(Context context, List<ActiveMessage> messages) {
        this.messages = messages;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false);
    }

    /**
     * The holder finds its child views and installs itself as the row's click handler; viewType is
     * ignored, so every row uses the same layout.
     */
    public MessageViewHolder createViewHolder(View realContentView, int viewType) {
        MessageViewHolder holder = new MessageViewHolder(realContentView);
        return holder;
    }

    public void bindViewHolder(final MessageViewHolder holder, final int position) {
        ActiveMessage msg = messages.get(position);
        // Set on each bind rather than at creation, so a holder always forwards to the listener
        // the adapter held at its latest bind.
        holder.setOnItemClickListener(itemClickListener);

        // Null or empty title, time and content are written as empty text, so a recycled row never
        // keeps another message's text.
        String title = msg.getTitle();
        if (TextUtils.isEmpty(title)) {
            holder.titleText.setText("");
        } else {
            holder.titleText.setText(title);
        }

        String date = msg.getSendTime();
        if (TextUtils.isEmpty(date)) {
            holder.dateText.setText("");
        } else {
            holder.dateText.setText(date);
        }

        String content = msg.getContent();
        if (TextUtils.isEmpty(content)) {
            holder.contentText.setText("");
        } else {
            holder.contentText.setText(content);
        }

        // Only "0" and "1" restyle the row: "0" shows the unread marker at full opacity, and "1"
        // hides it and dims the row to half opacity. Any other or empty value leaves both as the
        // recycled holder last had them.
        String readed = msg.getReaded();
        if (!TextUtils.isEmpty(readed)) {
            if (readed.equals("0")) {
                holder.unreadImage.setVisibility(View.VISIBLE);
                holder.itemBase.setAlpha(1);
            } else if (readed.equals("1")) {
                holder.unreadImage.setVisibility(View.GONE);
                holder.itemBase.setAlpha((float) 0.5);
            }
        }

        // INVISIBLE keeps the divider's space; with 3 messages only position 2 hides it.
        if (position == messages.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // push104 and push122 share one drawable, push205, push206 and push209 share another, and
        // any unlisted type falls back to the push100 drawable. Switching on a String needs
        // getPushtype to be non-null.
        int pic;
        switch (msg.getPushtype()) {
            case "push100":
                pic = R.drawable.notification_defalut;
                break;
            case "push101":
                pic = R.drawable.notification_sleep_coin;
                break;
            case "push102":
                pic = R.drawable.notification_coupon;
                break;
            case "push103":
                pic = R.drawable.notification_evaluate;
                break;
            case "push104":
            case "push122":
                pic = R.drawable.notification_vip;
                break;
            case "push116":
                pic = R.drawable.notification_zjjt;
                break;
            case "push115":
                pic = R.drawable.notification_task;
                break;
            case "push114":
                pic = R.drawable.notification_active;
                break;
            case "push205":
            case "push209":
            case "push206":
                pic = R.drawable.notification_medicine_revisit;
                break;
            default:
                pic = R.drawable.notification_defalut;
                break;
        }
        // The id is boxed to Integer so Glide treats it as a drawable resource id.
        com.bumptech.glide.Glide.with(context).load(Integer.valueOf(pic)).into(holder.iconImage);
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    //静默刷新
    public void refreshItem(int position) {
        // Only this position is rebound, so bindViewHolder re-reads its message and reapplies the
        // read-state styling.
        notifyItemChanged(position);
    }

    /**
     * The given list replaces the field rather than being copied, and every row is redrawn.
     */
    public void setMessages(List<ActiveMessage> messages) {
        this.messages = messages;
        this.notifyDataSetChanged();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        OnItemClickListener itemClickListener;
        public ImageView unreadImage;
        public TextView titleText;
        public TextView dateText;
        public TextView contentText;
        public ImageView iconImage;
        public View divider;
        public View itemBase;

        public MessageViewHolder(View itemView) {
            super(itemView);
            // The holder is its own click handler, so one handler exists per holder for its whole
            // life.
            itemView.setOnClickListener(this);
            unreadImage = (ImageView) itemView.findViewById(R.id.iv_message_img);
            titleText = (TextView) itemView.findViewById(R.id.tv_message_title);
            dateText = (TextView) itemView.findViewById(R.id.tv_messeage_date);
            contentText = (TextView) itemView.findViewById(R.id.tv_message_content);
            iconImage = (ImageView) itemView.findViewById(R.id.img_message_icon);
            itemBase = itemView.findViewById(R.id.item_message_base);
            divider = itemView.findViewById(R.id.line);

        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        /**
         * getAdapterPosition is read at click time, so after insertions above the row it reports
         * the current index. Clicks before any bind has passed a listener do nothing.
         */
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

}
