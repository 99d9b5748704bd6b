/*
 * Covers login against the local server: success, a wrong password, a session that skips the login
 * form, and 500 replies from the error server. After login it builds MainActivity from the intent
 * that login started, then checks the dashboard's lists, bottom navigation and the version notice.
 * Seed changes are made before the calls that read them.
 */
package com.landenix.epresensirajawali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landenix.epresensirajawali2.fragment.dashboard.HomeFragment;
import com.landenix.epresensirajawali2.fragment.dashboard.InfoFragment;
import com.landenix.epresensirajawali2.fragment.dashboard.ProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Login and session, the dashboard, its navigation and the version notice. */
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
        // the served version is the installed one: no notice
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
        LoginActivity login = submitLogin("budi", "salah");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void infoAndProfileOpenFromTheDashboard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("budi", "budi123")).setup().get();
        BottomNavigationView navigation = main.findViewById(R.id.id_bottom_navigation);
        navigation.setSelectedItemId(R.id.nav_info);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.id_container) instanceof InfoFragment);
        navigation.setSelectedItemId(R.id.nav_profile);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.id_container) instanceof ProfileFragment);
    }

    @Test
    public void newerServedVersionShowsTheNotice() {
        // Raising the served version_code above the installed one is what makes the dashboard show
        // the update notice, whose text ends with the served code.
        seed.getAsJsonArray("versi").get(0).getAsJsonObject().addProperty("version_code", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("budi", "budi123")).setup().get();
        await(() -> main.findViewById(R.id.id_keterangan_update) != null);
        assertEquals("Untuk Versi Terbaru : 2",
                ((TextView) main.findViewById(R.id.id_keterangan_update)).getText().toString());
    }

    @Test
    public void errorRepliesLeaveLoginAndDashboardStanding() {
        proxyTo(errorPort);
        LoginActivity login = submitLogin("budi", "budi123");
        awaitErrors(1);
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        proxyTo(serverPort);
        Intent dashboard = login("budi", "budi123");
        proxyTo(errorPort);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, dashboard).setup().get();
        // Waits until four requests have hit the error server, then ten more looper rounds, so the
        // failure callbacks have run. The dashboard log stays empty and the home fragment stays in
        // place.
        awaitErrors(4);
        assertEquals(0, count(main.findViewById(R.id.id_dasboard_absen)));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.id_container) instanceof HomeFragment);
    }
}
