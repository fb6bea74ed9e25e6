// Stand-in for RongCloud IMKit's ConversationFragment (closed chat SDK): one conversation as a plain list of
// its messages from the in-memory store (drawn by the item templates the app registered), refreshed when
// messages are sent or arrive, with the input bar (RongExtension, id rc_extension) below. The conversation
// comes from the host activity's data URI, rong://{package}/conversation/{type}?targetId=..., as
// RongIM.startConversation builds it.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Its list reloads through the reload runnable, which is registered with RongIM's change listeners
 * only between onResume and onPause, and each reload also clears the conversation's unread status.
 */
public class ConversationFragment extends Fragment {

    private final List<Message> messages = new ArrayList<>();
    private BaseAdapter adapter;
    private RongExtension extension;
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            load();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = inflater.getContext();
        Intent intent = getActivity() != null ? getActivity().getIntent() : null;
        Uri data = intent != null ? intent.getData() : null;
        if (data != null) {
            targetId = data.getQueryParameter("targetId");
            String type = data.getLastPathSegment();
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.name().toLowerCase(Locale.US).equals(type)) conversationType = t;
            }
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public Object getItem(int position) {
                return messages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return messages.get(position).getMessageId();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return MessageRows.messageView(context, parent, position, messages.get(position));
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Message m = messages.get(position);
                RongIM.ConversationBehaviorListener l = RongIM.getConversationBehaviorListener();
                if (l != null && l.onMessageClick(context, view, m)) return;
                IContainerItemProvider.MessageProvider<MessageContent> t = templateOf(m);
                if (t != null) t.onItemClick(view, position, m.getContent(), UIMessage.obtain(m));
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Message m = messages.get(position);
                RongIM.ConversationBehaviorListener l = RongIM.getConversationBehaviorListener();
                if (l != null && l.onMessageLongClick(context, view, m)) return true;
                IContainerItemProvider.MessageProvider<MessageContent> t = templateOf(m);
                if (t != null) t.onItemLongClick(view, position, m.getContent(), UIMessage.obtain(m));
                return t != null;
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        extension = new RongExtension(context);
        int id = getResources().getIdentifier("rc_extension", "id", context.getPackageName());
        if (id != 0) extension.setId(id);
        extension.setFragment(this);
        extension.setConversation(conversationType, targetId);
        root.addView(extension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static IContainerItemProvider.MessageProvider<MessageContent> templateOf(Message m) {
        return m.getContent() == null ? null : RongIM.getMessageTemplate(m.getContent().getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().addChangeListener(reload);
        load();
    }

    @Override
    public void onPause() {
        RongIM.getInstance().removeChangeListener(reload);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (extension != null) extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    private void load() {
        if (targetId == null) return;
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        // Only the latest 100 messages are shown here, with no loading of older history, whereas
        // IMKit's conversation screen loads earlier messages as the user scrolls up.
        RongIMClient.getInstance().getLatestMessages(conversationType, targetId, 100,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> list) {
                        messages.clear();
                        messages.addAll(list);
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }
}
