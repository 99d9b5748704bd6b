/*
 * Shows the platform DatePickerDialog opened on today and reports its result through a Callback
 * shaped like the sublime picker library's listener. onDateSet turns the picked year, month and
 * day into a one-day SelectedDate. Because Calendar.getInstance starts from the current moment,
 * the reported time is the current clock time. Cancelling forwards to onCancelled. Both paths call
 * mCallback directly, so setCallback has to run before the dialog can report.
 */
package com.landenix.epresensirajawali2.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

/**
 * Date picker dialog. The picked day is handed to the callback as a SelectedDate whose start and
 * end are that day; cancelling calls onCancelled.
 */
public class SublimePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface Callback {
        void onCancelled();

        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                     SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                     String recurrenceRule);
    }

    private Callback mCallback;

    /**
     * The field is not saved with the fragment's state, so a fragment the system recreates has no
     * callback until this is called again.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        // Calendar months are zero-based, and DatePickerDialog takes them the same way, so no
        // conversion is needed.
        return new DatePickerDialog(requireContext(), this, today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar date = Calendar.getInstance();
        // set changes only year, month and day, so the hour and minute stay those of the moment of
        // picking; e.g. picking at 14:05 reports 14 and 5.
        date.set(year, month, dayOfMonth);
        // The same Calendar serves as both start and end, making a one-day range. No recurrence is
        // offered, so the option is DOES_NOT_REPEAT and the rule is null.
        mCallback.onDateTimeRecurrenceSet(new SelectedDate(date, date), date.get(Calendar.HOUR_OF_DAY),
                date.get(Calendar.MINUTE), SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // The super call comes first so the dialog finishes its own cancel handling before the
        // callback runs.
        super.onCancel(dialog);
        mCallback.onCancelled();
    }
}
