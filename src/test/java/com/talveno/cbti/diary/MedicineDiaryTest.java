/*
 * Exercises the add-medicine screen against a local backend shared by both tests. One test opens
 * the drug list from the add screen, picks a chemical and then a brand, sets a morning dose and
 * checks the record stored on the server. The other confirms with nothing picked and expects a
 * refusal. Each test counts save calls just before confirming and compares afterwards, so calls
 * made earlier on the shared server do not affect the result.
 */
package com.talveno.cbti.diary;

import static com.talveno.cbti.diary.DiaryTestSupport.rowWithText;
import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.pickerConfirm;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.AddMedicineDiaryActivity;
import com.talveno.cbti.MVP.activity.MedicineListActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * D2: a medicine picked from the drug list with a morning dose is saved (Sleepmedicine/save); without
 * a medicine chosen nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineDiaryTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static String today() {
        // Today's date from the device clock in yyyy-MM-dd form, which the add screen receives as
        // its diary day.
        return new DateTime().toString("yyyy-MM-dd");
    }

    private static AddMedicineDiaryActivity openAdd() {
        Intent intent = new Intent().putExtra("diarydate", today());
        intent.setClassName("com.talveno.cbti", AddMedicineDiaryActivity.class.getName());
        // An explicit component is set so the built activity receives this intent with its day
        // extra.
        return Robolectric.buildActivity(AddMedicineDiaryActivity.class, intent).setup().get();
    }

    @Test
    public void aMedicinePickedWithADoseIsSaved() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137101");
        AddMedicineDiaryActivity add = openAdd();

        click(add.findViewById(R.id.ll_choose_medicine));
        // getNextStartedActivity removes the intent from the shadow's queue; it is then used to
        // build the list screen so that screen gets the same extras.
        Intent started = shadowOf(add).getNextStartedActivity();
        assertEquals(MedicineListActivity.class.getName(), started.getComponent().getClassName());
        MedicineListActivity list = Robolectric.buildActivity(MedicineListActivity.class, started).setup().get();
        RecyclerView chemicals = list.findViewById(R.id.rcy_medicine_List);
        // The chemicals load asynchronously; the test waits until all four fixture rows are
        // present.
        assertTrue(TestLogin.await(() -> chemicals.getAdapter() != null && chemicals.getAdapter().getItemCount() == 4, 5000));
        layout(chemicals);
        // rowWithText returns the row's item view, which owns the tap listener. It finds only
        // laid-out children, which is why layout runs first.
        click(rowWithText(chemicals, "佐匹克隆"));
        RecyclerView brands = list.findViewById(R.id.rcy_medicine_detail);
        assertTrue(TestLogin.await(() -> brands.getAdapter() != null && brands.getAdapter().getItemCount() == 1, 5000));
        layout(brands);
        // The brands list fills after a chemical is tapped; tapping the brand returns the choice
        // to the add screen, which stays open.
        click(rowWithText(brands, "佐匹克隆片"));
        assertEquals("佐匹克隆片", ((TextView) add.findViewById(R.id.tv_medicine_name)).getText().toString());

        click(add.findViewById(R.id.ll_morning));
        // Confirms the picker with whatever value it opened on; the test later checks only that
        // the first stored take is not empty.
        click(pickerConfirm(add.getWindow().getDecorView()));
        // A baseline taken right before confirming, so only this test's save counts.
        int saves = calls(server, "Sleepmedicine/save");
        click(add.findViewById(R.id.tv_confirm));

        // The save is asynchronous: the test waits for the call count to rise before reading the
        // stored record.
        assertTrue(TestLogin.await(() -> calls(server, "Sleepmedicine/save") > saves, 5000));
        JSONObject stored = server.store().first("medicines", "userid", login.getString("userid"));
        // The stored brand id must be the one the fixture gives the picked brand.
        assertEquals("b21", stored.getString("brandid"));
        assertTrue(stored.getJSONArray("takes").getString(0).length() > 0);
        assertTrue(TestLogin.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void noMedicineChosenIsRefusedBeforeSending() throws Exception {
        TestLogin.login(server, "13700137102");
        AddMedicineDiaryActivity add = openAdd();
        int saves = calls(server, "Sleepmedicine/save");
        click(add.findViewById(R.id.tv_confirm));
        // The refusal toast is checked straight after the click, with no waiting, so it must be
        // shown synchronously.
        assertEquals("请选择药物", ShadowToast.getTextOfLatestToast());
        // An unchanged count shows the request was never sent.
        assertEquals(saves, calls(server, "Sleepmedicine/save"));
    }
}
