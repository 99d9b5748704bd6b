/*
 * Robolectric tests drive attendance from the dashboard's dialog through absensi_input. Each test
 * logs in a seeded user and opens the screen for a kind. It waits for the screen's startup
 * replies, taps take-attendance, then moves a simulated network location between two fixed points.
 * The observed outputs are the visibility of the check-in and check-out buttons, toast texts and
 * the log list. The screen's controller is kept in a field so a test can later drive its
 * lifecycle. The helpers are meant to run in the order open or start, takeAbsen, moveTo, then
 * confirm.
 */
package com.landenix.epresensirajawali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.geofire.GeoFire;
import com.firebase.geofire.GeoLocation;
import com.landenix.epresensirajawali2.fragment.DialogAbsensiFragment;
import com.landenix.epresensirajawali2.ui.absensi.absensi_input;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;

/** Choosing the kind, the attendance screen, taking attendance, checking in and out. */
public class AbsensiTest extends AppTest {

    /**
     * A point the tests expect to fall inside the work area; the buttons appear after moving here.
     */
    private static final double[] UNIT_11 = {-6.914744, 107.609810};
    /**
     * A point the tests expect to fall outside the area, where check-in stays hidden.
     */
    private static final double[] FAR = {-6.100000, 106.800000};
    /**
     * Set by start and reused by tests that later pause, stop or destroy the same screen.
     */
    private ActivityController<absensi_input> screen;

    /**
     * Tapping the fab while the dialog is up closes it. Choosing normal attendance starts
     * absensi_input with kind "1" and also closes the dialog.
     */
    @Test
    public void dialogOpensAttendanceScreenWithItsKind() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("budi", "budi123")).setup().get();
        DialogAbsensiFragment dialog = openDialog(main);
        main.findViewById(R.id.fab).performClick();
        // Click handlers post their work to the main looper; idling runs it before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());

        dialog = openDialog(main);
        main.findViewById(R.id.id_absensi_normal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(absensi_input.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("jenis_absensi"));
        assertFalse(dialog.isAdded());
    }

    /**
     * The tap starts a step that completes about a second later. The test passes only if nothing
     * throws when that step runs after the screen has stopped, and again after it is destroyed.
     */
    @Test
    public void leavingWithinTheSecondAfterTheTapIsSafe() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login("budi", "budi123")).setup();
        main.get().findViewById(R.id.tv_input_absensi).performClick();
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().resume();
        // Once resumed, the dashboard must be showing its fab again.
        assertTrue(main.get().findViewById(R.id.fab).isShown());

        main.get().findViewById(R.id.tv_input_absensi).performClick();
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The fab must already be gone 900 ms after the tap, and the dialog must be attached to the
     * content view by 1000 ms.
     */
    private static DialogAbsensiFragment openDialog(MainActivity main) {
        main.findViewById(R.id.tv_input_absensi).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(main.findViewById(R.id.fab));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (DialogAbsensiFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Logs in, grants the location permission and opens the attendance screen with its replies in. */
    private absensi_input open(String user, String jenis) {
        login(user, user + "123");
        absensi_input activity = start(jenis);
        Spinner units = activity.findViewById(R.id.spinidunit);
        RecyclerView log = activity.findViewById(R.id.recy_log_absen);
        // Startup counts as done when the unit spinner has an adapter and both status fields are
        // loaded. The log must also either have an adapter or have raised a toast saying there was
        // nothing to list.
        await(() -> units.getAdapter() != null && activity.stLokasiAbsenKry != null
                && activity.statusTerlambat != null && (log.getAdapter() != null || ShadowToast.shownToastCount() > 0));
        return activity;
    }

    private absensi_input start(String jenis) {
        // Granted before the activity is built, so the screen finds the permission already held
        // when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), absensi_input.class)
                .putExtra("jenis_absensi", jenis);
        // setup runs create, start and resume, so the screen sends its startup requests right
        // away.
        screen = Robolectric.buildActivity(absensi_input.class, intent).setup();
        return screen.get();
    }

    private static void takeAbsen(absensi_input activity) {
        activity.findViewById(R.id.id_take_absen).performClick();
        // The tap's work is posted to the main looper; idling runs it before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static void moveTo(double[] point) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(point[0]);
        location.setLongitude(point[1]);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations()).simulateLocation(location);
        // Six seconds of looper time let the location listener and the area check that follows it
        // run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /** Taps the button, confirms, and returns the kind of the one entry the screen's log then lists. */
    private static String confirmAndListed(absensi_input activity, int button) {
        confirm(activity, button);
        RecyclerView log = activity.findViewById(R.id.recy_log_absen);
        // The list refreshes asynchronously; the wait ends only when it holds exactly one entry,
        // the one just saved.
        await(() -> count(log) == 1);
        // Robolectric does no layout pass on its own, so measure and layout are forced to create
        // the first row before it is read.
        log.measure(0, 0);
        log.layout(0, 0, 1000, 1000);
        return ((TextView) log.getChildAt(0).findViewById(R.id.id_st_absen)).getText().toString();
    }

    private static void confirm(absensi_input activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static long toasts(String text) {
        // Counts every toast shown so far with exactly this text, so a test can tell one toast
        // from a repeated one.
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .filter(toast -> text.equals(ReflectionHelpers.getField(shadowOf(toast), "text"))).count();
    }

    private static boolean shown(absensi_input activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * A normal check-in. The session's name is shown, and the empty log raises "Tidak ditemukan".
     * The buttons stay hidden until the schedule loads and the fix falls inside the area.
     */
    @Test
    public void checkInInsideTheAreaIsSavedAndListed() {
        absensi_input activity = open("budi", "1");
        assertEquals("Budi Santoso", ((TextView) activity.findViewById(R.id.idnamauser)).getText().toString());
        assertEquals("Tidak ditemukan", ShadowToast.getTextOfLatestToast());
        Spinner units = activity.findViewById(R.id.spinidunit);
        assertTrue(units.isEnabled());
        assertFalse(shown(activity, R.id.id_check_in));

        takeAbsen(activity);
        TextView jamMasuk = activity.findViewById(R.id.id_jamMasuk);
        // Taking attendance loads the schedule; for this user it runs 07:30:00 to 16:00:00.
        await(() -> "07:30:00".equals(jamMasuk.getText().toString()));
        assertEquals("16:00:00", ((TextView) activity.findViewById(R.id.id_jamPulang)).getText().toString());
        moveTo(UNIT_11);
        assertTrue(shown(activity, R.id.id_check_in));
        assertTrue(shown(activity, R.id.id_check_out));

        assertEquals("Masuk Normal", confirmAndListed(activity, R.id.id_check_in));
        assertEquals("Berhasil!!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Moving out hides check-in and moving back in shows it. Leaving again toasts "Diluar Area".
     */
    @Test
    public void outsideTheAreaTheButtonsStayHidden() {
        absensi_input activity = open("budi", "1");
        takeAbsen(activity);
        moveTo(FAR);
        assertFalse(shown(activity, R.id.id_check_in));
        moveTo(UNIT_11);
        assertTrue(shown(activity, R.id.id_check_in));
        moveTo(FAR);
        assertEquals("Diluar Area", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Another employee's location written inside the area must not reveal this user's buttons.
     */
    @Test
    public void anotherEmployeeInsideTheAreaOpensNothing() {
        absensi_input activity = open("budi", "1");
        takeAbsen(activity);
        moveTo(FAR);
        // sari's phone reports her fix to the same database
        GeoFire geoFire = ReflectionHelpers.getField(activity, "geoFire");
        // The key is the other employee's, and the empty completion listener ignores the write's
        // outcome.
        geoFire.setLocation("3273010002", new GeoLocation(UNIT_11[0], UNIT_11[1]), (key, error) -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown(activity, R.id.id_check_in));
    }

    /**
     * Two taps must leave a single area watch, so entering the area toasts "Didalam Area" once.
     * Destroying the screen must remove every network location request.
     */
    @Test
    public void eachTapReplacesTheLocationWatchAndLeavingEndsIt() {
        absensi_input activity = open("budi", "1");
        takeAbsen(activity);
        takeAbsen(activity);
        moveTo(UNIT_11);
        assertEquals(1, toasts("Didalam Area"));
        // the map's watch and the API client's listener
        assertEquals(2, shadowOf(locations()).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());

        screen.pause().stop().destroy();
        assertTrue(shadowOf(locations()).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }

    /**
     * The seeded work location is changed before the screen starts. The wait leaves out
     * stLokasiAbsenKry because the test does not expect it to be set with this location, and a tap
     * then shows no button.
     */
    @Test
    public void tapWithoutTheLocationFlagShowsNothing() {
        login("budi", "budi123");
        seed.getAsJsonArray("karyawan").get(0).getAsJsonObject().addProperty("fid_lokasi_kerja", "15");
        absensi_input activity = start("1");
        Spinner units = activity.findViewById(R.id.spinidunit);
        await(() -> units.getAdapter() != null && activity.statusTerlambat != null);
        takeAbsen(activity);
        assertFalse(shown(activity, R.id.id_check_in));
    }

    /**
     * A shift worker's unit spinner is locked on its second entry. Taking attendance opens a shift
     * dialog, and choosing the afternoon shift fills 15:00:00 to 23:00:00 and closes it.
     */
    @Test
    public void shiftWorkerPicksShiftAndGetsItsTimes() {
        absensi_input activity = open("sari", "1");
        Spinner units = activity.findViewById(R.id.spinidunit);
        assertFalse(units.isEnabled());
        assertEquals(1, units.getSelectedItemPosition());

        takeAbsen(activity);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog shift = ShadowDialog.getLatestDialog();
        shift.findViewById(R.id.idshift_siang).performClick();
        TextView jamMasuk = activity.findViewById(R.id.id_jamMasuk);
        await(() -> "15:00:00".equals(jamMasuk.getText().toString()));
        assertEquals("23:00:00", ((TextView) activity.findViewById(R.id.id_jamPulang)).getText().toString());
        assertFalse(shift.isShowing());
    }

    /**
     * Two check-ins this month after the 07:30:00 schedule block the screen. A custom-view toast
     * appears, and both buttons stay hidden even inside the area.
     */
    @Test
    public void twoLateArrivalsThisMonthBlockTheButtons() {
        addAbsen("1001", "11", LocalDate.now(), "08:10:00", 1, "07:30:00");
        addAbsen("1001", "11", LocalDate.now(), "07:45:00", 1, "07:30:00");
        absensi_input activity = open("budi", "1");
        // The toast uses a custom view, so its text is read from that view's message field.
        await(() -> ShadowToast.getLatestToast().getView() != null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        assertEquals("Keterlambatan lebih dari 2 kali, Silahkan hub SDM!", message.getText().toString());
        assertFalse(shown(activity, R.id.id_check_in));
        assertFalse(shown(activity, R.id.id_check_out));

        takeAbsen(activity);
        moveTo(UNIT_11);
        assertFalse(shown(activity, R.id.id_check_in));
    }

    /**
     * Kind "2" for an employee allowed anywhere: check-out appears even at the far point, and the
     * saved entry is listed as "Pulang Lembur".
     */
    @Test
    public void mayAttendAnywhereChecksOutOvertimeOutsideTheArea() {
        absensi_input activity = open("andi", "2");
        takeAbsen(activity);
        moveTo(FAR);
        assertTrue(shown(activity, R.id.id_check_out));

        assertEquals("Pulang Lembur", confirmAndListed(activity, R.id.id_check_out));
    }

    /**
     * Saves against the error server and then with the proxy at port 1 each toast "Gagal!!" once
     * and never "Berhasil!!". A screen started against the error server keeps check-in hidden
     * after six failures.
     */
    @Test
    public void failedSavesAreReportedAndErrorRepliesCrashNothing() {
        absensi_input activity = open("andi", "2");
        takeAbsen(activity);
        TextView jamMasuk = activity.findViewById(R.id.id_jamMasuk);
        // Waits until the schedule has loaded before switching the proxy, so only the save meets
        // the error server.
        await(() -> "07:30:00".equals(jamMasuk.getText().toString()));
        proxyTo(errorPort);
        confirm(activity, R.id.id_check_out);
        await(() -> toasts("Gagal!!") == 1);
        assertEquals(0, toasts("Berhasil!!"));

        proxyTo(1);
        confirm(activity, R.id.id_check_out);
        await(() -> toasts("Gagal!!") == 2);

        proxyTo(errorPort);
        // This second screen starts with the proxy already on the error server, so its startup
        // requests fail as well.
        absensi_input errored = start("2");
        takeAbsen(errored);
        awaitErrors(6);
        assertFalse(shown(errored, R.id.id_check_in));
    }
}
