package com.landenix.epresensirajawali2.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time strings in the formats the attendance API and the screens use.
 */
public class HeroHelper {

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Today as yyyy-MM-dd, the date format of the API and of the recap's fields. */
    public static String tglJamSekarang_hi() {
        return format("yyyy-MM-dd", new Date());
    }

    public static String BulanSekarang_hi() {
        return format("MM", new Date());
    }

    public static String TahunSekarang_hi() {
        return format("yyyy", new Date());
    }

    public static String dateToStringTime2(Date date) {
        return format("HH:mm:ss", date);
    }

    /** The date shown beside the clock, e.g. "Kamis, 17 Desember 2026". */
    public static String dateToString(Date date) {
        return new SimpleDateFormat("EEEE, dd MMMM yyyy", new Locale("in", "ID")).format(date);
    }
}
