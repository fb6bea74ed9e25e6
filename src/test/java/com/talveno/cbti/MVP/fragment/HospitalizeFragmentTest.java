/*
 * Checks the doctor list, doctor page, doctor search and video detail screens against one local
 * backend started for the class, logging in the same user before each test. Rows are found by
 * their text through withText and then clicked. Each following screen is built from the intent its
 * predecessor started, so extras such as doctorid and videoid arrive exactly as the app passes
 * them.
 */
package com.talveno.cbti.MVP.fragment;

import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.talveno.cbti.MVP.activity.DoctorListActivity;
import com.talveno.cbti.MVP.activity.DoctorSearchActivity;
import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.Screens;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J1: the doctor home page lists the doctors the server holds and opens a doctor's page; the search
 * finds doctors by hospital and tells when none matches. J3: a doctor's page shows the profile, the
 * services and the doctor's videos the server holds; a video opens under the same doctor.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalizeFragmentTest {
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
        // Runs before every test, so each screen finds a logged-in user.
        TestLogin.login(server, "13700137001");
    }

    @Test
    public void listsTheDoctorsAndOpensADoctorsPage() throws Exception {
        DoctorListActivity activity = Robolectric.buildActivity(DoctorListActivity.class).setup().get();
        // The list lives in a HospitalizeFragment placed in the activity's container.
        HospitalizeFragment page = (HospitalizeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // header + the 3 seeded doctors + footer
        assertTrue(TestLogin.await(() -> page.recyclerview.getAdapter().getItemCount() == 5
                && withText(page.recyclerview, "王明") != null, 5000));

        // findContainingItemView climbs from the matched text view up to its whole row, which
        // carries the click listener.
        View row = page.recyclerview.findContainingItemView(withText(page.recyclerview, "王明"));
        row.performClick();
        // Lets the click's posted work run, so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorInfoActivity.class.getName(), intent.getComponent().getClassName());
        // d1 is the seeded id of that doctor.
        assertEquals("d1", intent.getStringExtra("doctorid"));

        DoctorInfoActivity info = Robolectric.buildActivity(DoctorInfoActivity.class, intent).setup().get();
        // A service name appearing signals that the doctor's data has loaded and been bound to the
        // page.
        assertTrue(TestLogin.await(() -> withText(info.getWindow().getDecorView(), "电话咨询") != null, 5000));
        assertEquals("王明", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(withText(info.getWindow().getDecorView(), "第一人民医院"));
        // A height above zero needs a real layout pass, which setup gives because it makes the
        // activity visible.
        assertTrue("the doctor's introduction takes room", info.findViewById(R.id.tv_doctor_desc).getHeight() > 0);

        RecyclerView videos = info.findViewById(R.id.sleep_course_recyclerview);
        // The server holds two videos for this doctor.
        assertEquals(2, videos.getAdapter().getItemCount());
        // Laying out the list creates its rows; without this, withText finds nothing to click.
        Screens.layout(videos);
        Screens.click(videos.findContainingItemView(withText(videos, "睡眠限制疗法")));
        Intent video = shadowOf(info).getNextStartedActivity();
        // The clicked video's id is passed on to the detail screen.
        assertEquals("v102", video.getStringExtra("videoid"));
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, video).setup().get();
        TextView doctor = detail.findViewById(R.id.video_detail_video_doctor_name);
        // The detail page fetches the video and shows the same doctor's name.
        assertTrue(TestLogin.await(() -> "王明".contentEquals(doctor.getText()), 5000));
    }

    @Test
    public void searchFindsDoctorsByHospitalOrTellsThereIsNone() throws Exception {
        DoctorSearchActivity search = Robolectric.buildActivity(DoctorSearchActivity.class).setup().get();
        View hot = search.findViewById(R.id.doctor_search_init_show);
        // Before anything is typed, the hot section is shown with a seeded doctor in its flow
        // layout.
        assertTrue(TestLogin.await(() -> hot.getVisibility() == View.VISIBLE
                && withText(search.findViewById(R.id.doctor_search_flowLayout), "张伟") != null, 5000));

        ((TextView) search.findViewById(R.id.et_search)).setText("睡眠健康中心");
        View list = search.findViewById(R.id.recyclerview);
        // Typing a hospital name hides the hot section and lists that hospital's doctor. A doctor
        // from another hospital must be absent from the list.
        assertTrue(TestLogin.await(() -> hot.getVisibility() == View.GONE && withText(list, "张伟") != null, 5000));
        assertEquals(null, withText(list, "王明"));

        ((TextView) search.findViewById(R.id.et_search)).setText("没有这个医生");
        // A term that matches no doctor shows the no-doctor view.
        assertTrue(TestLogin.await(() -> search.findViewById(R.id.doctor_search_no_doctor_show).getVisibility() == View.VISIBLE, 5000));
    }
}
