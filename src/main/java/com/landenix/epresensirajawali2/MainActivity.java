/*
 * Hosts the dashboard: the bottom navigation swaps Home, Info or Profile into one container, and
 * each onCreate asks the API for this package's published version. When that version code, parsed
 * as an integer, is above the installed versionCode, a VersiAppFragment is shown. It carries the
 * version string and replaces whatever fragment is in the container, through the same
 * tampilFragment path the navigation uses. A failed call, a missing body or a result other than
 * "true" leaves the screen as it is.
 */
package com.landenix.epresensirajawali2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landenix.epresensirajawali2.fragment.MainVersi.VersiAppFragment;
import com.landenix.epresensirajawali2.fragment.dashboard.HomeFragment;
import com.landenix.epresensirajawali2.fragment.dashboard.InfoFragment;
import com.landenix.epresensirajawali2.fragment.dashboard.ProfileFragment;
import com.landenix.epresensirajawali2.model.versi_app.ResponseVersiApp;
import com.landenix.epresensirajawali2.network.ConfigRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dashboard: Home, Info and Profile on a bottom navigation, and the notice of a newer version.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.id_bottom_navigation);
        navigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            // Any item id other than Info or Profile, Home included, falls back to HomeFragment.
            // Returning true marks the tapped item as selected.
            tampilFragment(id == R.id.nav_info ? new InfoFragment()
                    : id == R.id.nav_profile ? new ProfileFragment() : new HomeFragment());
            return true;
        });
        // Only on a fresh start: after recreation the fragment manager restores the last fragment,
        // and adding Home here would replace it.
        if (savedInstanceState == null) {
            tampilFragment(new HomeFragment());
        }
        cekVersiApp();
    }

    private void tampilFragment(Fragment fragment) {
        // replace removes whatever is in the container, so only one of these fragments is shown
        // there at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.id_container, fragment).commit();
    }

    private void cekVersiApp() {
        ConfigRetrofit.getInstance().getVersiApp(getPackageName()).enqueue(new Callback<ResponseVersiApp>() {
            @Override
            public void onResponse(Call<ResponseVersiApp> call, Response<ResponseVersiApp> response) {
                if (response.body() == null || !"true".equals(response.body().getResult())) return;
                String versi = response.body().getData().get(0).getVersionCode();
                // Example: a server code "12" against an installed 11 shows the notice, while "11"
                // or lower does nothing. A string that is not a whole number makes parseInt throw.
                if (Integer.parseInt(versi) > versiTerpasang()) {
                    Bundle args = new Bundle();
                    args.putString("versi_app", versi);
                    VersiAppFragment fragment = new VersiAppFragment();
                    fragment.setArguments(args);
                    tampilFragment(fragment);
                }
            }

            @Override
            public void onFailure(Call<ResponseVersiApp> call, Throwable t) {
            }
        });
    }

    private int versiTerpasang() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail, so the checked exception
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
