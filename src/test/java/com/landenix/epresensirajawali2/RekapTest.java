/*
 * Drives the attendance recap screen, reached through login and a dashboard click, against five
 * seeded entries for one user. It checks the default date fields, ranges picked through the date
 * dialogs, and a cancelled picker. The search helper lays out the result list so its rows exist
 * before the dates are read.
 */
package com.landenix.epresensirajawali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landenix.epresensirajawali2.ui.absensi.rekap_log_absensi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The recap's date pickers, its search and the report list. */
public class RekapTest extends AppTest {

    /**
     * This is computed once when the class loads, so the seeded dates and the expected field texts
     * use the same day within a run.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * Seeds entries 6, 4, 2, 1 and 0 days back before logging in, then starts the recap from the
     * intent the dashboard's button fired. The spinner's adapter appears only once the unit list
     * has loaded, so returning earlier would race that reply.
     */
    private rekap_log_absensi open() {
        for (int daysAgo : new int[]{6, 4, 2, 1, 0}) {
            addAbsen("1001", "11", TODAY.minusDays(daysAgo), "07:35:00", 1, "07:30:00");
        }
        Intent dashboard = login("budi", "budi123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, dashboard).setup().get();
        main.findViewById(R.id.id_rekap_laporan).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        rekap_log_absensi rekap = Robolectric.buildActivity(rekap_log_absensi.class, intent).setup().get();
        Spinner units = rekap.findViewById(R.id.spinidunit);
        await(() -> units.getAdapter() != null);
        return rekap;
    }

    private static List<String> search(rekap_log_absensi rekap) {
        rekap.findViewById(R.id.id_cari).performClick();
        // The list is looked up again inside the wait because the helper cannot hold a reference
        // before the view exists.
        await(() -> rekap.findViewById(R.id.rv_list_absensi) != null);
        RecyclerView list = rekap.findViewById(R.id.rv_list_absensi);
        // A RecyclerView creates item views only during layout. 1000 by 2000 px leaves room for
        // every row, and the assert below fails if any adapter item had no child.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            dates.add(((TextView) list.getChildAt(i).findViewById(R.id.idtanggal)).getText().toString());
        }
        assertEquals(count(list), dates.size());
        return dates;
    }

    private static void pick(rekap_log_absensi rekap, int button, LocalDate date) {
        rekap.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so getMonthValue is reduced by one; for example, March
        // (3) is passed as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both fields start at today, so of the five seeded entries only today's comes back.
     */
    @Test
    public void defaultSearchListsTodaysEntriesOnly() {
        rekap_log_absensi rekap = open();
        assertTrue(rekap.findViewById(R.id.spinidunit).isEnabled());
        assertEquals(TODAY.toString(), ((EditText) rekap.findViewById(R.id.etxt_start_date)).getText().toString());
        assertEquals(TODAY.toString(), ((EditText) rekap.findViewById(R.id.etxt_end_date)).getText().toString());
        List<String> dates = search(rekap);
        assertEquals(1, dates.size());
        assertEquals(TODAY.toString(), dates.get(0));
    }

    @Test
    public void pickedRangeListsExactlyTheEntriesInside() {
        rekap_log_absensi rekap = open();
        pick(rekap, R.id.d1, TODAY.minusDays(4));
        pick(rekap, R.id.d2, TODAY.minusDays(1));
        assertEquals(TODAY.minusDays(4).toString(),
                ((EditText) rekap.findViewById(R.id.etxt_start_date)).getText().toString());
        List<String> dates = search(rekap);
        List<String> expected = new ArrayList<>();
        for (int daysAgo : new int[]{4, 2, 1}) expected.add(TODAY.minusDays(daysAgo).toString());
        assertEquals(expected, dates);
    }

    @Test
    public void cancellingThePickerKeepsTheField() {
        rekap_log_absensi rekap = open();
        rekap.findViewById(R.id.d1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("User cancel", ShadowToast.getTextOfLatestToast());
        assertEquals(TODAY.toString(), ((EditText) rekap.findViewById(R.id.etxt_start_date)).getText().toString());
    }
}
