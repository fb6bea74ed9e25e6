/*
 * Drives the FAQ screens against a local backend that starts once for the class and stops after
 * the last test. The test logs in, waits for the type list to show a known type, clicks it, and
 * builds the question list from the intent that click started. It then does the same from a
 * question row to the answer screen, checking what each screen put into the intent it started.
 */
package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import backend.BackendServer;

import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A8, the FAQ by type: the types the server holds are listed; a type opens the list of its
 * questions (the type travels as a Parcelable extra); a question opens its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonProblemTypeActivityTest {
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
     * Lays the list out first so rows bound since the last pass exist as child views before they
     * are searched by text; the result is null while no row shows the text.
     */
    private static View shown(View list, String text) {
        layout(list);
        return withText(list, text);
    }

    @Test
    public void aTypeListsItsQuestionsAndAQuestionOpensItsAnswer() throws Exception {
        TestLogin.login(server, "13300133000");
        CommonProblemTypeActivity types = Robolectric.buildActivity(CommonProblemTypeActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> shown(types.recycler_view, "睡眠日记") != null, 5000));

        ((View) shown(types.recycler_view, "睡眠日记").getParent()).performClick();
        // Runs work the click posted to the main looper so the started intent is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(types).getNextStartedActivity();
        MatterListActivity matters = Robolectric.buildActivity(MatterListActivity.class, intent).setup().get();
        assertTrue(TestLogin.await(() -> matters.matters.size() == 2, 5000));
        ListView list = matters.matterList;
        assertNotNull(shown(list, "睡眠日记需要每天记录吗？"));

        // Position 1 is the second question, whose text must come back as the title extra.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent answer = shadowOf(matters).getNextStartedActivity();
        assertEquals(MatterInfoActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("记错了可以修改吗？", answer.getStringExtra("title"));
    }
}
