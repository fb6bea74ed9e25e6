// Part of the RongCloud IMKit stand-in (closed chat SDK): draws one message or conversation row for the
// stand-in's conversation views, through the item template the app registered for the content, else as
// plain text.
package io.rong.imkit.fragment;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

final class MessageRows {

    private MessageRows() {
    }

    /** The one-line text of a content: the template's summary, else the text it carries. */
    static CharSequence summary(MessageContent content) {
        if (content == null) return "";
        IContainerItemProvider.MessageProvider<MessageContent> template = RongIM.getMessageTemplate(content.getClass());
        if (template != null) {
            CharSequence s = template.getContentSummary(content);
            return s != null ? s : "";
        }
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        if (content instanceof ImageMessage) return "[Image]";
        if (content instanceof VoiceMessage) return "[Voice " + ((VoiceMessage) content).getDuration() + "\"]";
        if (content instanceof RichContentMessage) return ((RichContentMessage) content).getTitle();
        if (content instanceof InformationNotificationMessage) {
            return ((InformationNotificationMessage) content).getMessage();
        }
        return new SpannableString("[" + content.getClass().getSimpleName() + "]");
    }

    /** The name shown for a user id: the user info the app gave, else the id. */
    static String nameOf(String userId) {
        UserInfo info = RongIM.getInstance().getUserInfo(userId);
        return info != null && info.getName() != null ? info.getName() : String.valueOf(userId);
    }

    /** A message row: the template's own view when one is registered for the content. */
    static View messageView(Context context, ViewGroup parent, int position, Message message) {
        MessageContent content = message.getContent();
        IContainerItemProvider.MessageProvider<MessageContent> template =
                content == null ? null : RongIM.getMessageTemplate(content.getClass());
        if (template != null) {
            View view = template.newView(context, parent);
            template.bindView(view, position, content, UIMessage.obtain(message));
            return view;
        }
        TextView text = new TextView(context);
        text.setPadding(24, 12, 24, 12);
        text.setText(nameOf(message.getSenderUserId()) + ": " + summary(content)
                + (message.getSentStatus() == Message.SentStatus.FAILED ? "  (!)" : ""));
        return text;
    }
}
