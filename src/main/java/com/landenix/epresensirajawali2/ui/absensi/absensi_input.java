/*
 * Records attendance, either check-in/check-out or overtime depending on the "jenis_absensi"
 * extra, against the location of a work unit. On create it starts a clock that ticks once a
 * second. Through ConfigRetrofit it also loads the unit spinner, this month's lateness status, the
 * location-check status and today's log. A tap handled by takeAbsen gets location permission and
 * starts a fused location stream, whose fixes are written to GeoFire under the session's
 * getNikKaryawan key and shown on the map; it also opens a GeoFire query around the selected unit
 * and loads the work day and schedule, asking for a shift through a dialog when the record says
 * so. The check buttons appear when the stored location status is "1" or when that key enters the
 * query area, unless the lateness status is 2 or more. Confirming a button posts the attendance
 * with the unit coordinates, the schedule times and a status code, then reloads the log.
 */
package com.landenix.epresensirajawali2.ui.absensi;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.geofire.GeoFire;
import com.firebase.geofire.GeoLocation;
import com.firebase.geofire.GeoQuery;
import com.firebase.geofire.GeoQueryEventListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.landenix.epresensirajawali2.R;
import com.landenix.epresensirajawali2.adapter.absen_online.Adapter_log_absen;
import com.landenix.epresensirajawali2.helper.HeroHelper;
import com.landenix.epresensirajawali2.helper.SessionManager;
import com.landenix.epresensirajawali2.model.datalogabsen.DataItemLogAbsen;
import com.landenix.epresensirajawali2.model.datalogabsen.ResponseDataLogAbsen;
import com.landenix.epresensirajawali2.model.harikerja.DataItemHariKerja;
import com.landenix.epresensirajawali2.model.harikerja.ResponseHariKerja;
import com.landenix.epresensirajawali2.model.hitung_telat.DataItemKeterlambatan;
import com.landenix.epresensirajawali2.model.hitung_telat.ResponseKeterlambatan;
import com.landenix.epresensirajawali2.model.jadwalkerja.DataItemJadwalKerja;
import com.landenix.epresensirajawali2.model.jadwalkerja.ResponseJadwalKerja;
import com.landenix.epresensirajawali2.model.save_data.ServerResponse;
import com.landenix.epresensirajawali2.model.st_lokasi_absen.DataItemGetStlokasiAbsen;
import com.landenix.epresensirajawali2.model.st_lokasi_absen.ResponseStLokasiAbsen;
import com.landenix.epresensirajawali2.model.unit.DataUnitDetail;
import com.landenix.epresensirajawali2.model.unit.ResponseUnitDetail;
import com.landenix.epresensirajawali2.network.ConfigRetrofit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity serves as the click listener for the shift dialog buttons, the map-ready callback
 * for the map fragment, the listener for GeoFire query events and the listener handed to the
 * GoogleApiClient location request.
 */
public class absensi_input extends AppCompatActivity  implements View.OnClickListener , OnMapReadyCallback ,
        GeoQueryEventListener , LocationListener {

    @BindView(R.id.spinidunit)
    Spinner spinidunit;
    /**
     * Latitude and longitude strings of the unit chosen in the spinner, plus its id. They stay
     * null until the unit list has loaded and a selection has been reported; in that case initArea
     * leaves the area list empty.
     */
    private String datalclat,datalclng, strIdunit;
    @BindView(R.id.idnamauser)
    TextView tvidnamauser;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.id_check_out)
    Button check_out;
    @BindView(R.id.id_check_in)
    Button check_in;
    @BindView(R.id.id_jamserver)
    TextView tvjamserver;
    @BindView(R.id.idtanggalabsen)
    TextView tvidtanggal;
    @BindView(R.id.id_jamMasuk)
    TextView idJamMasuk;
    @BindView(R.id.id_jamPulang)
    TextView idJamPulang;
    @BindView(R.id.jenis_absensi)
    TextView Tvjenis_absensi;

    private SessionManager manager;
    private List<DataUnitDetail> dataUnit;
    private List<DataItemGetStlokasiAbsen> STlokabsen;
    private List<DataItemHariKerja> stharikerja;
    private List<DataItemJadwalKerja> jadwalkerjaKary;
    private List<DataItemKeterlambatan> stTelat;

    /**
     * Parsed from datalclat/datalclng in initArea. These, not the device's position, are the
     * coordinates sent with a saved attendance, and they stay 0.0 until a unit is selected and the
     * map setup has run.
     */
    public double kodelat,kodelng;
    /**
     * Centres of the geofence circles: at most the one selected unit, rebuilt on each tap.
     */
    private List<LatLng> areaAbsen;

    private static final int MY_PERMISSIONS_REQUEST_FINE_LOCATION=111;

    private DatabaseReference myLocationRef;
    private GeoFire geoFire;
    /**
     * Every GeoQuery opened in onMapReady is kept here so stopLocationUpdates can detach its
     * listeners. Without that, repeated taps would stack queries, and each one would call
     * onKeyEntered on its own.
     */
    private final List<GeoQuery> geoQueries = new ArrayList<>();
    /**
     * Marker for the latest device fix. It is removed and re-added after each GeoFire write, so at
     * most one is on the map.
     */
    private Marker currentUser;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Built in CekMaps and read by onMapReady; both the request and the callback must exist before
     * the map-ready callback asks for updates.
     */
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private GoogleMap mMap;
    /**
     * A second location stream, started in onCreate through GoogleApiClient, with this activity as
     * its listener.
     */
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    @BindView(R.id.recy_log_absen)
    RecyclerView rvLogAbsen;

    private List<DataItemLogAbsen> logAbsens;
    /**
     * The last shift dialog shown; onClick dismisses it after a shift is picked.
     */
    private Dialog dialogShift;

    /**
     * Filled by the network callbacks: stLokasiAbsenKry from CekStatusLokasiAbsen, harikerja and
     * IDst_shift from getHariKerja, and kodeJadKerja from the schedule response, which is then
     * sent on save.
     */
    public String stLokasiAbsenKry,harikerja,TglJam,showTitle,kodeJadKerja,IDst_shift,JamPublic;
    /**
     * lcstatus_absen is chosen in the confirm dialogs: 1 or 2 for normal check-in or check-out, 3
     * or 4 for the overtime ones. statusTerlambat stays null until the lateness response arrives.
     */
    public Integer lcstatus_absen,statusTerlambat;
    public int lnkode;


    /**
     * Created together with the activity on the main thread, so the clock and retry runnables run
     * on the main looper and may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Each run writes the current device time and date, then reposts itself 1000 ms later. One
     * chain must be running at a time, so onKeyEntered removes pending runs before restarting it
     * and onDestroy clears them all.
     */
    private Runnable mRunJamserver = new Runnable() {

        @Override
        public void run() {
            Date ds = Calendar.getInstance().getTime();
            tvjamserver.setText(HeroHelper.dateToStringTime2(ds));
            tvidtanggal.setText(HeroHelper.dateToString(ds));
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.absensi_input_activity);
        ButterKnife.bind(this);
        manager = new SessionManager(this);
        // The value "1" selects the normal labels and statuses; any other value selects the
        // overtime ones.
        String jenis_absensi = getIntent().getStringExtra("jenis_absensi");
        if (jenis_absensi.equals("1")){
            Tvjenis_absensi.setText("Pilih Absen Normal");
            check_in.setText("Masuk Normal");
            check_out.setText("Pulang Normal");
        }else {
            check_in.setText("Masuk Lembur");
            check_out.setText("Pulang Lembur");
            Tvjenis_absensi.setText("Pilih Absen Lembur");
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        // Both buttons start hidden and are made visible only through showTombolAbsen.
        check_out.setVisibility(View.GONE);
        check_in.setVisibility(View.GONE);
        tvidnamauser.setText(manager.getnamaUser());

        // The permission answer comes back asynchronously, so the location setup below runs before
        // the user responds. A missing permission then shows up as the SecurityException caught in
        // registerRequestUpdate.
        if (ContextCompat.checkSelfPermission(absensi_input.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(absensi_input.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_FINE_LOCATION);
        }

        // Without Play services, neither the GoogleApiClient nor its location request is started.
        if (checkPlayServices()) {
            startFusedLocation();
            registerRequestUpdate(this);
        }
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_left_white);
            actionBar.setTitle("Absensi Online");
        }
        // All of these loads are asynchronous, so their responses may arrive in any order.
        getKeterlambatan();

        // Check-out asks for confirmation first. Only the positive button sets the status (2 for
        // normal, 4 for overtime) and saves with code "2".
        check_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(absensi_input.this);
                if (jenis_absensi.equals("1")){
                    builder.setTitle("Absen Normal Pulang ?");
                }else {
                    builder.setTitle("Absen Lembur Pulang ?");
                }

                builder.setMessage("Semoga Sehat Selalu!!");
                builder.setPositiveButton("Oke", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (jenis_absensi.equals("1")){
                            lcstatus_absen=2;
                        }else{
                            lcstatus_absen=4;
                        }
                        // The status has to be assigned before this call, because prosesSaveData
                        // reads the field rather than taking a parameter.
                        prosesSaveData("2");
                    }
                });
                builder.setNegativeButton("No",null);
                builder.show();
                }
                });

        // Check-in works like check-out, with status 1 or 3 and save code "1".
        check_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(absensi_input.this);

                if (jenis_absensi.equals("1")){
                    builder.setTitle("Absen Normal Masuk ?");
                }else{
                    builder.setTitle("Absen Lembur Masuk ?");
                }
                builder.setMessage("Semoga Sehat Selalu!!");
                builder.setPositiveButton("Oke", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (jenis_absensi.equals("1")){
                            lcstatus_absen=1;
                        }else {
                            lcstatus_absen=3;
                        }
                        prosesSaveData("1");
                    }
                });
                builder.setNegativeButton("No",null);
                builder.show();
            }
        });

        // Starts the unit list, the clock (run once here, after which it reposts itself), the
        // location-check status and today's log.
        setDataUnitID();
        mRunJamserver.run();
        CekStatusLokasiAbsen();
        show_log();
    }

    /**
     * Builds a long toast from the custom icon-and-text layout to warn that lateness blocks
     * attendance. The layout is inflated without a parent because the toast takes it as its view.
     */
    private void toastIconInfo(){
        int icon=R.drawable.ic_error_outline;
        String msg="Keterlambatan lebih dari 2 kali, Silahkan hub SDM!";
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        View layout =  getLayoutInflater().inflate(R.layout.toast_icon_text, null);

        TextView text =  layout.findViewById(R.id.message);
        text.setText(msg);

        ImageView imgview =  layout.findViewById(R.id.icon);
        imgview.setImageResource(icon);

        CardView parentView =  layout.findViewById(R.id.parent_view);
        parentView.setCardBackgroundColor(getResources().getColor(R.color.grey_90));

        toast.setView(layout);
        toast.show();
    }

    /**
     * Asks the server for the lateness record of the session's unit and PIN for the current month
     * and year. A null body, a result other than "true" or a network failure leaves
     * statusTerlambat null.
     */
    private void getKeterlambatan(){
        String id_unit = manager.getfidUnit();
        String idabsen = manager.getPinAbsen();
        String bulan=HeroHelper.BulanSekarang_hi();
        String tahun=HeroHelper.TahunSekarang_hi();
        ConfigRetrofit.getInstance().getTelat(id_unit,idabsen,bulan,tahun)
                .enqueue(new Callback<ResponseKeterlambatan>() {
                    @Override
                    public void onResponse(Call<ResponseKeterlambatan> call, Response<ResponseKeterlambatan> response) {
                        if (response.body() == null) return;
                        String res = response.body().getResult();
                        if (res.equals("true")){
                            stTelat = response.body().getData();
                            cekStTelat(stTelat);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseKeterlambatan> call, Throwable t) {

                    }
                });
    }
    /**
     * Only the first record counts, and its status is parsed as an integer. For example, "3" gives
     * 3, which is at least 2, so both buttons are hidden and the warning is shown; "1" leaves the
     * buttons as they are.
     */
    private void cekStTelat(List<DataItemKeterlambatan> stTelat){
        String keterangan = stTelat.get(0).getStatusKeterlambatan().toString();
        statusTerlambat = Integer.valueOf(keterangan);
        if (statusTerlambat >= 2 ){
            check_out.setVisibility(View.GONE);
            check_in.setVisibility(View.GONE);
            toastIconInfo();
        }
    }

    /**
     * Posts one attendance with save code "1" or "2", the unit coordinates from initArea, the
     * shown schedule times, the shift code from the last schedule response (null if none has
     * arrived yet) and lcstatus_absen.
     */
    private void prosesSaveData(String kode_absen){
        String tipe = "HP";
        String pinabsen = manager.getPinAbsen();
        String fidUnit = manager.getfidUnit();

        String kodeLat = String.valueOf(kodelat);
        String kodeLng = String.valueOf(kodelng);
        // The times are read from the views, so a save made before the schedule response arrives
        // sends whatever text the views hold.
        String idjammasuk = idJamMasuk.getText().toString();
        String idJampulang = idJamPulang.getText().toString();
        Integer jenisPerangkat=2;
        ConfigRetrofit.getInstance()
                .getSaveAbsen(tipe,pinabsen,"0","1",kode_absen,fidUnit,kodeLat,kodeLng,idjammasuk,idJampulang,kodeJadKerja,jenisPerangkat,lcstatus_absen)
                .enqueue(new Callback<ServerResponse>() {
                    @Override
                    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                        // A missing body, or any result other than the string "true", counts as
                        // failure; the log is reloaded only on success.
                        if (response.body() == null || !"true".equals(response.body().getResult())) {
                            Toast.makeText(absensi_input.this,"Gagal!!",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        show_log();
                        Toast.makeText(absensi_input.this,"Berhasil!!",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<ServerResponse> call, Throwable t) {
                        Toast.makeText(absensi_input.this,"Gagal!!",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Each tap restarts the map and geofence setup and reloads the work-day data, then checks the
     * location status fetched in onCreate. If that status has not loaded yet, String.valueOf turns
     * null into "null", which matches no case.
     */
    public void takeAbsen(View view) {

        CekMaps();
        getHariKerja();
        String hasil_cek = String.valueOf(stLokasiAbsenKry);
        switch (hasil_cek){
            // Status "1" shows the buttons at once, without waiting for the geofence; for any
            // other value they appear only through onKeyEntered.
            case "1":
                showTombolAbsen();

                break;
        }
    }

    /** Shows check-in and check-out, unless lateness this month blocks them (see cekStTelat). */
    private void showTombolAbsen() {
        // The null check lets the buttons show when the lateness response has not arrived or has
        // failed.
        if (statusTerlambat != null && statusTerlambat >= 2) return;
        check_out.setVisibility(View.VISIBLE);
        check_in.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the location-check status for the session's work location and getNikKaryawan value.
     * Only the first record's value is kept, in stLokasiAbsenKry.
     */
    private  void CekStatusLokasiAbsen(){

        String idLokasiKerja = manager.getFidlokasiKerja();
        String nikKaryawan = manager.getNikKaryawan();
        ConfigRetrofit.getInstance().getStlokasiAbsen(idLokasiKerja,nikKaryawan)
                .enqueue(new Callback<ResponseStLokasiAbsen>() {
                    @Override
                    public void onResponse(Call<ResponseStLokasiAbsen> call, Response<ResponseStLokasiAbsen> response) {
                        if (response.body() == null) return;
                        String res = response.body().getResult();
                        if (res.equals("true")){
                            STlokabsen = response.body().getData();
                            cekStLokKerja(STlokabsen);

                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseStLokasiAbsen> call, Throwable t) {

                    }
                    private void cekStLokKerja(List<DataItemGetStlokasiAbsen> Stlok){
                        String value = Stlok.get(0).getStLokasiAbsen().toString();
                        stLokasiAbsenKry=value;
                    }
                });

    }

    /**
     * Loads the work-day record for the session's employee and unit, then decides how the schedule
     * is fetched.
     */
    private void getHariKerja(){
        String nik = manager.getNikKaryawan();
        String id_unit = manager.getfidUnit();
        ConfigRetrofit.getInstance().getharikerjah(nik,id_unit).enqueue(new Callback<ResponseHariKerja>() {
            @Override
            public void onResponse(Call<ResponseHariKerja> call, Response<ResponseHariKerja> response) {
                if (response.body() == null) return;
                String res = response.body().getResult();
                if (res.equals("true")){
                    stharikerja = response.body().getData();
                    cekstatuskerja(stharikerja);
                    
                }else{
                    Toast.makeText(absensi_input.this,"Data Tidak Ditemukan",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<ResponseHariKerja> call, Throwable t) {

            }
            // Only the first record is used. A work-day value of "1" maps to "M" and "0" maps to
            // "L"; any other value keeps the previous harikerja.
            private void cekstatuskerja(List<DataItemHariKerja> stkerjah){
                String hk = stkerjah.get(0).getHariKerja().toString();
                String shiftid = stkerjah.get(0).getShiftid().toString();
                IDst_shift = shiftid;
                switch (hk){
                    case "1":
                       harikerja = "M";
                        break;
                    case "0":
                        harikerja = "L";
                        break;
                }
                // shift workers pick their shift; others get the morning schedule
                switch (shiftid){
                    case "1":
                        showDialogShift();
                        break;
                    case "0":
                        getJamKerja("P");
                        break;
                }
            }
            // The three shift buttons route to the activity's onClick, which maps them to schedule
            // codes "P", "S" and "M". The dialog is stored in dialogShift so onClick can close it.
            // The copied window params make it full width with wrapped height once they are
            // applied after show().
            private void showDialogShift(){
                final Dialog dialog = new Dialog(absensi_input.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_shift_sdm);
                dialog.setCancelable(true);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                Button idshift_pagi = dialog.findViewById(R.id.idshift_pagi);
                idshift_pagi.setOnClickListener(absensi_input.this);
                Button idshift_siang = dialog.findViewById(R.id.idshift_siang);
                idshift_siang.setOnClickListener(absensi_input.this);
                Button idshift_malam = dialog.findViewById(R.id.idshift_malam);
                idshift_malam.setOnClickListener(absensi_input.this);
                dialog.show();
                dialogShift = dialog;

                dialog.getWindow().setAttributes(params);
            }
        });


    }
    /**
     * Fetches the schedule for the session's unit and a shift code. It then shows the first
     * entry's start and end times and keeps its shift code for the next save.
     */
    private void getJamKerja(String shift){
        String id_unit= manager.getfidUnit().toString();
        ConfigRetrofit.getInstance().getJamKerjaKary(id_unit,shift)
                .enqueue(new Callback<ResponseJadwalKerja>() {
                    @Override
                    public void onResponse(Call<ResponseJadwalKerja> call, Response<ResponseJadwalKerja> response) {
                        if (response.body() == null) return;
                        String Res = response.body().getResult();
                        if (Res.equals("true")){
                            jadwalkerjaKary = response.body().getData();
                            jamKerja(jadwalkerjaKary);
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseJadwalKerja> call, Throwable t) {
                        
                    }
                    
                    private void jamKerja(List<DataItemJadwalKerja> jadwal){
                        String jamMasuk = jadwal.get(0).getJamMasuk();
                        String jamPulang = jadwal.get(0).getJamPulang();
                        String kodeShift = jadwal.get(0).getKodeShift();
                        idJamPulang.setText(jamPulang);
                        idJamMasuk.setText(jamMasuk);
                        kodeJadKerja = kodeShift;
                    }
                });
    }

    /**
     * Dexter checks or requests fine location. On grant, the previous stream and queries are
     * stopped before new ones are built, so repeated taps leave only one active set. onMapReady
     * reads areaAbsen and geoFire, which this same grant callback sets up.
     */
    private void CekMaps(){
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        stopLocationUpdates();
                        buildLocationRequest();
                        buildLocationCallback();
                        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(absensi_input.this);

                        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
                        mapFragment.getMapAsync(absensi_input.this);

                        initArea();
                        settingGeoFire();
                    }

                    // Device positions are written under this database path, and the area queries
                    // read the same path.
                    private void settingGeoFire() {
                        myLocationRef = FirebaseDatabase.getInstance().getReference("EPresensiRajawali2");
                        geoFire = new GeoFire(myLocationRef);
                    }

                    // Rebuilds the area from the spinner's unit. If no unit has been reported yet,
                    // the list stays empty, so onMapReady draws no circle and opens no query.
                    private void initArea() {
                        areaAbsen = new ArrayList<>();
                        if (datalclat == null) return;
                        kodelat=Double.parseDouble(datalclat);
                        kodelng=Double.parseDouble(datalclng);
                        areaAbsen.add(new LatLng(kodelat,kodelng));
                    }


                    // Fixes are used only once the map exists. Each one is written to GeoFire
                    // under the session's getNikKaryawan key, which can trigger onKeyEntered.
                    // After the write completes, the marker is replaced, the coordinates are
                    // stored in the session and the camera moves to zoom 15.
                    private void buildLocationCallback() {
                        locationCallback = new LocationCallback(){

                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                if (mMap!=null){
                                    geoFire.setLocation(manager.getNikKaryawan(), new GeoLocation(locationResult.getLastLocation().getLatitude(),
                                            locationResult.getLastLocation().getLongitude()), new GeoFire.CompletionListener() {
                                        @Override
                                        public void onComplete(String key, DatabaseError error) {
                                            if (currentUser != null) currentUser.remove();
                                            currentUser = mMap.addMarker(new MarkerOptions()
                                                    .position(new LatLng(locationResult.getLastLocation().getLatitude(),
                                                            locationResult.getLastLocation().getLongitude()))
                                                    .title("You"));
                                            manager.setlatKoordinat(String.valueOf(locationResult.getLastLocation().getLatitude()));
                                            manager.setlngKoordinat(String.valueOf(locationResult.getLastLocation().getLongitude()));
                                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentUser.getPosition(),15.0f));
                                        }
                                    });
                                }
                            }
                        };
                    }


                    // High-accuracy updates roughly every 5 s, at most every 3 s, and only after
                    // the device has moved at least 10 m.
                    private void buildLocationRequest() {
                        locationRequest = new LocationRequest();
                        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                        locationRequest.setInterval(5000);
                        locationRequest.setFastestInterval(3000);
                        locationRequest.setSmallestDisplacement(10f);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(absensi_input.this,"You must enable permission",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                    }
                }).check();
    }


    /**
     * Registers the GoogleApiClient stream one second later on the main handler. A
     * SecurityException, such as missing permission, ends the attempts. Any other exception
     * reconnects the client if it is not connected and schedules another attempt, repeating each
     * second until one succeeds or onDestroy clears the handler.
     */
    private void registerRequestUpdate(final LocationListener listener) {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(100);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, listener);
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    // reconnect and retry until the client accepts the request
                    if (!isGoogleApiClientConnected()) {
                        mGoogleApiClient.connect();
                    }
                    registerRequestUpdate(listener);
                }
            }
        }, 1000);
    }

    public boolean isGoogleApiClientConnected() {
        return mGoogleApiClient != null && mGoogleApiClient.isConnected();
    }

    /**
     * Builds the GoogleApiClient once and connects it; later calls only connect again. Its
     * connection callbacks are empty, so the retry loop in registerRequestUpdate is what waits for
     * the connection.
     */
    private void startFusedLocation() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(@Nullable Bundle bundle) {
                        }

                        @Override
                        public void onConnectionSuspended(int i) {

                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

                        }
                    }).build();
            mGoogleApiClient.connect();
        } else
            mGoogleApiClient.connect();
    }


    /**
     * Returns true only when Play services report SUCCESS. A user-recoverable problem shows a
     * toast but keeps the screen open; any other problem also finishes the activity.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                Toast.makeText(getApplicationContext(),
                        "This device is supported. Please download google play services",
                        Toast.LENGTH_LONG)
                        .show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "This device is not supported.", Toast.LENGTH_LONG).show();
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Called through getMapAsync in CekMaps. It returns early only when the fused client exists,
     * the device runs API 23 or later, and neither fine nor coarse location is granted.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap=googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        if (fusedLocationProviderClient!=null && Build.VERSION.SDK_INT>=Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            return;
        }
        // Clears any stream and queries still active, then requests new updates with the request
        // and callback built in CekMaps.
        stopLocationUpdates();
        fusedLocationProviderClient.requestLocationUpdates(locationRequest,locationCallback, Looper.myLooper());


        // Each area point gets a 50 m circle (map circle radius is in metres) and a GeoFire query
        // with radius 0.5 km, which is 500 m. The query radius, not the circle, decides entry.
        // Each query is kept for stopLocationUpdates.
        for (LatLng latLng:areaAbsen) {
            // The fill 0x22FF0000 is ARGB red at alpha 0x22 (34 of 255, about 13% opaque), under a
            // solid red outline 5 pixels wide.
            mMap.addCircle(new CircleOptions().center(latLng)
                    .radius(50)
                    .strokeColor(Color.RED)
                    .fillColor(0x22FF0000)
                    .strokeWidth(5.0f));
            GeoQuery geoQuery = geoFire.queryAtLocation(new GeoLocation(latLng.latitude,latLng.longitude),0.5);
            geoQuery.addGeoQueryEventListener(absensi_input.this);
            geoQueries.add(geoQuery);
        }
    }

    /** Ends the location updates and area queries that the last tap started. */
    private void stopLocationUpdates() {
        if (fusedLocationProviderClient != null) fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        for (GeoQuery geoQuery : geoQueries) geoQuery.removeAllListeners();
        // Emptying the list after detaching keeps it limited to the queries of the current setup.
        geoQueries.clear();
    }


    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * GeoFire reports every key inside a query's radius, so keys other than this employee's are
     * ignored. Entry shows the buttons (subject to lateness), restarts the clock as a single chain
     * and reloads the log.
     */
    @Override
    public void onKeyEntered(String key, GeoLocation location) {
        if (!key.equals(manager.getNikKaryawan())) return;
        Toast.makeText(this,"Didalam Area",Toast.LENGTH_SHORT).show();
        showTombolAbsen();
        // Removing pending runs first keeps one clock chain; running without it would start a
        // second chain ticking alongside the first.
        mHandler.removeCallbacks(mRunJamserver);
        mRunJamserver.run();
        show_log();
    }

    /**
     * Leaving the area only shows a toast; buttons that are already visible stay visible.
     */
    @Override
    public void onKeyExited(String key) {
        if (!key.equals(manager.getNikKaryawan())) return;
        Toast.makeText(this,"Diluar Area",Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a toast each time this employee's key moves within the area.
     */
    @Override
    public void onKeyMoved(String key, GeoLocation location) {
        if (!key.equals(manager.getNikKaryawan())) return;
        Toast.makeText(this,"onKeyMoved",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGeoQueryReady() {

    }

    @Override
    public void onGeoQueryError(DatabaseError error) {

    }



    /**
     * Loads every unit and fills the spinner with their names. Four parallel arrays share the
     * spinner's positions, so the listener can look up a unit's id and coordinates by index.
     */
    private void setDataUnitID(){
        manager = new SessionManager(this);
        ConfigRetrofit.getInstance().getDataUnit().enqueue(new Callback<ResponseUnitDetail>() {
            @Override
            public void onResponse(Call<ResponseUnitDetail> call, Response<ResponseUnitDetail> response) {
                if (response.body() == null) return;
                String res = response.body().getResult();
                if (res.equals("true")){
                    dataUnit = response.body().getData();
                    String[] itemid = new String[dataUnit.size()];
                    String[] namaunit = new String[dataUnit.size()];
                    String[] loclat = new String[dataUnit.size()];
                    String[] loclong = new String[dataUnit.size()];
                    for (int i = 0 ; i<dataUnit.size() ; i++){
                        itemid[i] = dataUnit.get(i).getIdUnit().toString();
                        namaunit[i] = dataUnit.get(i).getNama().toString();
                        loclat[i] = dataUnit.get(i).getLatitude().toString();
                        loclong[i] = dataUnit.get(i).getLongitude().toString();
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(absensi_input.this,
                            android.R.layout.simple_spinner_dropdown_item, namaunit);
                    spinidunit.setAdapter(adapter);
                    String fid_unit= manager.getfidUnit();
                    // Known session unit ids select a fixed spinner position, which relies on the
                    // server returning units in that order. For example, "17" selects position 2
                    // and locks the spinner, while "11" selects position 0 and leaves it enabled.
                    // An id not listed keeps the default selection and an enabled spinner.
                    switch (fid_unit){
                        case "11":
                            spinidunit.setSelection(0);
                            spinidunit.setEnabled(true);
                            break;
                        case "15":
                            spinidunit.setSelection(1);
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
                        case "26":
                            spinidunit.setSelection(6);
                            spinidunit.setEnabled(false);
                            break;
                    }

                    spinidunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int index, long arg3) {
                            // A new selection only updates the stored id and coordinates; the
                            // geofence area picks them up on the next tap.
                            strIdunit = itemid[index];
                            datalclat = loclat[index];
                            datalclng = loclong[index];
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseUnitDetail> call, Throwable t) {

            }
        });
    }

    /**
     * Stops the fused stream and the queries, and clears the clock and any pending registration
     * retry. It then removes this listener from the GoogleApiClient stream and disconnects the
     * client.
     */
    @Override
    protected void onDestroy() {
        stopLocationUpdates();
        mHandler.removeCallbacksAndMessages(null);
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the three shift buttons use the activity as click listener, so dialogShift has been set
     * whenever this runs. Each choice fetches that shift's schedule, and the dialog is closed
     * afterwards.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.idshift_pagi :
                getJamKerja("P");
                Toast.makeText(absensi_input.this,"pagi",Toast.LENGTH_SHORT).show();
                break;
            case R.id.idshift_siang :
                getJamKerja("S");
                Toast.makeText(absensi_input.this,"siang",Toast.LENGTH_SHORT).show();
                break;
            case R.id.idshift_malam :
                getJamKerja("M");
                Toast.makeText(absensi_input.this,"malam",Toast.LENGTH_SHORT).show();
                break;
        }
        dialogShift.dismiss();
    }
    /**
     * Loads the attendance log for the session's unit and PIN at the current date-time from
     * HeroHelper. It runs on create, after a successful save and on area entry.
     */
    private void show_log(){
        String PinAbsen = manager.getPinAbsen();
        String TglJam = HeroHelper.tglJamSekarang_hi();
        String FidUnit= manager.getfidUnit();
        ConfigRetrofit.getInstance().getLogAbsen(FidUnit,TglJam,PinAbsen)
                .enqueue(new Callback<ResponseDataLogAbsen>() {
                    @Override
                    public void onResponse(Call<ResponseDataLogAbsen> call, Response<ResponseDataLogAbsen> response) {
                        if (response.body() == null) return;
                        String Res = response.body().getResult();
                        if (Res.equals("true")){
                            logAbsens = response.body().getData();
                            tampilView(logAbsens);
                        }else{
                            Toast.makeText(absensi_input.this,"Tidak ditemukan",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDataLogAbsen> call, Throwable t) {

                    }

                    // Each load sets a fresh adapter, layout manager and animator on the list
                    // rather than updating the old adapter.
                    private void tampilView(List<DataItemLogAbsen> ditemlog){
                        Adapter_log_absen adapter = new Adapter_log_absen(absensi_input.this,ditemlog);
                        rvLogAbsen.setHasFixedSize(true);
                        rvLogAbsen.setLayoutManager(new LinearLayoutManager(absensi_input.this));
                        rvLogAbsen.setAdapter(adapter);
                        rvLogAbsen.setItemAnimator(new DefaultItemAnimator());
                    }
                });
    }

}
