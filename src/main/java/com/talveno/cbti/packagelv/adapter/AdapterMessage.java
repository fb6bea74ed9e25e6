/*
 * Renders a chat history in a RecyclerView with three row kinds: messages on the left, messages on
 * the right and centered notices. getItemViewType maps each entry's position string to a type
 * code, onCreateViewHolder inflates the matching layout into its holder, and onBindViewHolder
 * fills it as text, image or voice according to the entry's object name. In left and right rows
 * the image and voice views are tagged with their adapter position at bind time and share this
 * adapter as their click listener. That lets onClick report which entry was tapped to the
 * registered ItemClickListener.
 */
package com.talveno.cbti.packagelv.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.entity.HistoryMessageBean;
import com.talveno.cbti.packagelv.date.DateUtil;
import com.talveno.cbti.packagelv.date.DensityUtils;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class AdapterMessage extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Used to inflate row layouts, start Glide loads and compute the dip-based widths of voice
     * bubbles.
     */
    Context mContext;
    /**
     * The constructor stores the caller's list object itself, so the row count and contents follow
     * later changes the caller makes to it, once the adapter is notified.
     */
    List<HistoryMessageBean.ChatlistBean> messages = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called; until then, taps are dropped in onClick.
     */
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        /**
         * Receives the tapped view and the position that view held at its latest binding.
         */
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Both arguments are stored as given; the list replaces the empty ArrayList created at field
     * initialization.
     */
    public AdapterMessage(Context mContext, List<HistoryMessageBean.ChatlistBean> messages) {
        this.messages = messages;
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps "left" to 0, "right" to 1 and "middle" to 2; any other string yields -1.
        if (messages.get(position).getPosition().equals("left")) {
            return 0;
        } else if (messages.get(position).getPosition().equals("right")) {
            return 1;
        } else if (messages.get(position).getPosition().equals("middle")) {
            return 2;
        } else {
            return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type code from getItemViewType picks a layout and its holder class, and the same
        // codes drive the switch in onBindViewHolder, so all three places must stay in step.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.itemmessageleft, parent, false);
            Holderleft holderleft = new Holderleft(view);
            return holderleft;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.itemmessageright, parent, false);
            Holderright holderright = new Holderright(view);
            return holderright;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.itemmessagemiddle, parent, false);
            Holdermiddle holdermiddle = new Holdermiddle(view);
            return holdermiddle;
        }
        // Reached only for a type code other than 0, 1 or 2, such as -1.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast in each case relies on the holder having been created for the same type code
        // that the entry reports now.
        switch (getItemViewType(position)) {
            case 0:
                Holderleft holderleft = (Holderleft) holder;
                // The tags record the row's current position on the two clickable views. Rebinding
                // rewrites them, so a reused holder reports its new position, and onClick unboxes
                // the tag, which needs it to be set.
                holderleft.voiceLayout.setTag(position);
                holderleft.messageImage.setTag(position);
                // If the avatar fails to load, the doctor_bind_iconnew drawable is shown instead.
                Glide.with(mContext).load(messages.get(position).getUserHeaderUrl()).error(R.drawable.doctor_bind_iconnew).into(holderleft.headImage);
                // Only an isShowTime of exactly "Y" shows the time header, with text from
                // DateUtil.formatChatTime; any other value hides it, which also clears a header
                // shown at an earlier binding of the holder.
                if (messages.get(position).getIsShowTime().equals("Y")) {
                    holderleft.sendTimeLayout.setVisibility(View.VISIBLE);
                    holderleft.sendTimeText.setText(DateUtil.formatChatTime(messages.get(position).getSendTime()));
                } else {
                    holderleft.sendTimeLayout.setVisibility(View.GONE);
                }
                String objectNameleft = messages.get(position).getObjectName();
                // Each known message type turns on one of the text, image and voice views and turns
                // off the other two, and any other type turns off all three, so a reused row shows
                // no leftover content.
                if (objectNameleft.equals("RC:TxtMsg")) {
                    holderleft.messageText.setVisibility(View.VISIBLE);
                    holderleft.messageImage.setVisibility(View.GONE);
                    holderleft.voiceLayout.setVisibility(View.GONE);
                    holderleft.messageText.setText(messages.get(position).getContent());
                } else if (objectNameleft.equals("RC:ImgMsg")) {
                    holderleft.messageText.setVisibility(View.GONE);
                    holderleft.messageImage.setVisibility(View.VISIBLE);
                    holderleft.voiceLayout.setVisibility(View.GONE);
                    Glide.with(mContext).load(messages.get(position).getImageUrl()).into(holderleft.messageImage);
                } else if (objectNameleft.equals("RC:VcMsg")) {
                    holderleft.messageText.setVisibility(View.GONE);
                    holderleft.messageImage.setVisibility(View.GONE);
                    holderleft.voiceLayout.setVisibility(View.VISIBLE);
                    // The duration string is followed by two apostrophes, so "15" reads 15''.
                    holderleft.voiceTimeText.setText(messages.get(position).getDuration() + "''");
                    ViewGroup.LayoutParams layoutParams = holderleft.voiceTimeText.getLayoutParams();
                    String time = messages.get(position).getDuration();
                    // Bubble width grows with the duration in bands of ten: up to 10 gives 20 dip,
                    // 11 to 20 gives 30, and so on up to 51 to 60 giving 70. For example, a
                    // duration of "25" falls in the 21 to 30 band and gets 40 dip. A value above
                    // 60 matches no band, so the params go back with the width they already had,
                    // and an empty duration skips resizing.
                    if (!TextUtils.isEmpty(time)) {
                        // The duration must be an integer string here, since Integer.parseInt
                        // throws on anything else.
                        int m = Integer.parseInt(time);
                        if (m <= 10) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 20);
                        } else if (m <= 20 && m > 10) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 30);
                        } else if (m <= 30 && m > 20) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 40);
                        } else if (m <= 40 && m > 30) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 50);
                        } else if (m <= 50 && m > 40) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 60);
                        } else if (m <= 60 && m > 50) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 70);
                        }
                        // Assigning the params back is what makes the new width take effect at the
                        // next layout pass.
                        holderleft.voiceTimeText.setLayoutParams(layoutParams);
                    }

                } else {
                    holderleft.messageText.setVisibility(View.GONE);
                    holderleft.messageImage.setVisibility(View.GONE);
                    holderleft.voiceLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Right rows follow the same rules as left rows, with the same time header, type
                // switch and voice-width bands, applied to the views of the right-side layout.
                Holderright holderright = (Holderright) holder;
                holderright.messageImage.setTag(position);
                holderright.voiceLayout.setTag(position);
                Glide.with(mContext).load(messages.get(position).getUserHeaderUrl()).error(R.drawable.doctor_bind_iconnew).into(holderright.headImage);

                String objectNameright = messages.get(position).getObjectName();
                if (messages.get(position).getIsShowTime().equals("Y")) {
                    holderright.sendTimeLayout.setVisibility(View.VISIBLE);
                    holderright.sendTimeText.setText(DateUtil.formatChatTime(messages.get(position).getSendTime()));
                } else {
                    holderright.sendTimeLayout.setVisibility(View.GONE);
                }
                if (objectNameright.equals("RC:TxtMsg")) {
                    holderright.messageText.setVisibility(View.VISIBLE);
                    holderright.messageImage.setVisibility(View.GONE);
                    holderright.voiceLayout.setVisibility(View.GONE);
                    holderright.messageText.setText(messages.get(position).getContent());
                } else if (objectNameright.equals("RC:ImgMsg")) {
                    holderright.messageText.setVisibility(View.GONE);
                    holderright.messageImage.setVisibility(View.VISIBLE);
                    holderright.voiceLayout.setVisibility(View.GONE);
                    Glide.with(mContext).load(messages.get(position).getImageUrl()).into(holderright.messageImage);
                } else if (objectNameright.equals("RC:VcMsg")) {
                    holderright.messageText.setVisibility(View.GONE);
                    holderright.messageImage.setVisibility(View.GONE);
                    holderright.voiceLayout.setVisibility(View.VISIBLE);
                    holderright.voiceTimeText.setText(messages.get(position).getDuration() + "''");
                    ViewGroup.LayoutParams layoutParams = holderright.voiceTimeText.getLayoutParams();
                    String time = messages.get(position).getDuration();

                    // The same bands apply as on the left: a duration of "45" gets 60 dip, and an
                    // empty duration leaves the width alone.
                    if (!TextUtils.isEmpty(time)) {
                        int m = Integer.parseInt(time);
                        if (m <= 10) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 20);
                        } else if (m <= 20 && m > 10) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 30);
                        } else if (m <= 30 && m > 20) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 40);
                        } else if (m <= 40 && m > 30) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 50);
                        } else if (m <= 50 && m > 40) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 60);
                        } else if (m <= 60 && m > 50) {
                            layoutParams.width = DensityUtils.dipToPx(mContext, 70);
                        }
                        holderright.voiceTimeText.setLayoutParams(layoutParams);
                    }

                } else {
                    holderright.messageText.setVisibility(View.GONE);
                    holderright.messageImage.setVisibility(View.GONE);
                    holderright.voiceLayout.setVisibility(View.GONE);
                }
                break;
            case 2:
                Holdermiddle holdermiddle = (Holdermiddle) holder;
                String objectNamemiddle = messages.get(position).getObjectName();
                // Middle rows are notices: "imgtext:space" shows only the tips content and hides
                // the title, while "imgtext:open" shows a title above the content.
                if (objectNamemiddle.equals("imgtext:space")) {
                    holdermiddle.titleLayout.setVisibility(View.GONE);
                    holdermiddle.contentLayout.setVisibility(View.VISIBLE);
                    holdermiddle.contentText.setText(messages.get(position).getCustomTipsContent());
                } else if (objectNamemiddle.equals("imgtext:open")) {
                    holdermiddle.titleLayout.setVisibility(View.VISIBLE);
                    holdermiddle.contentLayout.setVisibility(View.VISIBLE);
                    holdermiddle.titleText.setText(messages.get(position).getCustomTitleContent());
                    holdermiddle.contentText.setText(messages.get(position).getCustomTipsContent());

                }
                break;

        }
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Holds the views of one left-side row, looked up once per holder so binding does not repeat
     * findViewById. Only the image and voice views get this adapter as their click listener.
     */
    public class Holderleft extends RecyclerView.ViewHolder {
        TextView messageText;
        MyImageView headImage;
        ImageView messageImage;
        LinearLayout voiceLayout;
        TextView voiceTimeText;
        LinearLayout sendTimeLayout;
        TextView sendTimeText;
        ImageView voiceImage;

        public Holderleft(View itemView) {
            super(itemView);
            messageText = (TextView) itemView.findViewById(R.id.text_left_message);
            headImage = (MyImageView) itemView.findViewById(R.id.img_left_head);
            messageImage = (ImageView) itemView.findViewById(R.id.img_messageimg_left);
            voiceLayout = (LinearLayout) itemView.findViewById(R.id.layout_left_voice);
            voiceTimeText = (TextView) itemView.findViewById(R.id.text_left_voicetime);
            sendTimeLayout = (LinearLayout) itemView.findViewById(R.id.layout_left_sendtime);
            sendTimeText = (TextView) itemView.findViewById(R.id.text_left_sendtime);
            voiceImage = (ImageView) itemView.findViewById(R.id.img_voice_left);
            messageImage.setOnClickListener(AdapterMessage.this);
            voiceLayout.setOnClickListener(AdapterMessage.this);
        }
    }

    /**
     * Holds the same set of views as Holderleft, looked up by the right-side layout's ids, with
     * the same two views wired to this adapter's onClick.
     */
    public class Holderright extends RecyclerView.ViewHolder {
        TextView messageText;
        MyImageView headImage;
        ImageView messageImage;
        LinearLayout voiceLayout;
        TextView voiceTimeText;
        LinearLayout sendTimeLayout;
        TextView sendTimeText;
        ImageView voiceImage;

        public Holderright(View itemView) {
            super(itemView);
            messageText = (TextView) itemView.findViewById(R.id.text_right_message);
            headImage = (MyImageView) itemView.findViewById(R.id.img_right_head);
            messageImage = (ImageView) itemView.findViewById(R.id.img_messageimg);
            voiceLayout = (LinearLayout) itemView.findViewById(R.id.layout_right_voice);
            voiceTimeText = (TextView) itemView.findViewById(R.id.text_right_voicetime);
            sendTimeLayout = (LinearLayout) itemView.findViewById(R.id.layout_right_sendtime);
            sendTimeText = (TextView) itemView.findViewById(R.id.text_right_sendtime);
            voiceImage = (ImageView) itemView.findViewById(R.id.img_voice_right);
            messageImage.setOnClickListener(AdapterMessage.this);
            voiceLayout.setOnClickListener(AdapterMessage.this);
        }
    }

    /**
     * Holds the title and content sections of a centered notice row; no click listener is set on
     * its views here.
     */
    public class Holdermiddle extends RecyclerView.ViewHolder {
        LinearLayout titleLayout;
        LinearLayout contentLayout;
        TextView titleText;
        TextView contentText;

        public Holdermiddle(View itemView) {
            super(itemView);
            titleLayout = (LinearLayout) itemView.findViewById(R.id.layout_middle_title);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.layout_middle_content);
            titleText = (TextView) itemView.findViewById(R.id.text_middle_title);
            contentText = (TextView) itemView.findViewById(R.id.text_middle_content);
        }
    }

    /**
     * Shared by every tagged image and voice view; the listener receives the view itself, so it
     * can tell an image tap from a voice tap.
     */
    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();//getTag()获取数据，并转为int类型变量
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
        }
    }
}
