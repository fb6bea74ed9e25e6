/*
 * Exercises the medical record book and its detail screen against a local backend started once for
 * the class, with a login before each test. A shared helper opens the detail screen from the
 * book's add button, waits for the symptom chips, picks one and fills the description, leaving
 * each test to decide whether a photo is added before saving. Saved records are checked in the
 * server's store and by building the book again. The pull test seeds its own records into the
 * store and deletes them in a finally block, so the other tests still find only their own record
 * there.
 */
package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.pull;
import static com.talveno.cbti.testutil.Screens.tap;
import static com.talveno.cbti.testutil.Screens.unanswered;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.bean.ImageItem;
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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J14: a record of the medical record book (symptoms, a description, a record photo) is sent, stored
 * and listed again, once, and a finger on its row reopens it with the photo under 病历册; without a photo it is
 * not sent. Pulling the book down on a slow network leaves no row of the old page on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordBookTest {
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
        TestLogin.login(server, "13700137005");
    }

    /**
     * Precondition: the book screen is built and shows its add button. The helper asserts that the
     * add click starts the detail screen, then waits until all five symptom chips are laid out,
     * because picking one earlier would find no view with that text.
     */
    private MedicalBookDetialActivity openNewRecord(MedicalRecordBookActivity book) throws Exception {
        withText(book.getWindow().getDecorView(), "添加").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(book).getNextStartedActivity();
        assertEquals(MedicalBookDetialActivity.class.getName(), intent.getComponent().getClassName());
        MedicalBookDetialActivity detail = Robolectric.buildActivity(MedicalBookDetialActivity.class, intent).setup().get();
        assertTrue(TestLogin.await(() -> detail.flowLayout.getChildCount() == 5, 5000));
        ((View) withText(detail.flowLayout, "多梦").getParent().getParent()).performClick();
        detail.editText.setText("梦多易醒");
        return detail;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aRecordIsSavedAndListedAgain() throws Exception {
        MedicalRecordBookActivity book = Robolectric.buildActivity(MedicalRecordBookActivity.class).setup().get();
        // The store holds no record for this account yet, so the book must show its no-data view.
        assertTrue(TestLogin.await(() -> book.llNoData.getVisibility() == View.VISIBLE, 5000));
        MedicalBookDetialActivity detail = openNewRecord(book);

        // a record photo, picked and uploaded
        detail.rcyMyMedicalBook.getChildAt(0).performClick();
        // Idling runs the work the grid cell's click posted, so the picker start is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        // A small temporary file holding the opening bytes of the PNG signature gives the upload a
        // real path to read.
        File photo = File.createTempFile("record", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // Hands the picked item back to the detail screen as the result of the picker start, under
        // the extra the picker's items travel in.
        shadowOf(detail).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", picked));
        // One paper id marks the photo as uploaded; the save below depends on it, since the third
        // test shows a save without a photo sends nothing.
        assertTrue(TestLogin.await(() -> detail.paperIds.size() == 1, 5000));

        withText(detail.getWindow().getDecorView(), "保存").performClick();
        // The detail screen finishing is the sign the save went through, so the store is read only
        // after it.
        assertTrue(TestLogin.await(detail::isFinishing, 5000));
        // Index 0 relies on the store holding only this record, which the pull test keeps true by
        // deleting what it seeded.
        JSONObject record = server.store().all("records").get(0);
        // The symptom is stored as a JSON array string of the picked chip texts, here the single
        // one chosen.
        assertEquals("[\"多梦\"]", record.getString("symptom"));
        assertEquals("梦多易醒", record.getString("desc"));

        MedicalRecordBookActivity again = Robolectric.buildActivity(MedicalRecordBookActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> withText(again.recordList, "梦多易醒") != null, 5000));
        assertEquals(View.GONE, again.llNoData.getVisibility());
        // A wait that never succeeds serves as a 300 ms pause, giving a second, late load time to
        // add a duplicate row before the count is checked.
        TestLogin.await(() -> false, 300);
        assertEquals(1, again.records.size()); // listed once

        // a finger on the row's centre reopens the record, its photo back under 病历册
        tap(again, again.recordList.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list clicks once the press shows
        Intent open = shadowOf(again).getNextStartedActivity();
        // The row click passes the record's store id as the recordid extra, which the reopened
        // screen loads.
        assertEquals(record.getString("id"), open.getStringExtra("recordid"));
        MedicalBookDetialActivity reopened = Robolectric.buildActivity(MedicalBookDetialActivity.class, open).setup().get();
        // The one uploaded photo comes back among the medical book images and none among the
        // chemical ones, so it kept its category.
        assertTrue(TestLogin.await(() -> reopened.medicalBookImages.size() == 1, 5000));
        assertEquals(0, reopened.chemicalImages.size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pullingTheBookLeavesNoRowOfTheOldPage() throws Exception {
        // Logs in with a second account, so the seeded rows belong to a user the other tests never
        // use.
        String userid = TestLogin.login(server, "13700137006").getString("userid");
        List<String> ids = new ArrayList<>();
        try {
            for (String desc : new String[]{"早醒", "多梦易醒"}) {
                JSONObject record = new JSONObject();
                record.put("symptom", "[\"多梦\"]");
                record.put("desc", desc);
                record.put("records", "[]");
                // Records go straight into the store with an empty photo list; their ids are kept
                // for the cleanup below.
                ids.add(server.store().insert("records", userid, record).getString("id"));
            }
            MedicalRecordBookActivity book = Robolectric.buildActivity(MedicalRecordBookActivity.class).setup().get();
            assertTrue(TestLogin.await(() -> book.records.size() == 2, 5000));
            // Gives the list time to lay out both rows as child views after the data arrived.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(2, book.recordList.getChildCount());
            // a finger pulls the list down on a slow network: the next frames leave no row of the old page, which a
            // tap would look up in the emptied list
            unanswered(() -> {
                pull(book, book.recordList);
                // A hundred milliseconds of main-looper time stands for the first frames after the
                // pull.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The check runs inside the block, so it sees the list before the reload is
                // answered.
                assertEquals(0, book.recordList.getChildCount());
            });
            // The pause and the two idle seconds let the pull's pending work settle before a new
            // refresh starts.
            TestLogin.await(() -> false, 300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // A refresh started in code after the block must load both records again, showing the
            // list recovers after the unanswered pull.
            book.recordTrefresh.startRefresh();
            assertTrue(TestLogin.await(() -> book.records.size() == 2, 5000));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(withText(book.recordList, "多梦易醒") != null);
        } finally {
            // the other cases read the store's first record as their own
            for (String id : ids) {
                server.store().delete("records", id);
            }
        }
    }

    @Test
    public void withoutAPhotoTheRecordIsNotSent() throws Exception {
        MedicalRecordBookActivity book = Robolectric.buildActivity(MedicalRecordBookActivity.class).setup().get();
        MedicalBookDetialActivity detail = openNewRecord(book);
        // Remembers how many calls were logged so only those made after the save click are
        // checked.
        int calls = server.calls().size();
        withText(detail.getWindow().getDecorView(), "保存").performClick();
        // A 300 ms pause gives any request from the save time to reach the server.
        TestLogin.await(() -> false, 300);
        // pages still loading may land meanwhile; no record is sent
        assertTrue(server.calls().subList(calls, server.calls().size()).stream().noneMatch(c -> c.contains("saveMedicalRecord")));
        // The detail screen also stays open, matching the save that was never sent.
        assertTrue(!detail.isFinishing());
    }
}
