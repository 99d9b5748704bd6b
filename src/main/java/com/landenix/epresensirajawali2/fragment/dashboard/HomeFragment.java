/*
 * Builds the dashboard screen from two tappable layouts and two lists filled from the network.
 * onCreateView binds the views, sets the listeners, then starts two independent Retrofit calls:
 * one for the attendance log of the current session and one for news items. Each response whose
 * result is "true" builds a fresh adapter for its own RecyclerView. Tapping the input layout opens
 * DialogAbsensiFragment after a one second delay, and the report layout starts rekap_log_absensi.
 */
package com.landenix.epresensirajawali2.fragment.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landenix.epresensirajawali2.R;
import com.landenix.epresensirajawali2.adapter.absen_online.Adapter_log_absen;
import com.landenix.epresensirajawali2.adapter.berita.Adapter_berita;
import com.landenix.epresensirajawali2.fragment.DialogAbsensiFragment;
import com.landenix.epresensirajawali2.helper.HeroHelper;
import com.landenix.epresensirajawali2.helper.SessionManager;
import com.landenix.epresensirajawali2.model.berita.DataItemBerita;
import com.landenix.epresensirajawali2.model.berita.ResponseBerita;
import com.landenix.epresensirajawali2.model.datalogabsen.DataItemLogAbsen;
import com.landenix.epresensirajawali2.model.datalogabsen.ResponseDataLogAbsen;
import com.landenix.epresensirajawali2.network.ConfigRetrofit;
import com.landenix.epresensirajawali2.network.ConfigRetrofitWeb;
import com.landenix.epresensirajawali2.ui.absensi.rekap_log_absensi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    /**
     * These four fields are set by ButterKnife.bind in onCreateView and are null until then.
     */
    @BindView(R.id.tv_input_absensi) LinearLayout tv_input_absensi;
    @BindView(R.id.id_rekap_laporan) LinearLayout id_rekap_laporan;
    @BindView(R.id.id_dasboard_absen) RecyclerView Rcdasboard_absen;
    @BindView(R.id.beritarecyclerView) RecyclerView beritarecyclerView;
    Unbinder unbinder;

    private SessionManager manager;
    /**
     * Each list holds the data of the latest successful response; in this class it is only passed
     * to an adapter.
     */
    private List<DataItemLogAbsen> logAbsens;
    private List<DataItemBerita> beritaList;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home_dasboard, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        manager = new SessionManager(getActivity());

        //setClick_absensi
        tv_input_absensi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAction();
            }
        });

        // Starts the report screen without extras.
        id_rekap_laporan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), rekap_log_absensi.class);
                startActivity(intent);
            }
        });

        // Both requests are sent each time the view is created, so returning to this fragment
        // fetches again. They run concurrently and may finish in either order, since each touches
        // only its own RecyclerView.
        show_log();
        show_web();
        return rootView;
    }

    //web
    private void show_web(){
        // News comes from ConfigRetrofitWeb, a different client from the ConfigRetrofit used for
        // the log.
        ConfigRetrofitWeb.getInstance().getBerita().enqueue(new Callback<ResponseBerita>() {
            @Override
            public void onResponse(Call<ResponseBerita> call, retrofit2.Response<ResponseBerita> response) {
                // Retrofit gives a null body for a non-success HTTP status; the list is then left
                // untouched and no message is shown.
                if (response.body() == null) return;
                String result = response.body().getResult();
                // Only the exact string "true" fills the list; any other value, such as "false",
                // shows nothing.
                if (result.equals("true")){
                    beritaList = response.body().getData();
                    tampilViewBerita(beritaList);
                }
            }

            @Override
            public void onFailure(Call<ResponseBerita> call, Throwable t) {
                // Reached on network or conversion errors, not on HTTP error codes; the toast
                // takes its context from the RecyclerView.
                Toast.makeText(beritarecyclerView.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }

            // Declared inside the callback, so it is reachable only from there; it builds a new
            // adapter for every response rather than updating an existing one.
            private void tampilViewBerita(List<DataItemBerita> beritas) {
                Adapter_berita adapter_berita = new Adapter_berita(getActivity(), beritas);
                beritarecyclerView.setHasFixedSize(true);
                beritarecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                beritarecyclerView.setAdapter(adapter_berita);
                beritarecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        });
    }

    private void show_log(){
        // The log query is keyed by unit, today's date from HeroHelper and the session PIN,
        // passed to getLogAbsen in that order.
        String pin     = manager.getPinAbsen();
        String tanggal = HeroHelper.tglJamSekarang_hi();
        String unit_id = manager.getfidUnit();
        ConfigRetrofit.getInstance().getLogAbsen(unit_id, tanggal, pin).enqueue(new Callback<ResponseDataLogAbsen>() {
            @Override
            public void onResponse(Call<ResponseDataLogAbsen> call, retrofit2.Response<ResponseDataLogAbsen> response) {
                // Same handling as the news call: a null body or a result other than "true" leaves
                // the log list unfilled.
                if (response.body() == null) return;
                String result = response.body().getResult();
                if (result.equals("true")){
                    logAbsens = response.body().getData();
                    tampilView(logAbsens);
                }
            }

            // A failure is shown in a toast; the log list stays empty.
            @Override
            public void onFailure(Call<ResponseDataLogAbsen> call, Throwable t) {
                Toast.makeText(Rcdasboard_absen.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces any earlier adapter on the log RecyclerView with one over the given list;
     * setHasFixedSize tells the view its size does not depend on the adapter's contents.
     */
    private void tampilView(List<DataItemLogAbsen> logAbsens) {
        Adapter_log_absen adapter_log_absen = new Adapter_log_absen(getActivity(), logAbsens);
        Rcdasboard_absen.setHasFixedSize(true);
        Rcdasboard_absen.setLayoutManager(new LinearLayoutManager(getActivity()));
        Rcdasboard_absen.setAdapter(adapter_log_absen);
        Rcdasboard_absen.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * new Handler() uses the looper of the calling thread, here the main thread because this runs
     * from a click, so the Runnable runs on the UI thread 1000 ms later.
     */
    private void submitAction() {
        // show the attendance type dialog after a short delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showDialogAbsensi();
            }

            private void showDialogAbsensi() {
                // getActivity() is read when the delay ends. It is null if the fragment was
                // detached during that second, and then nothing is shown.
                if (!isAdded()) return;
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // A fresh dialog instance is created for every tap.
                DialogAbsensiFragment dialogAbsensiFragment = new DialogAbsensiFragment();
                FragmentTransaction ft = fm.beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Added as a normal fragment over android.R.id.content, not as a separate dialog
                // window. The back stack entry lets Back remove it. It is also added when the
                // screen was stopped during the delay, and shows when the user comes back.
                ft.add(android.R.id.content, dialogAbsensiFragment).addToBackStack(null).commitAllowingStateLoss();
            }
        }, 1000);
    }

}
