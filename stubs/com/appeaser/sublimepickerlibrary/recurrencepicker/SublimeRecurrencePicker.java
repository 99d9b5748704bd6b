/*
 * Stand-in for the SublimePicker library (not served; see README): only the members this app
 * calls.
 */
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {
    public enum RecurrenceOption {
        DOES_NOT_REPEAT
    }
}
