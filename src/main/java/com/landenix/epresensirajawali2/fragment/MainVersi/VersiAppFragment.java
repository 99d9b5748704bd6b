/*
 * Shows a single line of text naming the newest app version, read from the fragment's arguments
 * under the key "versi_app".
 */
package com.landenix.epresensirajawali2.fragment.MainVersi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landenix.epresensirajawali2.R;

public class VersiAppFragment extends Fragment {

    @BindView(R.id.id_keterangan_update) TextView id_keterangan_update;
    Unbinder unbinder;
    public VersiAppFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_versi_app, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // The arguments Bundle must be set by whoever creates this fragment; a missing key yields
        // null, so the label reads "Untuk Versi Terbaru : null", while "2.1" gives "Untuk Versi
        // Terbaru : 2.1".
        String versi_app = getArguments().getString("versi_app");
        id_keterangan_update.setText("Untuk Versi Terbaru : " + versi_app);
        return rootView;
    }

}
