/*
 * Stand-in for the SublimePicker library (not served; see README): only the members this app
 * calls. What a picker is to offer.
 */
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

public class SublimeOptions implements Parcelable {

    public enum Picker {
        DATE_PICKER
    }

    private boolean canPickDateRange;
    private Picker pickerToShow = Picker.DATE_PICKER;

    public SublimeOptions() {
    }

    public SublimeOptions setCanPickDateRange(boolean canPickDateRange) {
        this.canPickDateRange = canPickDateRange;
        return this;
    }

    public SublimeOptions setPickerToShow(Picker picker) {
        pickerToShow = picker;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // In this stub only these two settings travel through the parcel; the library's options
        // also carry display options, such as which pickers to activate.
        dest.writeInt(canPickDateRange ? 1 : 0);
        dest.writeString(pickerToShow.name());
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel in) {
            return new SublimeOptions().setCanPickDateRange(in.readInt() == 1)
                    .setPickerToShow(Picker.valueOf(in.readString()));
        }

        @Override
        public SublimeOptions[] newArray(int size) {
            return new SublimeOptions[size];
        }
    };
}
