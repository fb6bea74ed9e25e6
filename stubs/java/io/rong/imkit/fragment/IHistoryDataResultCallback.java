// Stand-in for RongCloud IMKit's IHistoryDataResultCallback (closed chat SDK): how
// ConversationListFragment.getConversationList hands back the conversations.
package io.rong.imkit.fragment;

public interface IHistoryDataResultCallback<T> {
    void onResult(T data);

    void onError();
}
