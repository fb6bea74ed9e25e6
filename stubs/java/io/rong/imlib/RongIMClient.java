// Stand-in for RongCloud IMLib's RongIMClient (closed SDK of a chat service). Nothing goes over a network:
// connect accepts a token the backend stand-in issued and nothing else, and messages are kept in memory per
// user and conversation, so what was sent can be listed and shown again. A private message sent to the
// connected user's own id comes back through the receive listener, as the service would deliver it.
//
// Token rule (the backend stand-in issues rongtoken this way): rongtoken = rongkey + ":" + md5hex(rongkey +
// ":rongtoken"), md5hex being the 32 lower-case hex digits of the MD5 of the UTF-8 bytes. The part before
// the last ':' is the user id that connect reports.
//
// Message routing: as the service does for an app server, each message sent is posted, in order, to the app
// server's route address (form fields fromUserId, toUserId, objectName, content = the content's JSON,
// channelType, msgTimestamp), through the app's server setting (ServerAddress.resolve).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import com.talveno.cbti.config.ServerAddress;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_CONN_TOKEN_INCORRECT(31004, "token incorrect"),
        IPC_DISCONNECT(-2, "not connected"),
        NOT_IN_CHATROOM(23406, "not in chatroom");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, CONNECTING, DISCONNECTED, TOKEN_INCORRECT }

        void onChanged(ConnectionStatus status);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The app server's route address, as set in the service's console. */
    private static final String ROUTE_URL = "https://api.backend.example/rongcloud/route";
    private static final ExecutorService ROUTER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rong-route");
        t.setDaemon(true);
        return t;
    });

    private static ConnectionStatusListener statusListener;
    private static OnReceiveMessageListener receiveListener;

    private String currentUserId;
    private String chatRoomId;
    private int nextMessageId = 1;
    /** Messages per conversation of the connected user, oldest first (key: user, type, target). */
    private final Map<String, List<Message>> store = new LinkedHashMap<>();
    private final Map<String, Integer> unread = new LinkedHashMap<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** Connects the user the token names when the backend stand-in issued it (see the rule at the top). */
    public static void connect(final String token, final ConnectCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.isEmpty()) {
                    setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
                    if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
                    return;
                }
                String userId = userIdOf(token);
                if (userId == null) {
                    INSTANCE.currentUserId = null;
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    if (callback != null) callback.onTokenIncorrect();
                    return;
                }
                INSTANCE.currentUserId = userId;
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                if (callback != null) callback.onSuccess(userId);
            }
        });
    }

    /** The user id a token names, or null when the backend stand-in did not issue it. */
    static String userIdOf(String token) {
        int colon = token.lastIndexOf(':');
        if (colon <= 0) return null;
        String userId = token.substring(0, colon);
        return md5Hex(userId + ":rongtoken").equals(token.substring(colon + 1)) ? userId : null;
    }

    private static String md5Hex(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) statusListener.onChanged(status);
    }

    public void logout() {
        currentUserId = null;
        chatRoomId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final ErrorCode error = accept(message);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onAttached(message);
                if (error != null) {
                    if (callback != null) callback.onError(message, error);
                } else {
                    if (callback != null) callback.onSuccess(message);
                    route(message);
                    loopBack(message);
                }
            }
        });
    }

    /** No file server: the image stays where it is, so its remote URI is its local one. */
    public void sendImageMessage(final Message message, String pushContent, String pushData,
                                 final SendImageMessageCallback callback) {
        final ErrorCode error = accept(message);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onAttached(message);
                if (error != null) {
                    if (callback != null) callback.onError(message, error);
                    return;
                }
                ImageMessage image = (ImageMessage) message.getContent();
                image.setRemoteUri(image.getLocalUri());
                if (callback != null) {
                    callback.onProgress(message, 100);
                    callback.onSuccess(message);
                }
                route(message);
                loopBack(message);
            }
        });
    }

    /** Stores the message as sent, or as failed with the reason returned. */
    private ErrorCode accept(Message message) {
        message.setMessageId(nextMessageId++);
        message.setSentTime(System.currentTimeMillis());
        message.setSenderUserId(currentUserId);
        ErrorCode error = null;
        if (currentUserId == null) {
            error = ErrorCode.IPC_DISCONNECT;
        } else if (message.getTargetId() == null || message.getContent() == null) {
            error = ErrorCode.PARAMETER_ERROR;
        } else if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && !message.getTargetId().equals(chatRoomId)) {
            error = ErrorCode.NOT_IN_CHATROOM;
        }
        message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        if (currentUserId != null && message.getTargetId() != null) {
            messagesOf(message.getConversationType(), message.getTargetId()).add(message);
        }
        return error;
    }

    /** Posts a sent message to the app server's route address; an unreachable server gets none. */
    private static void route(Message m) {
        final String form;
        try {
            JSONObject content = new JSONObject();
            MessageContent c = m.getContent();
            if (c instanceof TextMessage) {
                content.put("content", ((TextMessage) c).getContent()).put("extra", ((TextMessage) c).getExtra());
            } else if (c instanceof ImageMessage) {
                content.put("imageUri", String.valueOf(((ImageMessage) c).getRemoteUri()));
            }
            Conversation.ConversationType t = m.getConversationType();
            form = "fromUserId=" + URLEncoder.encode(m.getSenderUserId(), "UTF-8")
                    + "&toUserId=" + URLEncoder.encode(m.getTargetId(), "UTF-8")
                    + "&objectName=" + URLEncoder.encode(m.getObjectName(), "UTF-8")
                    + "&content=" + URLEncoder.encode(content.toString(), "UTF-8")
                    + "&channelType=" + (t == Conversation.ConversationType.PRIVATE ? "PERSON"
                    : t == Conversation.ConversationType.CHATROOM ? "TEMPGROUP" : t.name())
                    + "&msgTimestamp=" + m.getSentTime();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ROUTER.execute(() -> {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(ServerAddress.resolve(ROUTE_URL)).openConnection();
                http.setRequestMethod("POST");
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
                http.getResponseCode();
                http.disconnect();
            } catch (java.io.IOException e) {
                // no app server reachable: the message is delivered but not routed
            }
        });
    }

    /** A private message to oneself arrives back as a received message. */
    private void loopBack(Message sent) {
        if (sent.getConversationType() != Conversation.ConversationType.PRIVATE
                || !sent.getTargetId().equals(currentUserId)) {
            return;
        }
        Message received = Message.obtain(currentUserId, Conversation.ConversationType.PRIVATE, sent.getContent());
        received.setMessageId(nextMessageId++);
        received.setSenderUserId(currentUserId);
        received.setSentTime(sent.getSentTime());
        received.setSentStatus(Message.SentStatus.RECEIVED);
        messagesOf(received.getConversationType(), received.getTargetId()).add(received);
        String key = key(received.getConversationType(), received.getTargetId());
        Integer count = unread.get(key);
        unread.put(key, count == null ? 1 : count + 1);
        if (receiveListener != null) receiveListener.onReceived(received, 0);
    }

    private String key(Conversation.ConversationType type, String targetId) {
        return currentUserId + "\n" + type + "\n" + targetId;
    }

    private List<Message> messagesOf(Conversation.ConversationType type, String targetId) {
        String key = key(type, targetId);
        List<Message> list = store.get(key);
        if (list == null) {
            list = new ArrayList<>();
            store.put(key, list);
        }
        return list;
    }

    /** The conversation's messages, oldest first, at most count of the latest. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  final ResultCallback<List<Message>> callback) {
        List<Message> all = currentUserId == null ? Collections.<Message>emptyList() : messagesOf(type, targetId);
        final List<Message> latest = new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size()));
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(latest);
            }
        });
    }

    /** The connected user's conversations of the given types (all types when none is given), latest first. */
    public void getConversationList(final ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        final List<Conversation> result = new ArrayList<>();
        if (currentUserId != null) {
            List<Conversation.ConversationType> wanted = Arrays.asList(types);
            String prefix = currentUserId + "\n";
            for (Map.Entry<String, List<Message>> e : store.entrySet()) {
                if (!e.getKey().startsWith(prefix) || e.getValue().isEmpty()) continue;
                Message last = e.getValue().get(e.getValue().size() - 1);
                if (!wanted.isEmpty() && !wanted.contains(last.getConversationType())) continue;
                Integer count = unread.get(e.getKey());
                result.add(new Conversation(last.getConversationType(), last.getTargetId(), last.getContent(),
                        last.getSentTime(), count == null ? 0 : count));
            }
            Collections.sort(result, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (currentUserId == null) {
                    callback.onError(ErrorCode.IPC_DISCONNECT);
                } else {
                    callback.onSuccess(result);
                }
            }
        });
    }

    /** Unread messages over the conversations of the given types (all types when none is given). */
    public int getUnreadCount(Conversation.ConversationType... types) {
        int total = 0;
        if (currentUserId == null) return 0;
        List<String> wanted = new ArrayList<>();
        for (Conversation.ConversationType t : types) wanted.add(t.name());
        for (Map.Entry<String, Integer> e : unread.entrySet()) {
            String[] parts = e.getKey().split("\n", 3);
            if (parts[0].equals(currentUserId) && (wanted.isEmpty() || wanted.contains(parts[1]))) {
                total += e.getValue();
            }
        }
        return total;
    }

    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) return false;
        unread.remove(key(type, targetId));
        return true;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          final ResultCallback<Boolean> callback) {
        final boolean cleared = clearMessagesUnreadStatus(type, targetId);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (cleared) callback.onSuccess(Boolean.TRUE);
                else callback.onError(ErrorCode.IPC_DISCONNECT);
            }
        });
    }

    /** Typing notices go to the peer's device only; this process has none to show them. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    public void joinChatRoom(final String chatRoomId, int defMessageCount, final OperationCallback callback) {
        final boolean connected = currentUserId != null;
        if (connected) this.chatRoomId = chatRoomId;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (connected) callback.onSuccess();
                else callback.onError(ErrorCode.IPC_DISCONNECT);
            }
        });
    }

    public void quitChatRoom(final String chatRoomId, final OperationCallback callback) {
        final boolean wasIn = chatRoomId != null && chatRoomId.equals(this.chatRoomId);
        if (wasIn) this.chatRoomId = null;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (wasIn) callback.onSuccess();
                else callback.onError(ErrorCode.NOT_IN_CHATROOM);
            }
        });
    }

    /** The chat room joined last and not yet left, or null. */
    public String getJoinedChatRoomId() {
        return chatRoomId;
    }
}
