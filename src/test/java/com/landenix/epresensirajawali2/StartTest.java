package com.landenix.epresensirajawali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.landenix.epresensirajawali2.fragment.dashboard.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Jobs 1-4: login and session, the dashboard, its navigation and the version notice. */
public class StartTest extends AppTest {

    @Test
    public void goodLoginOpensDashboardWithTodaysLogAndNews() {
        addAbsen("1001", "11", LocalDate.now(), "07:20:00", 1, "07:30:00");
        addAbsen("1001", "11", LocalDate.now().minusDays(1), "07:25:00", 1, "07:30:00");
        Intent dashboard = login("budi", "budi123");
        assertEquals(MainActivity.class.getName(), dashboard.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, dashboard).setup().get();
        await(() -> count(main.findViewById(R.id.id_dasboard_absen)) == 1
                && count(main.findViewById(R.id.beritarecyclerView)) == 2);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.id_container);
        assertTrue(shown instanceof HomeFragment);

        // the session keeps the user: the launcher goes straight to the dashboard
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.et_username)).setText("budi");
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText("salah");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
