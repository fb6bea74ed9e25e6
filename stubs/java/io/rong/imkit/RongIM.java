// Stand-in for RongCloud IMKit's RongIM (closed chat SDK): the app-facing side of the in-memory chat client
// io.rong.imlib.RongIMClient. It keeps the listeners, message types, item templates and user info the app
// registers, runs the app's send listener around each send, and tells the app's receive and unread-count
// listeners and the stand-in's conversation views about new messages.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static fields hold what the app registers, while the single instance holds the send listener,
 * the unread-count listeners, the user info cache and the change listeners that fireChanged runs
 * after logout, cache refreshes, sends and received messages.
 */
public class RongIM {

    public enum SentMessageErrorCode { UNKNOWN, NOT_IN_DISCUSSION, NOT_IN_GROUP, NOT_IN_CHATROOM, REJECTED_BY_BLACKLIST }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    /** Return true from a callback when the app handled the click itself. */
    public interface ConversationListBehaviorListener {
        boolean onConversationClick(Context context, View view, Conversation conversation);

        boolean onConversationLongClick(Context context, View view, Conversation conversation);
    }

    public interface OnReceiveUnreadCountChangedListener {
        void onMessageIncreased(int count);
    }

    public interface OnSendMessageListener {
        /** Returns the message to send, or null to drop it. */
        Message onSend(Message message);

        /** errorCode is null when the message went out. */
        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService LOOKUPS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rong-user-info");
        t.setDaemon(true);
        return t;
    });

    private static ConversationBehaviorListener conversationBehaviorListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;
    private static UserInfoProvider userInfoProvider;
    private static final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> templates = new HashMap<>();

    private OnSendMessageListener sendMessageListener;
    private final Map<OnReceiveUnreadCountChangedListener, Conversation.ConversationType[]> unreadListeners =
            new LinkedHashMap<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final java.util.Set<String> lookingUp = new java.util.HashSet<>();
    private final List<Runnable> changeListeners = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Here ctx is not used and init only wires the received-message path and a default extension
     * module, whereas IMKit's init also reads the app key from the manifest and sets up the client
     * with it.
     */
    public static void init(Context ctx) {
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                return INSTANCE.received(message, left);
            }
        });
        if (RongExtensionManager.getInstance().getExtensionModules().isEmpty()) {
            RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule());
        }
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (!messageTypes.contains(type)) messageTypes.add(type);
    }

    /** Registers an item template for the content class its ProviderTag names. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag != null) templates.put(tag.messageContent(), provider);
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /**
     * In this stub, isCacheUserInfo has no effect, whereas in IMKit it chooses whether the kit
     * keeps the provider's answers itself.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // The answers are kept for this process either way; nothing is written to disk.
        userInfoProvider = provider;
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        fireChanged();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null) return;
        userInfoCache.put(userInfo.getUserId(), userInfo);
        fireChanged();
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    /** Listens to the unread count over the given types (all types when none is given); told the count now. */
    public void setOnReceiveUnreadCountChangedListener(final OnReceiveUnreadCountChangedListener listener,
                                                       final Conversation.ConversationType... types) {
        if (listener == null) return;
        unreadListeners.put(listener, types);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onMessageIncreased(RongIMClient.getInstance().getUnreadCount(types));
            }
        });
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final Message toSend = beforeSend(message);
        if (toSend == null) return;
        RongIMClient.getInstance().sendMessage(toSend, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) callback.onSuccess(m);
                afterSend(m, null);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(m, errorCode);
                afterSend(m, errorCode);
            }
        });
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, ImageMessage content,
                                 String pushContent, String pushData,
                                 final RongIMClient.SendImageMessageCallback callback) {
        final Message toSend = beforeSend(Message.obtain(targetId, type, content));
        if (toSend == null) return;
        RongIMClient.getInstance().sendImageMessage(toSend, pushContent, pushData, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(m, errorCode);
                afterSend(m, errorCode);
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) callback.onSuccess(m);
                afterSend(m, null);
            }

            @Override
            public void onProgress(Message m, int progress) {
                if (callback != null) callback.onProgress(m, progress);
            }
        });
    }

    /** Opens the conversation screen the app declares for rong://{package}/conversation/{type}. */
    public void startConversation(Context ctx, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + ctx.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(ctx.getPackageName());
        if (intent.resolveActivity(ctx.getPackageManager()) != null) ctx.startActivity(intent);
    }

    private Message beforeSend(Message message) {
        return sendMessageListener != null ? sendMessageListener.onSend(message) : message;
    }

    /**
     * Only NOT_IN_CHATROOM keeps its own code in this stub and every other error becomes UNKNOWN,
     * so NOT_IN_DISCUSSION, NOT_IN_GROUP and REJECTED_BY_BLACKLIST are never reported, unlike
     * IMKit, which gives the matching SDK errors the codes of the same name.
     */
    private void afterSend(Message message, RongIMClient.ErrorCode errorCode) {
        if (sendMessageListener != null) {
            SentMessageErrorCode code = null;
            if (errorCode == RongIMClient.ErrorCode.NOT_IN_CHATROOM) {
                code = SentMessageErrorCode.NOT_IN_CHATROOM;
            } else if (errorCode != null) {
                code = SentMessageErrorCode.UNKNOWN;
            }
            sendMessageListener.onSent(message, code);
        }
        fireChanged();
    }

    private boolean received(Message message, int left) {
        boolean handled = receiveMessageListener != null && receiveMessageListener.onReceived(message, left);
        for (Map.Entry<OnReceiveUnreadCountChangedListener, Conversation.ConversationType[]> e
                : new ArrayList<>(unreadListeners.entrySet())) {
            e.getKey().onMessageIncreased(RongIMClient.getInstance().getUnreadCount(e.getValue()));
        }
        fireChanged();
        return handled;
    }

    // ----- for the stand-in's own views (io.rong.imkit.fragment) -----

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    /** The template registered for a content class, or null. */
    @SuppressWarnings("unchecked")
    public static IContainerItemProvider.MessageProvider<MessageContent> getMessageTemplate(Class<?> contentClass) {
        return (IContainerItemProvider.MessageProvider<MessageContent>) templates.get(contentClass);
    }

    /**
     * The user's info from the cache; else null, and the app's provider is asked once off the main thread
     * (it may call the backend), the answer kept and the views told.
     */
    public UserInfo getUserInfo(final String userId) {
        UserInfo cached = userInfoCache.get(userId);
        if (cached != null || userInfoProvider == null || userId == null || !lookingUp.add(userId)) return cached;
        final UserInfoProvider provider = userInfoProvider;
        LOOKUPS.execute(new Runnable() {
            @Override
            public void run() {
                final UserInfo info = provider.getUserInfo(userId);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        lookingUp.remove(userId);
                        if (info == null) return;
                        userInfoCache.put(userId, info);
                        fireChanged();
                    }
                });
            }
        });
        return null;
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void fireChanged() {
        for (Runnable r : new ArrayList<>(changeListeners)) r.run();
    }
}
