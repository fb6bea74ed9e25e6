// Stand-in for RongCloud IMKit's ConversationListFragment (closed chat SDK): a plain list of the
// conversations in the in-memory store, each with the peer's name and the latest message, refreshed when
// messages come and go. A tap goes to the app's list listener, else opens the conversation.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Like the conversation screen, it reloads through RongIM's change listeners only while resumed,
 * and every load goes through the overridable getConversationList with all conversation types.
 */
public class ConversationListFragment extends Fragment {

    private final List<Conversation> conversations = new ArrayList<>();
    private ArrayAdapter<Conversation> adapter;
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            load();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<Conversation>(inflater.getContext(), android.R.layout.simple_list_item_2,
                android.R.id.text1, conversations) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Conversation c = getItem(position);
                String unread = c.getUnreadMessageCount() > 0 ? " (" + c.getUnreadMessageCount() + ")" : "";
                ((TextView) row.findViewById(android.R.id.text1)).setText(MessageRows.nameOf(c.getTargetId()) + unread);
                ((TextView) row.findViewById(android.R.id.text2)).setText(MessageRows.summary(c.getLatestMessage()));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation c = conversations.get(position);
                RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                if (l == null || !l.onConversationClick(view.getContext(), view, c)) {
                    RongIM.getInstance().startConversation(view.getContext(), c.getConversationType(), c.getTargetId(),
                            MessageRows.nameOf(c.getTargetId()));
                }
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                // With no app listener, or one that returns false, a long tap does nothing here,
                // whereas IMKit's list offers its own options for the conversation.
                return l != null && l.onConversationLongClick(view.getContext(), view, conversations.get(position));
            }
        });
        return list;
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

    private void load() {
        getConversationList(Conversation.ConversationType.values(), new IHistoryDataResultCallback<List<Conversation>>() {
            @Override
            public void onResult(List<Conversation> data) {
                conversations.clear();
                if (data != null) conversations.addAll(data);
                if (adapter != null) adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                conversations.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        });
    }

    /** Loads the conversations of the given types; a subclass may load them another way. */
    public void getConversationList(Conversation.ConversationType[] conversationTypes,
                                    final IHistoryDataResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                callback.onResult(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError();
            }
        }, conversationTypes);
    }
}
