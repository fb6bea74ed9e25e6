/*
 * Renders TipSpaceMessage items in a RongIM conversation as a centred text tip with no portrait,
 * as the ProviderTag specifies. newView inflates the shared chat_item_tip layout and caches a
 * ViewHolder in the view's tag. bindView casts that tag back and fills in the text, hiding the
 * container when the content is null or empty. The summary used for conversation previews is the
 * same content text, and item clicks and long-clicks are ignored.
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

@ProviderTag(messageContent = TipSpaceMessage.class,showPortrait = false,centerInHorizontal = true)
public class TipSpaceMessageItemProvider extends IContainerItemProvider.MessageProvider<TipSpaceMessage> {

    @Override
    public void bindView(View view, int i, TipSpaceMessage tipspacemessage, UIMessage uiMessage) {
        ViewHolder viewHolder= (ViewHolder) view.getTag();
        String tips=tipspacemessage.getContent();
        // Hiding the whole container, not just the text, keeps an empty tip from leaving an empty
        // centred row in the chat.
        viewHolder.container.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        viewHolder.contentTv.setText(tipspacemessage.getContent());
    }

    @Override
    public Spannable getContentSummary(TipSpaceMessage tipspacemessage) {
        String content=tipspacemessage.getContent();
        // Reads the content once and turns null into "", so SpannableString is never built from
        // null.
        return new SpannableString(content == null ? "" : content);
    }

    @Override
    public void onItemClick(View view, int i, TipSpaceMessage tipspacemessage, UIMessage uiMessage) {
    }

    @Override
    public void onItemLongClick(View view, int i, TipSpaceMessage tipspacemessage, UIMessage uiMessage) {
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Uses the same layout resource as the give-tip provider. Changing chat_item_tip or its
        // contentTv and container ids affects both message types.
        View view=LayoutInflater.from(context).inflate(R.layout.chat_item_tip, null);

        ViewHolder holder=new ViewHolder();
        holder.contentTv=(TextView)view.findViewById(R.id.contentTv);
        holder.container=(LinearLayout)view.findViewById(R.id.container);
        view.setTag(holder);

        return view;
    }

    private static class ViewHolder {
        TextView contentTv;
        LinearLayout container;
    }
}
