/*
 * Lets the user pick a unit and a date range, then fetches and lists log entries for the session's
 * pin. onCreate shows a form, starts an asynchronous unit-list request whose callback fills the
 * spinner and sets strIdunit through its selection listener, and wires two picker buttons that
 * write dates into the start and end fields. The search button reads those fields and the pin and
 * posts getRekapAbsen; on success the activity swaps its whole content view for a report layout
 * with a RecyclerView. strIdunit, mDateStart and mDateEnd are shared between these callbacks,
 * which all run on the main thread.
 */
package com.landenix.epresensirajawali2.ui.absensi;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.landenix.epresensirajawali2.R;
import com.landenix.epresensirajawali2.adapter.absen_online.AdapteReportAbsen;
import com.landenix.epresensirajawali2.helper.HeroHelper;
import com.landenix.epresensirajawali2.helper.SessionManager;
import com.landenix.epresensirajawali2.model.daftar_absensi.DataItemRekapDataAbsensi;
import com.landenix.epresensirajawali2.model.daftar_absensi.ResponseRekapAbsensi;
import com.landenix.epresensirajawali2.model.unit.DataUnitDetail;
import com.landenix.epresensirajawali2.model.unit.ResponseUnitDetail;
import com.landenix.epresensirajawali2.network.ConfigRetrofit;
import com.landenix.epresensirajawali2.widget.SublimePickerFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class rekap_log_absensi extends AppCompatActivity{

    /**
     * Last unit list from the server; ids and names are copied from it in the same order, so
     * spinner position i matches index i here.
     */
    private List<DataUnitDetail> dataUnit;
    /**
     * Rows from the latest successful search; each search replaces the list rather than adding to
     * it.
     */
    private List<DataItemRekapDataAbsensi> logAbsens;


    @BindView(R.id.etxt_start_date) EditText etxtStartDate;
    @BindView(R.id.etxt_end_date) EditText etxtEndDate;
    @BindView(R.id.spinidunit) Spinner spinidunit;
    @BindView(R.id.id_cari) RelativeLayout btncari;
    @BindView(R.id.d1) Button d1;
    @BindView(R.id.d2) Button d2;
    /**
     * Not annotated, so ButterKnife leaves it null; it is found only after the report layout
     * replaces the form.
     */
    RecyclerView recyclerViewRekap;
    

    private SessionManager manager;
    /**
     * Unit id sent with the search; set only by the spinner listener, so it stays null until the
     * unit list has loaded and a selection is reported.
     */
    private String strIdunit;
    /**
     * Hold the last picked dates as yyyy-MM-dd; the search reads the EditTexts instead, so text
     * typed there is what gets sent.
     */
    String mDateStart;
    String mDateEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rekap_log_absensi_activity);
        // Must follow setContentView, because the bound views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        manager = new SessionManager(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_left_white);
            actionBar.setTitle("Daftar Log Absensi");
        }

        // Returns at once; the spinner is filled later in the callback, so a search started before
        // then sends a null unit id.
        setDataUnitID();


        //isi tanggal awal dan akhir dengan tanggal sekarang
        etxtStartDate.setText(HeroHelper.tglJamSekarang_hi());
        // Both fields start with the same helper value, so without picking, start and end are
        // equal.
        etxtEndDate.setText(HeroHelper.tglJamSekarang_hi());

        //cari
        btncari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                daftar_list_absen();
            }
        });

        //tanggal dari sampai
        d1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDateRangePicker();
            }

            // Opens a date picker that allows choosing a range but keeps only the start of the
            // selection for the start field.
            private void openDateRangePicker() {
                final SublimePickerFragment pickerFrag = new SublimePickerFragment();
                pickerFrag.setCallback(new SublimePickerFragment.Callback() {
                    @Override
                    public void onCancelled() {
                        Toast.makeText(rekap_log_absensi.this, "User cancel", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
                        //ambil hanya tgl nya saja
                        Date start = selectedDate.getStartDate().getTime();
                        // Formats as year-month-day with zero padding, for example month 3 and day
                        // 5 become 03 and 05, using the device's default locale.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        mDateStart = format.format(start);
                        etxtStartDate.setText(mDateStart);

                    }
                });
                SublimeOptions options = new SublimeOptions();
                // Only the date picker is shown, so the hour, minute and recurrence arguments
                // passed to the callback are never read.
                options.setCanPickDateRange(true);
                options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
                Bundle bundle = new Bundle();
                bundle.putParcelable("SUBLIME_OPTIONS",options);
                pickerFrag.setArguments(bundle);
                pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
                pickerFrag.show(getSupportFragmentManager(),"SUBLIME_PICKER");

            }
        });
        d2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDateRangePickerEnd();
            }

            // Same picker setup as for d1, but the callback takes the end of the selection and
            // writes the end field.
            private void openDateRangePickerEnd() {
                final SublimePickerFragment pickerFrag = new SublimePickerFragment();
                pickerFrag.setCallback(new SublimePickerFragment.Callback() {
                    @Override
                    public void onCancelled() {
                        Toast.makeText(rekap_log_absensi.this, "User cancel", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
                        //ambil hanya tgl nya saja
                        Date end   = selectedDate.getEndDate().getTime();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        mDateEnd = format.format(end);
                        etxtEndDate.setText(mDateEnd);

                    }
                });
                SublimeOptions options = new SublimeOptions();
                options.setCanPickDateRange(true);
                options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
                Bundle bundle = new Bundle();
                bundle.putParcelable("SUBLIME_OPTIONS",options);
                pickerFrag.setArguments(bundle);
                pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
                pickerFrag.show(getSupportFragmentManager(),"SUBLIME_PICKER");

            }
        });

    }


    /**
     * Sends the two date fields exactly as their text reads, whether picked or typed.
     */
    private void daftar_list_absen() {
        String dari   = etxtStartDate.getText().toString();
        String sampai = etxtEndDate.getText().toString();
        // The pin comes from the session held by SessionManager.
        String pin = manager.getPinAbsen();


        // Asynchronous; the reply arrives in onResponse or onFailure on the main thread, where
        // touching views is allowed.
        ConfigRetrofit.getInstance().getRekapAbsen(strIdunit, dari, sampai, pin).enqueue(new Callback<ResponseRekapAbsensi>() {
            @Override
            public void onResponse(Call<ResponseRekapAbsensi> call, Response<ResponseRekapAbsensi> response) {
                // Non-2xx replies end here with no message; only network or conversion errors
                // reach onFailure and its toast.
                if(response.isSuccessful()){
                    logAbsens = response.body().getData();
                    ViewrekapData(logAbsens);
                }
            }

            private void ViewrekapData(List<DataItemRekapDataAbsensi> logAbsens) {
                // Replaces the form with the report layout inside this same activity, so the
                // toolbar must be found and set up again and the form's views leave the screen.
                setContentView(R.layout.actyvity_absensi_report);
                Toolbar toolbar = findViewById(R.id.toolbar);
                setSupportActionBar(toolbar);
                ActionBar actionBar = getSupportActionBar();
                if(actionBar != null){
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_left_white);
                    actionBar.setTitle("List Absensi");
                }
                // A new adapter is built for every successful search, holding the list just
                // received.
                AdapteReportAbsen adapteReportAbsen = new AdapteReportAbsen(rekap_log_absensi.this, logAbsens);
                recyclerViewRekap = findViewById(R.id.rv_list_absensi);
                // Tells the RecyclerView that item changes never resize it, letting it skip
                // re-measuring itself.
                recyclerViewRekap.setHasFixedSize(true);
                recyclerViewRekap.setLayoutManager(new LinearLayoutManager(rekap_log_absensi.this));
                recyclerViewRekap.setAdapter(adapteReportAbsen);

            }

            @Override
            public void onFailure(Call<ResponseRekapAbsensi> call, Throwable t) {
                Toast.makeText(rekap_log_absensi.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void setDataUnitID() {
        manager = new SessionManager(this);
        //ambil data API
        Call<ResponseUnitDetail> callDataUnit = ConfigRetrofit.getInstance().getDataUnit();
        callDataUnit.enqueue(new Callback<ResponseUnitDetail>() {
            @Override
            public void onResponse(Call<ResponseUnitDetail> call, Response<ResponseUnitDetail> response) {
                // An unsuccessful or empty reply leaves the spinner empty and strIdunit null.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                String strResult = response.body().getResult();

                // Success is signalled by the text "true" in result; any other value is ignored
                // without a message.
                if ("true".equals(strResult)){
                    dataUnit = response.body().getData();

                    // ids is final because the selection listener below reads it after this
                    // callback has returned.
                    final String [] ids = new String[dataUnit.size()];
                    String namaunit[] = new String[dataUnit.size()];

                    for (int i = 0; i < dataUnit.size(); i++) {
                        // A unit whose id or name is null makes toString throw here.
                        ids[i] = dataUnit.get(i).getIdUnit().toString();
                        namaunit[i] = dataUnit.get(i).getNama().toString();

                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(rekap_log_absensi.this, android.R.layout.simple_spinner_dropdown_item, namaunit);
                    spinidunit.setAdapter(adapter);

                    // pilih unit sesuai unit user; hanya unit 11 yang boleh ganti unit
                    String posid = manager.getfidUnit();
                    // The position comes from a fixed map of the session unit id to spinner index,
                    // so it relies on the server returning units in a matching order; for example
                    // unit 26 selects the seventh entry. An id not listed leaves position 0 with
                    // the spinner enabled, and a null id makes the switch throw.
                    switch (posid){
                        case "15":
                            spinidunit.setSelection(1);
                            spinidunit.setEnabled(false);
                            break;
                        case "11":
                            spinidunit.setSelection(0);
                            spinidunit.setEnabled(true);
                            break;
                        case "26":
                            spinidunit.setSelection(6);
                            spinidunit.setEnabled(false);
                            break;
                        case "17":
                            spinidunit.setSelection(2);
                            spinidunit.setEnabled(false);
                            break;
                        case "18":
                            spinidunit.setSelection(3);
                            spinidunit.setEnabled(false);
                            break;
                        case "20":
                            spinidunit.setSelection(4);
                            spinidunit.setEnabled(false);
                            break;
                        case "23":
                            spinidunit.setSelection(5);
                            spinidunit.setEnabled(false);
                            break;

                    }

                    // Attached after setSelection; the spinner still reports its current position
                    // once laid out, which is what first fills strIdunit.
                    spinidunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Maps the spinner position back to a unit id through the parallel ids
                            // array.
                            strIdunit = ids[i];
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });


                }

            }

            @Override
            public void onFailure(Call<ResponseUnitDetail> call, Throwable t) {
                Toast.makeText(rekap_log_absensi.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow acts like Back; other items get the default handling.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
