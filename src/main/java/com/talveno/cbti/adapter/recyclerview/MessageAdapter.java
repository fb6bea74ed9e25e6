/*
 * Shows active messages in a swipe-menu list, each row with a title, a relative time, a subtitle,
 * a type icon with an unread badge, and a divider. SwipeMenuAdapter inflates the row content
 * through onCreateContentView and asks onCompatCreateViewHolder for a MessageViewHolder, and
 * onBindViewHolder hands each holder to bindMessage. A message's pushtype decides both where the
 * badge count comes from and which icon is loaded. Taps travel from the holder to the
 * OnItemClickListener, which receives the holder's current adapter position.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.talveno.cbti.R;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.utils.GlideCircleTransform;
import com.talveno.cbti.utils.TimeUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class MessageAdapter extends SwipeMenuAdapter {
    private Context context;
    /**
     * Must not be null: getItemCount calls size on it directly.
     */
    private List<ActiveMessage> messages;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Holders are built around the view the swipe library passes in, which is where the row's
        // ids are looked up.
        return createViewHolder(realContentView, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMessage((MessageViewHolder) holder, position);
    }

    public MessageAdapter(Context context, List<ActiveMessage> messages) {
        this.messages = messages;
        this.context = context;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
    }

    public MessageViewHolder createViewHolder(View realContentView, int viewType) {
        return new MessageViewHolder(realContentView);
    }

    public void bindMessage(MessageViewHolder messageHolder, int position) {
        ActiveMessage message = messages.get(position);
        // The listener is copied into the holder on every bind, so a listener set after rows exist
        // reaches them at their next bind.
        messageHolder.setOnItemClickListener(itemClickListener);
        String title = message.getTitle();
        if (TextUtils.isEmpty(title)) {
            messageHolder.titleText.setText("");
        } else {
            messageHolder.titleText.setText(title);
        }

        // Computed only at bind time, so the relative text stays as it is until the row is
        // rebound.
        String time = TimeUtil.getFriendlyTimeSpanByNow(message.getUpdateTime());

        messageHolder.timeText.setText(time);

        // The subtitle falls back from content to messageText to empty: content "" with
        // messageText "Take pill" shows "Take pill".
        String subtitle = message.getContent();
        if (TextUtils.isEmpty(subtitle)) {
            if (TextUtils.isEmpty(message.getMessageText())) {
                messageHolder.subtitleText.setText("");
            } else {
                messageHolder.subtitleText.setText(message.getMessageText());
            }

        } else {
            messageHolder.subtitleText.setText(subtitle);
        }

        String pushtype = message.getPushtype();
        // The three comment types ignore the message's own badge and count every comment message
        // whose readed property is "0" in the local database, so every such row shows the same
        // total. The query runs on each bind of these rows.
        if ("push200".equals(pushtype) || "push201".equals(pushtype) || "push202".equals(pushtype)) {
            int unreadCount = GreenDaoDBUtil.getDaoSession().getCommentMessageDao().queryBuilder().where(CommentMessageDao.Properties.readedProperty.eq("0")).list().size();
            if (unreadCount == 0) {
                messageHolder.badgeImage.hiddenBadge();
            } else {
                messageHolder.badgeImage.showTextBadge("" + unreadCount);
            }

        } else {
            // Other types show their own badge unless it is 0 or readed is "1". Example: badge 3
            // with readed "0" shows "3", while badge 3 with readed "1" hides it.
            int bagde = message.getBadge();
            if (bagde == 0 || "1".equals(message.getReaded())) {
                messageHolder.badgeImage.hiddenBadge();
            } else {
                messageHolder.badgeImage.showTextBadge("" + bagde);
            }
        }

        // With a single message the divider stays visible; it is hidden only under the last row of
        // a list of two or more.
        if (messages.size() > 1 && position == messages.size() - 1) {//最后一个
            messageHolder.lineView.setVisibility(View.INVISIBLE);
        } else {
            messageHolder.lineView.setVisibility(View.VISIBLE);
        }


        // Each known pushtype loads a bundled icon into the badge view, and unknown types get the
        // default icon. push203 loads nothing and leaves the image view as it was.
        switch (pushtype) {
            case "push103":
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_evaluate).into(messageHolder.badgeImage);
                break;
            case "push104":
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_vip).into(messageHolder.badgeImage);
                break;
            case "push114":
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_active).into(messageHolder.badgeImage);
                break;
            case "push115":
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_task).into(messageHolder.badgeImage);
                break;
            case "push116":
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_zjjt).into(messageHolder.badgeImage);
                break;
            case "push200":
            case "push201":
            case "push202":
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_comment).into(messageHolder.badgeImage);
                break;
            case "push101":
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_sleep_coin).into(messageHolder.badgeImage);
                break;
            case "push102":
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_coupon).into(messageHolder.badgeImage);
                break;
            case "push122":
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_vip).into(messageHolder.badgeImage);
                break;
            case "push300":
                // Loads the image at openurl cropped to a circle, with the same bundled icon shown
                // while loading and on error.
                com.bumptech.glide.Glide.with(context).load(message.getOpenurl()).placeholder(R.drawable.doctor_bind_iconnew).error(R.drawable.doctor_bind_iconnew).bitmapTransform(new GlideCircleTransform(context)).into(messageHolder.badgeImage);
                break;
            case "push203":
                break;
            case "push205":
                // push205 picks between two icons depending on whether openurl equals "doctor".
                if ("doctor".equals(message.getOpenurl())) {
                    com.bumptech.glide.Glide.with(context).load(R.drawable.notification_doctor_medicine).into(messageHolder.badgeImage);
                } else {
                    com.bumptech.glide.Glide.with(context).load(R.drawable.notification_medicine_revisit).into(messageHolder.badgeImage);
                }
                break;
            case "push206":
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_medicine_revisit).into(messageHolder.badgeImage);
                break;
            case "push209":
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_medicine_revisit).into(messageHolder.badgeImage);
                break;
            default:
                com.bumptech.glide.Glide.with(context).load(R.drawable.notification_defalut).into(messageHolder.badgeImage);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OnItemClickListener listener;
        public View lineView;
        public TextView titleText;
        public TextView subtitleText;
        public BGABadgeImageView badgeImage;
        public TextView timeText;
        public ConstraintLayout container;

        public MessageViewHolder(View itemView) {
            super(itemView);
            // The holder itself handles taps on the whole row view and forwards them to whichever
            // listener the last bind gave it.
            itemView.setOnClickListener(this);

            badgeImage = (BGABadgeImageView) itemView.findViewById(R.id.image);
            titleText = (TextView) itemView.findViewById(R.id.title);
            subtitleText = (TextView) itemView.findViewById(R.id.subtitle);
            timeText = (TextView) itemView.findViewById(R.id.time);
            lineView = itemView.findViewById(R.id.line);
            container = (ConstraintLayout) itemView.findViewById(R.id.container);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the item's current position even after inserts or removals
            // since the bind, or NO_POSITION (-1) while an update is pending, and the listener
            // receives it unchanged.
            if (listener != null)
                listener.onItemClick(this.getAdapterPosition());
        }
    }

    /**
     * Rebinds one row so its badge and texts are recomputed from the current model and database.
     */
    public void refreshItem(int pos) {
        notifyItemChanged(pos);
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setMessages(List<ActiveMessage> messagelist) {
        messages = messagelist;
        notifyDataSetChanged();
    }

    /**
     * Lets a listener that only receives a position look up the message it refers to.
     */
    public ActiveMessage getMessage(int pos) {
        return messages.get(pos);
    }

}
