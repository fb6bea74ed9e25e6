/*
 * Provides the chat text rows: newView inflates the row and caches its views in a holder stored as
 * the view's tag, and bindView reuses that holder to fill in the text and align the bubble by
 * sender.
 */
package com.talveno.cbti.chat;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

/**
 * Draws a TextMessage as a bubble: on the right when the connected user sent it, else on the left.
 */
@ProviderTag(messageContent = TextMessage.class)
public class MyTextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_item_text, null);
        ViewHolder holder = new ViewHolder();
        holder.container = (LinearLayout) view.findViewById(R.id.container);
        holder.contentTv = (TextView) view.findViewById(R.id.contentTv);
        // bindView reads the holder back from the tag, so each view passed to bindView must come
        // from newView.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, TextMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.contentTv.setText(content.getContent());
        String sender = message.getMessage().getSenderUserId();
        // An empty or missing sender id never counts as the current user, so such messages are
        // drawn on the left.
        boolean mine = !TextUtils.isEmpty(sender) && sender.equals(RongIMClient.getInstance().getCurrentUserId());
        // Gravity is set on every bind, because recycled rows keep their previous alignment.
        holder.container.setGravity(mine ? Gravity.END : Gravity.START);
    }

    @Override
    public Spannable getContentSummary(TextMessage content) {
        // A null text gives an empty summary instead of failing when the SpannableString is built.
        return new SpannableString(content.getContent() == null ? "" : content.getContent());
    }

    /**
     * Taps on a text message do nothing.
     */
    @Override
    public void onItemClick(View view, int position, TextMessage content, UIMessage message) {
    }

    private static class ViewHolder {
        LinearLayout container;
        TextView contentTv;
    }
}
