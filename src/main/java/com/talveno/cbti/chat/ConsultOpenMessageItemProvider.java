/*
 * Renders consult-open chat messages as a centered item without a portrait in the Rong
 * conversation view. newView inflates the shared consult row and caches its three views in a
 * ViewHolder set as the tag. bindView reuses that holder to show the content text, with semicolons
 * turned into line breaks. It also shows a status line taken from customData.content in the JSON
 * extra. The same layout ids as the close-message provider are used.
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

@ProviderTag(messageContent = ConsultOpenMessage.class, showPortrait = false, centerInHorizontal = true)
public class ConsultOpenMessageItemProvider extends IContainerItemProvider.MessageProvider<ConsultOpenMessage> {



    @Override
    public Spannable getContentSummary(ConsultOpenMessage data) {
        // The summary falls back to an empty string when content is null.
        return new SpannableString(data.getContent() == null ? "" : data.getContent());
    }

    @Override
    public void onItemClick(View view, int position, ConsultOpenMessage content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_item_consult, null);

        ViewHolder holder = new ViewHolder();

        holder.statusLayout = (LinearLayout) view.findViewById(R.id.statusLayout);
        holder.contentTv = (TextView) view.findViewById(R.id.contentTv);
        holder.statusTv = (TextView) view.findViewById(R.id.statusTv);

        // The tag is the only link to the child views, and bindView casts it back without a check.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, ConsultOpenMessage data, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();

        String content = data.getContent();

        // Empty or null content hides the text view; both branches set visibility since the view
        // may have shown another message before.
        if (!TextUtils.isEmpty(content)) {
            if (content.contains(";")) {
                // For example, "a;b;c" becomes three lines.
                content = content.replaceAll(";", "\n");
            }
            holder.contentTv.setText(content);
            holder.contentTv.setVisibility(View.VISIBLE);
        } else {
            holder.contentTv.setVisibility(View.GONE);
        }

        String extra = data.getExtra();
        // extra must hold a customData object with a string content. Parse errors are printed and
        // hide the status row.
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
            // Without an extra the status row is hidden too, so an old status never carries over
            // to a reused view.
            holder.statusLayout.setVisibility(View.GONE);
        }
    }

    private static class ViewHolder {
        LinearLayout statusLayout;
        TextView contentTv;
        TextView statusTv;
    }

    @Override
    public void onItemLongClick(View view, int position, ConsultOpenMessage content, UIMessage message) {

    }
}
