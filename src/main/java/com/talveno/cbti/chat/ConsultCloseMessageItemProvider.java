/*
 * Renders consult-close chat messages in the Rong conversation view as a centered item without a
 * portrait. Each item has a text line from the message content and an optional status row read
 * from its JSON extra. newView builds the row once and stores a ViewHolder in its tag. bindView
 * then fills that holder for each message, so the two methods must agree on the layout ids. The
 * list summary is the raw content.
 */
package com.talveno.cbti.chat;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import org.json.JSONException;
import org.json.JSONObject;

@ProviderTag(messageContent = ConsultCloseMessage.class, showPortrait = false, centerInHorizontal = true)
public class ConsultCloseMessageItemProvider extends IContainerItemProvider.MessageProvider<ConsultCloseMessage> {



    @Override
    public Spannable getContentSummary(ConsultCloseMessage data) {
        // A null content gives an empty summary rather than a null Spannable.
        return new SpannableString(data.getContent() == null ? "" : data.getContent());
    }

    @Override
    public void onItemClick(View view, int position, ConsultCloseMessage content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_item_consult, null);

        ViewHolder holder = new ViewHolder();

        holder.statusLayout = (LinearLayout) view.findViewById(R.id.statusLayout);
        holder.contentTv = (TextView) view.findViewById(R.id.contentTv);
        holder.statusTv = (TextView) view.findViewById(R.id.statusTv);

        // bindView reads this tag back, so every view it receives must come from newView.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, ConsultCloseMessage data, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();

        String content = data.getContent();

        // Each branch sets visibility explicitly because a view can be rebound to a different
        // message and would otherwise keep the previous state.
        if (!TextUtils.isEmpty(content)) {
            // Semicolons become line breaks, so "time;doctor" shows on two lines.
            if (content.contains(";")) {
                content = content.replaceAll(";", "\n");
            }
            holder.contentTv.setText(content);
            holder.contentTv.setVisibility(View.VISIBLE);
        } else {
            holder.contentTv.setVisibility(View.GONE);
        }

        String extra = data.getExtra();
        // Expects extra like {"customData":{"content":"..."}}. A missing key throws JSONException,
        // which is printed, and the status views are hidden.
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                JSONObject customDataObj = jsonObject.getJSONObject("customData");
                String statusStr = customDataObj.getString("content");

                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.statusTv.setText(statusStr);
            } catch (JSONException e) {
                e.printStackTrace();
                holder.statusLayout.setVisibility(View.GONE);
            }
        } else {
            // An absent or empty extra also hides the status row.
            holder.statusLayout.setVisibility(View.GONE);
        }
    }

    private static class ViewHolder {
        LinearLayout statusLayout;
        TextView contentTv;
        TextView statusTv;
    }

    @Override
    public void onItemLongClick(View view, int position, ConsultCloseMessage content, UIMessage message) {

    }
}
