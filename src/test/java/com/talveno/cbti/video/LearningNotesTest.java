/*
 * Drives the note-writing, course and note-detail screens under Robolectric against one local
 * backend per class, then checks each outcome twice: in the backend's store and in the rendered
 * screen. Each test logs in first, then builds its screens from intents. Requests complete
 * asynchronously, so results are polled with TestLogin.await for up to 5000 ms instead of being
 * read at once. The notes() query is the shared view of stored notes of course cbti1 that the
 * write and empty-note tests count.
 */
package com.talveno.cbti.video;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.editText;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.AddVideoTipsActivity;
import com.talveno.cbti.MVP.activity.TrainVideoTipDetailActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * H3: a learning note written on the note screen is sent, stored, and listed again on the course's
 * notes tab; a comment on a note is stored and shown under it; an empty note is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningNotesTest {
    /**
     * Shared by every test in the class: created before the first test and stopped after the last,
     * so stored records stay in it from one test to the next.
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

    @Before
    public void logIn() throws Exception {
        // Runs before each test so every request the screens send carries a logged-in user.
        TestLogin.login(server, "13600136003");
    }

    /**
     * Opens the note screen for course key "cbti1", the same key notes() filters on and the course
     * screen is later opened with; setup() takes the activity through create, start and resume.
     */
    private static AddVideoTipsActivity openWriter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddVideoTipsActivity.class);
        intent.putExtra("type", "cbti1");
        return Robolectric.buildActivity(AddVideoTipsActivity.class, intent).setup().get();
    }

    /**
     * Selects "notes" records of course cbti1 whose userid is not "other-user", which leaves out
     * the note the comment test inserts directly under that id.
     */
    private static List<JSONObject> notes() {
        return server.store().find("notes", n -> "cbti1".equals(n.getString("type"))
                && !"other-user".equals(n.getString("userid")));
    }

    @Test
    public void noteIsSentStoredAndListedOnTheCourse() throws Exception {
        AddVideoTipsActivity writer = openWriter();
        ((EditText) writer.findViewById(R.id.et_add_tips)).setText("按时起床一周后睡得更稳了");
        // The title bar's right-hand text is the send button of the note screen.
        click(writer.getMyTitleBarView().getRightTextView());
        // Waits for both the single stored note and the screen finishing, since the store can fill
        // before the screen closes.
        assertTrue(TestLogin.await(() -> notes().size() == 1 && writer.isFinishing(), 5000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(writer).getResultCode());
        assertEquals("按时起床一周后睡得更稳了", notes().get(0).getString("content"));

        // Opens the course screen with the same type and isTrain set, to read the just-stored note
        // back from its notes list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainVideoActivity.class);
        intent.putExtra("type", "cbti1");
        intent.putExtra("isTrain", true);
        TrainVideoActivity course = Robolectric.buildActivity(TrainVideoActivity.class, intent).setup().get();
        // Polls until the list has an adapter with items, then lays it out so its rows exist as
        // child views that withText can search.
        assertTrue(TestLogin.await(() -> {
            RecyclerView tips = course.findViewById(R.id.rcy_tips);
            if (tips == null || tips.getAdapter() == null || tips.getAdapter().getItemCount() == 0) {
                return false;
            }
            layout(tips);
            return withText(tips, "按时起床一周后睡得更稳了") != null;
        }, 5000));
        // Repeats the lookup outside the poll so a missing row fails as its own assertion.
        assertNotNull(withText(course.findViewById(R.id.rcy_tips), "按时起床一周后睡得更稳了"));
    }

    @Test
    public void commentOnANoteIsStoredAndShown() throws Exception {
        JSONObject note = new JSONObject();
        note.put("type", "cbti1");
        note.put("content", "坚持记录睡眠日记");
        note.put("othername", "小张");
        // Inserting straight into the store under "other-user" gives a note written by someone
        // else; the returned record's generated id becomes the trendid the detail screen loads.
        String trendid = server.store().insert("notes", "other-user", note).getString("id");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainVideoTipDetailActivity.class);
        intent.putExtra("trendid", trendid);
        TrainVideoTipDetailActivity detail = Robolectric.buildActivity(TrainVideoTipDetailActivity.class, intent).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        // The content text appears only once the detail screen has loaded the note from the
        // backend.
        assertTrue(TestLogin.await(() -> "坚持记录睡眠日记".contentEquals(content.getText()), 5000));
        // The input bar is the view of the fragment in fr_emotionview; clicking the first child of
        // its first child opens the input before text is typed and the send-labelled view is
        // clicked.
        ViewGroup bar = (ViewGroup) detail.getSupportFragmentManager().findFragmentById(R.id.fr_emotionview).getView();
        click(((ViewGroup) bar.getChildAt(0)).getChildAt(0));
        editText(bar).setText("谢谢分享");
        click(withText(bar, "发送"));
        // A stored comment is keyed by the note's trendid in "note_comments"; exactly one must
        // arrive.
        assertTrue(TestLogin.await(() -> server.store().findBy("note_comments", "trendid", trendid).size() == 1, 5000));
        RecyclerView comments = detail.findViewById(R.id.rcy_tip_detail);
        // The detail list must also grow to exactly one row before it is laid out and searched for
        // the text.
        assertTrue(TestLogin.await(() -> comments.getAdapter().getItemCount() == 1, 5000));
        layout(comments);
        assertNotNull(withText(comments, "谢谢分享"));
    }

    @Test
    public void emptyNoteIsNotSent() throws Exception {
        AddVideoTipsActivity writer = openWriter();
        click(writer.getMyTitleBarView().getRightTextView());
        // A condition that never holds makes await simply wait 300 ms, giving any send request
        // time to reach the store before checking that nothing arrived.
        TestLogin.await(() -> false, 300);
        assertTrue(notes().isEmpty());
        assertTrue(!writer.isFinishing());
    }
}
