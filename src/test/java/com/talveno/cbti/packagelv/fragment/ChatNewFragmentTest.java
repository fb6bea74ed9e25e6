/*
 * Drives the chat fragment hosted in JumpActivity against a local backend that is started once for
 * the whole class, and each test first logs a patient in and connects the RongCloud client.
 * Helpers open the chat with target and title extras, type text and click Send and then drain the
 * main looper, and read back what the IM client holds for a conversation. Assertions compare three
 * places: the fragment's message list, the IM store and the backend's order and message tables.
 * Because the server lives across tests, orders and stored messages pile up, so several tests
 * compare against a count read just before acting instead of an absolute one.
 */
package com.talveno.cbti.packagelv.fragment;

import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.routes.MedicalRoutes;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.chat.ChatListActivity;
import com.talveno.cbti.chat.ConversationActivity;
import com.talveno.cbti.chat.LinkRong;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.JumpActivity;
import com.talveno.cbti.packagelv.entity.ChatinitBean;
import com.talveno.cbti.packagelv.entity.HistoryMessageBean;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * J4: in an image-text consultation the patient has paid for, the text typed in the chat goes through
 * RongCloud to the doctor, shows as the patient's bubble and uses a round of the order; without a paid
 * order nothing is sent. J5: the conversation list names the doctor and opens the conversation under
 * that name, listing what was sent. A8: the customer-service chat takes messages without an order and
 * keeps them. A doctor's voice message in the history is decoded into the app's own storage and played
 * from there.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNewFragmentTest {
    /**
     * Key the chat addresses the doctor by, passed as the targetId extra, while the orders placed
     * in the store name that doctor "d1".
     */
    private static final String DOCTOR_KEY = "doc_d1";
    /**
     * One server for the class, so everything inserted into its store stays visible to later
     * tests.
     */
    private static BackendServer server;
    private JSONObject user;
    /**
     * Controller of the JumpActivity that openChat built most recently; a second openChat
     * overwrites it, so a test that needs the earlier one must keep its own reference.
     */
    private ActivityController<JumpActivity> jump;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void logInAndConnect() throws Exception {
        // Each test starts as this patient; tests that need a clean conversation list log in again
        // as another phone.
        logInAndConnect("13700137002");
    }

    private void logInAndConnect(String phone) throws Exception {
        user = TestLogin.login(server, phone);
        // Connecting uses the IM token from the login reply and finishes asynchronously.
        new LinkRong().connect(user.getString("rongtoken"));
        // Waits up to 5 s until the IM client reports the login's rongkey as its current user, so
        // later sends and getLatestMessages act as this patient.
        assertTrue(TestLogin.await(() -> user.getString("rongkey").equals(RongIMClient.getInstance().getCurrentUserId()), 5000));
    }

    private ChatNewFragment openChat(String doctorKey) throws Exception {
        // Default title, the doctor's display name that the title assertions expect.
        return openChat(doctorKey, "王明");
    }

    private ChatNewFragment openChat(String doctorKey, String title) throws Exception {
        // The fragment takes its conversation target and its title from these two extras.
        Intent intent = new Intent().putExtra("targetId", doctorKey).putExtra("title", title);
        // setup() runs create, start and resume, so the fragment is attached and its first
        // requests are under way when this returns.
        jump = Robolectric.buildActivity(JumpActivity.class, intent.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), JumpActivity.class)).setup();
        // The chat is the fragment placed in the activity's container view.
        return (ChatNewFragment) jump.get().getSupportFragmentManager().findFragmentById(com.talveno.cbti.R.id.container);
    }

    private void send(ChatNewFragment chat, String text) {
        ((TextView) chat.rongextension.findViewById(com.talveno.cbti.R.id.rc_edit_text)).setText(text);
        withText(chat.rongextension, "Send").performClick();
        // Runs the work that the click posts to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Message> sentTo(String target) throws Exception {
        List<Message> out = new ArrayList<>();
        // Asks for up to 50 of the latest messages of the private conversation; the result comes
        // through the callback, which appends it to out.
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, target, 50,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        out.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // The callback is delivered on the main looper, so the looper is idled before returning;
        // on an error the list stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    @Test
    public void aPaidConsultationSendsTheTextToTheDoctorAndShowsIt() throws Exception {
        // Places a paid image-text order with doctor d1; the test then watches this returned
        // record's rounds field, which the server updates when a message is charged.
        JSONObject order = MedicalRoutes.putPaidImgtextOrder(server.store(), user.getString("userid"), "d1");
        ChatNewFragment chat = openChat(DOCTOR_KEY);
        // The chat accepts input only after its init reply sets isGag to "Y"; the unpaid test
        // shows "N" and nothing sent.
        assertTrue(TestLogin.await(() -> "Y".equals(chat.isGag), 5000));
        assertEquals("王明", chat.titleName.getText().toString());

        send(chat, "晚上总是醒");
        assertTrue(TestLogin.await(() -> !chat.messageList.isEmpty(), 5000));
        assertEquals("晚上总是醒", chat.messageList.get(chat.messageList.size() - 1).getContent());
        // "right" is the patient's own side of the conversation.
        assertEquals("right", chat.messageList.get(chat.messageList.size() - 1).getPosition());
        List<Message> sent = sentTo(DOCTOR_KEY);
        // Exactly one message in the IM store for this conversation, so the text was sent once.
        assertEquals(1, sent.size());
        assertEquals("晚上总是醒", ((TextMessage) sent.get(0).getContent()).getContent());
        // the message used one of the order's rounds (Imgtext/saveText)
        assertTrue(TestLogin.await(() -> order.getIntValue("rounds") == 2, 5000));

        // J5: the conversation list names the doctor (the app's user info provider, which MainActivity
        // sets, asks Index/getInfoByRongToken); its row opens the conversation under that name
        Robolectric.buildActivity(MainActivity.class).setup();
        // The list activity holds the conversation list fragment, whose view is a ListView.
        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        ListView rows = (ListView) list.getSupportFragmentManager().findFragmentById(com.talveno.cbti.R.id.conversationlist).getView();
        // One row, for this patient's only conversation, and the rendered row must carry the
        // doctor's name that the user info provider fetched.
        assertTrue(TestLogin.await(() -> rows.getCount() == 1 && withText(rows.getAdapter().getView(0, null, rows), "王明") != null, 5000));
        // Robolectric records the intent the row click starts instead of launching it.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        // Resolving through the package manager checks where the intent is routed, even when it
        // names no class explicitly.
        assertEquals(ConversationActivity.class.getName(),
                list.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        // Built from a copy of the recorded intent, so the conversation sees the extras that the
        // list passed.
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class,
                new Intent(open).setClass(list, ConversationActivity.class)).setup().get();
        assertEquals("王明", ((TextView) conversation.findViewById(com.talveno.cbti.R.id.tv_chat_title)).getText().toString());
        // The sent text is found somewhere in the conversation's view tree.
        assertTrue(TestLogin.await(() -> withText(conversation.getWindow().getDecorView(), "晚上总是醒") != null, 5000));
    }

    /**
     * Sums rounds over every image-text order the store holds for the current user, so a drop of
     * exactly one means one message was charged, whichever order took it.
     */
    private int roundsLeft() {
        return server.store().findBy("imgtext_orders", "userid", user.getString("userid")).stream()
                .mapToInt(o -> o.getIntValue("rounds")).sum();
    }

    @Test
    public void aClosedChatNoLongerSpendsRoundsOnMessagesSentElsewhere() throws Exception {
        MedicalRoutes.putPaidImgtextOrder(server.store(), user.getString("userid"), "d1");
        ChatNewFragment chat = openChat(DOCTOR_KEY);
        assertTrue(TestLogin.await(() -> "Y".equals(chat.isGag), 5000));
        // The chat is fully closed before anything is sent.
        jump.pause().stop().destroy();
        // Baseline read after the close, so only changes caused by the send below count.
        int rounds = roundsLeft();
        // a message sent after the chat closed, through the same IM instance (e.g. from another conversation)
        RongIM.getInstance().sendMessage(Message.obtain("kefu_service", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("你好")), null, null, null);
        // await returns false when its condition stays false for the whole 1.5 s, so this asserts
        // that the rounds did not change in that window.
        assertFalse(TestLogin.await(() -> roundsLeft() != rounds, 1500));
    }

    @Test
    public void aChatUnderAnotherThatClosedStillSpendsItsRounds() throws Exception {
        logInAndConnect("13700137003"); // another patient, whose conversations the other cases don't list
        MedicalRoutes.putPaidImgtextOrder(server.store(), user.getString("userid"), "d1");
        ChatNewFragment chat = openChat(DOCTOR_KEY);
        assertTrue(TestLogin.await(() -> "Y".equals(chat.isGag), 5000));
        // Stops the first chat but keeps it alive, as when another screen covers it.
        ActivityController<JumpActivity> under = jump.pause().stop();
        openChat(DOCTOR_KEY); // the same chat opened over it, as after paying
        // Destroying the top copy must not stop the one underneath from charging rounds.
        jump.pause().stop().destroy();
        // Brings the covered chat back to the foreground.
        under.restart().start().resume();
        int rounds = roundsLeft();
        // The first fragment instance, which stayed alive under the second, does the sending.
        send(chat, "又醒了");
        // Exactly one round taken by the send from the resumed chat.
        assertTrue(TestLogin.await(() -> roundsLeft() == rounds - 1, 5000));
        // Closes the remaining chat so it cannot affect later tests.
        under.pause().stop().destroy();
    }

    @Test
    public void theChatRecreatedBySystemStillSendsToTheDoctor() throws Exception {
        MedicalRoutes.putPaidImgtextOrder(server.store(), user.getString("userid"), "d1");
        openChat(DOCTOR_KEY);
        // recreate() destroys the activity and builds a new one, so the fragment is looked up
        // again; the earlier instance belongs to the destroyed activity.
        jump.recreate();
        ChatNewFragment chat = (ChatNewFragment) jump.get().getSupportFragmentManager().findFragmentById(com.talveno.cbti.R.id.container);
        // The rebuilt fragment must repeat its init request and reopen the chat for sending.
        assertTrue(TestLogin.await(() -> "Y".equals(chat.isGag), 5000));
        assertEquals("王明", chat.titleName.getText().toString());
        int rounds = roundsLeft();
        send(chat, "又醒了");
        assertTrue(TestLogin.await(() -> roundsLeft() == rounds - 1, 5000));
    }

    @Test
    public void repliesArrivingAfterTheChatClosedAreDropped() throws Exception {
        ChatNewFragment chat = openChat(DOCTOR_KEY);
        // Destroyed before either reply is delivered.
        jump.pause().stop().destroy();
        // the answers to the chat's first two requests, when the user left before they came
        chat.onChatInit(new ChatinitBean());
        // A history reply with one blank entry. The test makes no assertion, so it passes as long
        // as neither callback throws on the destroyed fragment.
        HistoryMessageBean history = new HistoryMessageBean();
        history.setPage("2");
        history.setChatlist(new ArrayList<>(Collections.singletonList(new HistoryMessageBean.ChatlistBean())));
        chat.onHistoryLoaded(history);
    }

    private static void receive(String from, String text) {
        // The sender's key is also the conversation target, as for a private message that user
        // sent.
        Message message = Message.obtain(from, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
        message.setSenderUserId(from);
        EventBus.getDefault().post(new EventBusModel("chatmessage", message)); // as ChatMessageReceiver passes it on
    }

    @Test
    public void aMessageFromAnotherConversationStaysOutOfThisChat() throws Exception {
        // Opened on doc_d2, so only messages whose sender is doc_d2 belong in its list.
        ChatNewFragment chat = openChat("doc_d2");
        receive("kefu_service", "客服的回复");
        receive("doc_d2", "医生的回复");
        // The matching sender's text reaches the list.
        assertTrue(chat.messageList.stream().anyMatch(m -> "医生的回复".equals(m.getContent())));
        // The service account's text, delivered through the same event bus, is filtered out.
        assertFalse(chat.messageList.stream().anyMatch(m -> "客服的回复".equals(m.getContent())));
    }

    @Test
    public void theServiceChatKeepsTwoMessages() throws Exception {
        ChatNewFragment chat = openChat("kefu_service", "在线客服"); // as 在线客服 opens it (MyCustomServiceActivityTest)
        assertTrue(TestLogin.await(() -> "Y".equals(chat.isGag), 5000));
        send(chat, "怎么修改绑定的手机号");
        send(chat, "验证码收不到");
        // Size exactly 2 means both sends were added and nothing else reached this list.
        assertTrue(TestLogin.await(() -> chat.messageList.size() == 2, 5000));
        // List order follows send order.
        assertEquals("验证码收不到", chat.messageList.get(1).getContent());
        // The IM client also holds exactly these two.
        assertEquals(2, sentTo("kefu_service").size());
        // the IM service routes both to the server, which keeps them; entered again, the chat's history shows them
        assertTrue(TestLogin.await(() -> server.store().find("imgtext_messages", m -> "k0".equals(m.getString("doctorid"))
                && user.getString("userid").equals(m.getString("userid"))).size() == 2, 5000));
        // A fresh JumpActivity for the same target reloads the history from the server, in the
        // order it was sent.
        ChatNewFragment again = openChat("kefu_service", "在线客服");
        assertTrue(TestLogin.await(() -> again.messageList.size() == 2, 5000));
        assertEquals("怎么修改绑定的手机号", again.messageList.get(0).getContent());
        assertEquals("验证码收不到", again.messageList.get(1).getContent());
    }

    @Test
    public void withoutAPaidConsultationNothingIsSent() throws Exception {
        // This patient has no order with doc_d2.
        ChatNewFragment chat = openChat("doc_d2");
        // "N" marks the chat as closed to input.
        assertTrue(TestLogin.await(() -> "N".equals(chat.isGag), 5000));
        // The price label is filled from the consultation's offer.
        assertEquals("3个来回/15元", chat.tvTwPrice.getText().toString());

        send(chat, "我想问个问题");
        // The condition is never true, so this only waits 500 ms and gives any send time to land
        // before the emptiness checks.
        TestLogin.await(() -> false, 500);
        assertTrue(chat.messageList.isEmpty());
        assertTrue(sentTo("doc_d2").isEmpty());
    }

    /**
     * Places a paid order, stores a history entry whose message is a left-side voice message
     * carrying clip as Base64, and opens the chat with doctor d1.
     */
    private ChatNewFragment openChatWithVoice(byte[] clip) throws Exception {
        MedicalRoutes.putPaidImgtextOrder(server.store(), user.getString("userid"), "d1");
        // true makes fastjson keep the keys in insertion order.
        JSONObject message = new JSONObject(true);
        message.put("objectName", "RC:VcMsg");
        message.put("position", "left");
        message.put("wavAudioData", Base64.encodeToString(clip, Base64.DEFAULT));
        message.put("duration", "3");
        message.put("isShowTime", "N");
        JSONObject stored = new JSONObject(true);
        stored.put("doctorid", "d1");
        stored.put("message", message);
        server.store().insert("imgtext_messages", user.getString("userid"), stored);
        // Every data source reports a 1000 ms duration, so the shadow media player can prepare and
        // play the decoded file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ChatNewFragment chat = openChat(DOCTOR_KEY);
        // the history ends with the voice message (the class's other cases may have left texts before it)
        assertTrue(TestLogin.await(() -> !chat.messageList.isEmpty()
                && "RC:VcMsg".equals(chat.messageList.get(chat.messageList.size() - 1).getObjectName()), 5000));
        return chat;
    }

    private static void tapLastVoice(ChatNewFragment chat) {
        // A RecyclerView creates no row views until it is measured and laid out, so it gets a
        // fixed 1080×1920 layout here.
        chat.recyclerviewChat.measure(0, 0);
        chat.recyclerviewChat.layout(0, 0, 1080, 1920);
        // Scrolls to the last row and lays out again so that the row is bound and
        // findViewByPosition can return it.
        chat.recyclerviewChat.scrollToPosition(chat.messageList.size() - 1);
        chat.recyclerviewChat.layout(0, 0, 1080, 1920);
        View row = chat.recyclerviewChat.getLayoutManager().findViewByPosition(chat.messageList.size() - 1);
        // Clicking the left-side voice layout starts playback through the fragment's mediaPlayer.
        row.findViewById(com.talveno.cbti.R.id.layout_left_voice).performClick();
    }

    @Test
    public void aVoiceMessageFromTheHistoryPlaysFromTheAppsOwnStorage() throws Exception {
        // The bytes only have to come back unchanged from the file.
        byte[] clip = "#!AMR\nclip".getBytes("UTF-8");
        ChatNewFragment chat = openChatWithVoice(clip);
        tapLastVoice(chat);

        // Expected location of the decoded clip, inside the app's cache directory.
        File played = new File(App.getInstance().getCacheDir(), "voice/voice.amr");
        // The player was pointed at exactly that file path.
        assertEquals(DataSource.toDataSource(played.getPath()), shadowOf(chat.mediaPlayer).getDataSource());
        assertArrayEquals(clip, Files.readAllBytes(played.toPath()));
        // Nothing was written to shared external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "voice/voice.amr").exists());
    }

    @Test
    public void voicePlayersAreReleasedWhenAnotherPlaysAndWhenTheChatCloses() throws Exception {
        ChatNewFragment chat = openChatWithVoice("#!AMR\nclip".getBytes("UTF-8"));
        tapLastVoice(chat);
        // Keeps the first player, because the second tap replaces the field.
        MediaPlayer first = chat.mediaPlayer;
        tapLastVoice(chat);
        // END is the shadow state after release(), so the second tap released the first player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        jump.pause().stop().destroy();
        // Closing the chat releases the player that is still current.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(chat.mediaPlayer).getState());
    }
}
