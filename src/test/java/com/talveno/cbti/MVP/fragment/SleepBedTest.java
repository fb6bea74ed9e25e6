/*
 * Exercises binding a bed and showing its data against two local servers. The backend stores beds
 * and readings; the bed feed server is the peer the bed SDK's socket connects to, and it records
 * what it receives and pushes frames back. Readings are inserted straight into the backend store
 * with yesterday's date. The device, detail, chart and alarm screens are then built and polled
 * until they show those readings. Tests that need the live socket call serviceForBinding before
 * building the device page, so that page's bindService reaches a SleepDeviceService created
 * against the bed server.
 */
package com.talveno.cbti.MVP.fragment;

import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import bedfeed.BedFeedServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.MatDataActivity;
import com.talveno.cbti.MVP.activity.SleepBedBindActivity;
import com.talveno.cbti.MVP.activity.SleepBedDeviceActivity;
import com.talveno.cbti.MVP.activity.SleepBedGuideActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.SleepBedListActivity;
import com.talveno.cbti.service.SleepDeviceService;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * F1: from the device page without a bed, the guide asks for the device id and the bed is bound
 * (Sleepdiary/bind); the device page then shows the bed. F2: the bed's page shows the night's
 * statistics from the stored readings (deviceData00001) and, through SleepDeviceService and the
 * bed SDK's socket, the in-bed status and heart rate the bed server pushes; a night's heart-rate
 * chart (device00001Date/Graph) and the bed's alarms (deviceAlarmData) under their kind come from the readings.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepBedTest {
    private static BackendServer server;
    private static BedFeedServer bed;

    @BeforeClass
    public static void startServers() throws Exception {
        server = LocalBackend.start();
        // Built with the service's own APP_KEY and LOGIN_NAME, the same values the service holds.
        bed = new BedFeedServer(SleepDeviceService.APP_KEY, SleepDeviceService.LOGIN_NAME);
    }

    @AfterClass
    public static void stopServers() throws Exception {
        server.stop();
        bed.close();
    }

    /**
     * Returns the first fragment of the given type held by the activity's fragment manager, or
     * null when there is none. The tests use this to tell whether the unbound or the detail
     * fragment is showing.
     */
    private static <T extends Fragment> T shown(SleepBedDeviceActivity page, Class<T> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Lets bindService reach the service, as the system does for the manifest's service. The bed SDK
     * takes its address from cbti.server when the service is created, so cbti.server names the bed
     * peer for that moment only and then the backend again (one server in the app, two stand-ins here).
     */
    private static void serviceForBinding() {
        System.setProperty("cbti.server", "http://127.0.0.1:" + bed.port());
        SleepDeviceService service = Robolectric.buildService(SleepDeviceService.class).create().get();
        System.setProperty("cbti.server", server.url());
        // Registers the service's binder, so a bindService call naming SleepDeviceService is
        // answered with this service instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), SleepDeviceService.class), service.onBind(null));
    }

    private static Dialog deviceIdDialog(SleepBedDeviceActivity device) {
        // Starts from the unbound fragment, which must be showing; if it is not, shown returns
        // null and this line throws.
        click(shown(device, SleepBedUnBindFragment.class).getView().findViewById(R.id.tv_bind_device));
        Intent guideIntent = shadowOf(device).getNextStartedActivity();
        assertEquals(SleepBedGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        SleepBedGuideActivity guide = Robolectric.buildActivity(SleepBedGuideActivity.class, guideIntent).setup().get();
        // The guide's right step button opens the device id dialog, which is then taken as the
        // latest dialog shown.
        click(guide.findViewById(R.id.step_tv_right));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aBedIsBoundWithTheIdEntered() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137601");
        serviceForBinding();
        // isbind N opens the device page without a bed, so its unbound fragment is shown.
        Intent intent = new Intent().putExtra("isbind", "N");
        intent.setClassName("com.talveno.cbti", SleepBedDeviceActivity.class.getName());
        SleepBedDeviceActivity device = Robolectric.buildActivity(SleepBedDeviceActivity.class, intent).setup().get();
        Dialog dialog = deviceIdDialog(device);
        ((EditText) dialog.findViewById(R.id.et_device_id)).setText("BED-0001");
        click(dialog.findViewById(R.id.dialog_btn_confirm));

        // The dialog's confirm starts the bind screen through the application, so the intent is
        // read from the application's shadow rather than the activity's.
        Intent bindIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SleepBedBindActivity.class.getName(), bindIntent.getComponent().getClassName());
        int binds = calls(server, "Sleepdiary/bind");
        // Building the bind screen sends the bind request. The count taken just before tells when
        // that request has been answered.
        Robolectric.buildActivity(SleepBedBindActivity.class, bindIntent).setup();
        assertTrue(TestLogin.await(() -> calls(server, "Sleepdiary/bind") > binds, 5000));
        // The bed record now belongs to the logged-in user.
        assertEquals(login.getString("userid"), server.store().first("beds", "equipmentid", "BED-0001").getString("userid"));
        // Once the bed is bound, the device page switches to its detail fragment.
        assertTrue(TestLogin.await(() -> shown(device, SleepBedDetailFragment.class) != null, 5000));
    }

    @Test
    public void aBlankDeviceIdIsNotBound() throws Exception {
        TestLogin.login(server, "13700137602");
        Intent intent = new Intent().putExtra("isbind", "N");
        intent.setClassName("com.talveno.cbti", SleepBedDeviceActivity.class.getName());
        SleepBedDeviceActivity device = Robolectric.buildActivity(SleepBedDeviceActivity.class, intent).setup().get();
        Dialog dialog = deviceIdDialog(device);
        // The id field is left empty before confirming.
        click(dialog.findViewById(R.id.dialog_btn_confirm));
        assertEquals("请输入设备号", ShadowToast.getTextOfLatestToast());
        // null shows that no bind screen was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theBedsReadingsAndPushedStatusAreShown() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137603");
        JSONObject b = new JSONObject();
        b.put("equipmentid", "BED-0002");
        b.put("devicetype", "00001");
        // The bed belongs to this user and has device type 00001.
        server.store().insert("beds", login.getString("userid"), b);
        // Readings are dated yesterday, the night whose statistics the page is expected to show.
        String night = new DateTime().minusDays(1).toString("yyyy-MM-dd");
        // Four one-minute readings. 23:10 is expected as the go-to-bed time and 23:13 in the sleep
        // time field.
        String[][] readings = {{"23:10", "in"}, {"23:11", "light"}, {"23:12", "deep"}, {"23:13", "out"}};
        for (String[] r : readings) {
            JSONObject x = new JSONObject();
            x.put("equipmentid", "BED-0002");
            x.put("date", night);
            x.put("time", r[0]);
            x.put("status", r[1]);
            x.put("heartrate", 60);
            // Readings carry no owner; they are tied to the bed only by equipmentid.
            server.store().insert("bed_readings", null, x);
        }
        // Called before the device page is built, so its bind reaches the service and the SDK
        // connects to the bed server.
        serviceForBinding();
        Intent intent = new Intent().putExtra("isbind", "Y").putExtra("equipmentid", "BED-0002");
        intent.setClassName("com.talveno.cbti", SleepBedDeviceActivity.class.getName());
        SleepBedDeviceActivity device = Robolectric.buildActivity(SleepBedDeviceActivity.class, intent).setup().get();
        SleepBedDetailFragment detail = shown(device, SleepBedDetailFragment.class);
        assertNotNull(detail);
        assertTrue(TestLogin.await(() -> "23:10".contentEquals(detail.tvGoBedTime.getText()), 5000));
        assertEquals("23:13", detail.tvSleepTime.getText().toString());

        // The SDK's login names the bed's equipment id. Waiting for it makes sure the socket is
        // open before anything is pushed.
        assertTrue(TestLogin.await(() -> bed.received().toString().contains("\"loginname\":\"BED-0002\""), 5000));
        // A frame of datatype 4. The test expects respiratoryRate 62 to land in lastState and
        // diastolicPressure 1 in lastPosition.
        bed.push("{\"datatype\":4,\"bedNo\":\"1\",\"diastolicPressure\":1,\"respiratoryRate\":62}");
        assertTrue(TestLogin.await(() -> detail.lastState == 62 && detail.lastPosition == 1, 5000));
    }

    @Test
    public void theNightsHeartRateAndTheBedsAlarmsAreShown() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137604");
        JSONObject b = new JSONObject();
        b.put("equipmentid", "BED-0003");
        b.put("devicetype", "00001");
        server.store().insert("beds", login.getString("userid"), b);
        String night = new DateTime().minusDays(1).toString("yyyy-MM-dd");
        // Only the third reading has alarm text, so the alarm list should hold exactly one row.
        String[][] readings = {{"23:10", "in", ""}, {"23:11", "deep", ""}, {"23:12", "out", "离床超时"}};
        for (String[] r : readings) {
            JSONObject x = new JSONObject();
            x.put("equipmentid", "BED-0003");
            x.put("date", night);
            x.put("time", r[0]);
            x.put("status", r[1]);
            x.put("heartrate", 58);
            x.put("alarm", r[2]);
            server.store().insert("bed_readings", null, x);
        }
        // The chart screen is opened for device type 00001 and this equipment id.
        Intent data = new Intent().putExtra("EXTRA_DEVICE_TYPE", "00001").putExtra("EXTRA_EQUIPMENT", "BED-0003");
        data.setClassName("com.talveno.cbti", MatDataActivity.class.getName());
        MatDataActivity mat = Robolectric.buildActivity(MatDataActivity.class, data).setup().get();
        // The chart is taken as drawn once any MatDataFragment reports animationPlayed. This is
        // polled for up to 8000 ms.
        assertTrue(TestLogin.await(() -> {
            for (Fragment f : mat.getSupportFragmentManager().getFragments()) {
                if (f instanceof MatDataFragment && ((MatDataFragment) f).animationPlayed) {
                    return true;
                }
            }
            return false;
        }, 8000));
        // The date shown is yesterday's, the night of the readings.
        assertEquals(night, ((TextView) mat.findViewById(R.id.tv_date)).getText().toString());

        Intent alarms = new Intent().putExtra("equipmentid", "BED-0003");
        alarms.setClassName("com.talveno.cbti", SleepBedListActivity.class.getName());
        SleepBedListActivity list = Robolectric.buildActivity(SleepBedListActivity.class, alarms).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // One row is expected, coming from the single reading that has an alarm.
        assertTrue(TestLogin.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, 5000));
        layout(rows);
        // The row shows the alarm's kind label, not the reading's own alarm text.
        assertNotNull(withText(rows, "在离床报警"));
    }
}
