/*
 * Exercises the live-and-video page and the live room under Robolectric against one local backend
 * per class, plus the RongCloud chat client the room joins. Each test logs in, keeping the chat
 * token from the login reply, and leaves any chat room joined earlier. openRoom() is the shared
 * path into the room: it waits for the page to load, follows the button's intent, then builds the
 * room from that intent and waits for it to load. Chat tests connect the client with the token
 * before opening the room, so the room can join its chat room. They then drive the chat panel and
 * inspect the chat list's adapter.
 */
package com.talveno.cbti.video;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.editText;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.tap;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import cn.rongcloud.chatroomdemo.ChatroomManager;
import cn.rongcloud.chatroomdemo.model.BanWarnMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ChatroomUserBan;
import io.rong.message.TextMessage;

import com.talveno.cbti.MVP.activity.LiveAndVideoActivity;
import com.talveno.cbti.MVP.live.LiveRoomNewActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.chat.LinkRong;
import com.talveno.cbti.music.MusicTestSupport;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H7: the live-and-video page shows the stand-in's live room; its button opens the live room, which
 * loads the room and shows it; booking the broadcast is sent, stored and shown as booked; a chat
 * message typed in the room goes to the room's chat (RongCloud stand-in) and shows in the chat list
 * under the user's name, until a ban of the user arrives in the room; the talks tab lists the
 * stored videos, the replays tab the ended rooms; a finger tap on the back arrow leaves the room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * Started once before the first test and stopped after the last; all tests share its stored
     * data.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Chat token from the current test's login reply, passed to LinkRong.connect in the chat
     * tests.
     */
    private String rongtoken;

    @Before
    public void logIn() throws Exception {
        rongtoken = TestLogin.login(server, "13600136007").getString("rongtoken");
        // Leaving the chat room here means the later isInChatroom waits reflect only a join made
        // by this test's room.
        ChatroomManager.leaveChatroom();
    }

    /**
     * Fails the calling test if the page title, the started intent or the room's loaded status
     * text is not as expected, and returns the room already set up.
     */
    private static LiveRoomNewActivity openRoom() throws Exception {
        MusicTestSupport.bindMusicServices();
        LiveAndVideoActivity page = Robolectric.buildActivity(LiveAndVideoActivity.class).setup().get();
        TextView header = page.findViewById(R.id.live_header_title);
        assertTrue(TestLogin.await(() -> "失眠答疑直播".contentEquals(header.getText()), 5000));
        click(page.findViewById(R.id.live_button_click));
        // Robolectric records started intents instead of launching them, so the room is built here
        // from the recorded intent with its targetId extra.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveRoomNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("room1", next.getStringExtra("targetId"));
        LiveRoomNewActivity room = Robolectric.buildActivity(LiveRoomNewActivity.class, next).setup().get();
        // The status view is checked for null first because it may not be found before the room
        // has loaded.
        assertTrue(TestLogin.await(() -> room.findViewById(R.id.tv_live_status) != null
                && "失眠答疑直播".contentEquals(((TextView) room.findViewById(R.id.tv_live_status)).getText()), 5000));
        return room;
    }

    @Test
    public void liveRoomOpensFromTheListAndBookingIsStored() throws Exception {
        LiveRoomNewActivity room = openRoom();
        TextView book = room.findViewById(R.id.tv_prescribe);
        assertEquals("直播预约", book.getText().toString());
        click(book);
        assertTrue(TestLogin.await(() -> "已预约".contentEquals(book.getText()), 5000));
        // Booking is stored as exactly one "live_follows" record with memberid "d1".
        assertEquals(1, server.store().findBy("live_follows", "memberid", "d1").size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFingerOnTheBackArrowLeavesTheRoom() throws Exception {
        LiveRoomNewActivity room = openRoom();
        tap(room, room.findViewById(R.id.img_live_back));
        assertTrue(room.isFinishing());
    }

    @Test
    public void talksAndReplaysAreListed() throws Exception {
        MusicTestSupport.bindMusicServices();
        LiveAndVideoActivity page = Robolectric.buildActivity(LiveAndVideoActivity.class).setup().get();
        ViewPager pager = page.findViewById(R.id.live_view_pager);
        // The pager counts as loaded once its adapter reports four pages; indices 2 and 3 are the
        // talks and replays tabs checked below.
        assertTrue(TestLogin.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4, 5000));
        // Laying the pager out creates the tab fragments' views, which getItem(...).getView() then
        // returns for withText.
        layout(pager);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals("知识宣讲", tabs.getPageTitle(2).toString());
        assertNotNull(withText(tabs.getItem(2).getView(), "睡眠限制疗法"));
        assertEquals("直播回放", tabs.getPageTitle(3).toString());
        assertNotNull(withText(tabs.getItem(3).getView(), "睡眠限制答疑回放"));
    }

    @Test
    public void chatMessageGoesToTheRoomAndIsShown() throws Exception {
        // Running the main looper after connecting lets the connection callbacks finish before the
        // room tries to join its chat room.
        new LinkRong().connect(rongtoken);
        shadowOf(Looper.getMainLooper()).idle();
        LiveRoomNewActivity room = openRoom();
        // The room joins the chat room on its own once it opens; this waits for that join.
        assertTrue(TestLogin.await(ChatroomManager::isInChatroom, 5000));
        View panel = room.getWindow().getDecorView();
        // The chat tab must be clicked before the panel has an input to type into.
        click(withText(panel, "聊天"));
        editText(panel).setText("医生好");
        click(withText(panel, "发送"));
        ListView chat = room.findViewById(R.id.chat_listview);
        // Scans the chat adapter for a text message with the typed content, then checks that its
        // rendered row reads "name: text"; the poll returns false until such a message appears.
        assertTrue(TestLogin.await(() -> {
            for (int i = 0; i < chat.getAdapter().getCount(); i++) {
                Message m = (Message) chat.getAdapter().getItem(i);
                if (m.getContent() instanceof TextMessage && "医生好".equals(((TextMessage) m.getContent()).getContent())) {
                    return "用户6007: 医生好".contentEquals(((TextView) chat.getAdapter().getView(i, null, chat)).getText());
                }
            }
            return false;
        }, 5000));
        // The client's joined chat room must be the room id from the intent, "room1".
        assertEquals("room1", RongIMClient.getInstance().getJoinedChatRoomId());
    }

    @Test
    public void aBanOfTheUserStopsTheirChat() throws Exception {
        new LinkRong().connect(rongtoken);
        shadowOf(Looper.getMainLooper()).idle();
        LiveRoomNewActivity room = openRoom();
        assertTrue(TestLogin.await(ChatroomManager::isInChatroom, 5000));
        // A ban of the current user, 10 long, is fed through handleMessage as if it arrived in
        // room1; idling the looper lets the room process it.
        ChatroomUserBan ban = new ChatroomUserBan();
        ban.setId(ChatroomManager.getCurrentUser().getUserId());
        ban.setDuration(10);
        ChatroomManager.handleMessage(ChatroomManager.MESSAGE_ARRIVED, Message.obtain("room1", Conversation.ConversationType.CHATROOM, ban));
        shadowOf(Looper.getMainLooper()).idle();
        View panel = room.getWindow().getDecorView();
        click(withText(panel, "聊天"));
        editText(panel).setText("医生好");
        click(withText(panel, "发送"));
        ListView chat = room.findViewById(R.id.chat_listview);
        // No wait is used here: right after send, the last chat item must be the ban warning, not
        // the typed text.
        Message last = (Message) chat.getAdapter().getItem(chat.getAdapter().getCount() - 1);
        assertTrue(last.getContent() instanceof BanWarnMessage);
    }
}
