/*
 * Offers a choice between two attendance entries and hands the choice to absensi_input. After the
 * layout is inflated, ButterKnife fills the two LinearLayout fields, the fab is looked up
 * directly, and click listeners are set on all three. Either layout starts absensi_input with the
 * extra "jenis_absensi" set to "1" for id_absensi_normal or "2" for id_absensi_lembur, then
 * dismisses the fragment. The fab only dismisses it.
 */
package com.landenix.epresensirajawali2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landenix.epresensirajawali2.R;
import com.landenix.epresensirajawali2.helper.SessionManager;
import com.landenix.epresensirajawali2.ui.absensi.absensi_input;

public class DialogAbsensiFragment extends DialogFragment {

    /**
     * Filled by the ButterKnife.bind call in onCreateView and null before it, so the listeners
     * must be set after binding.
     */
    @BindView(R.id.id_absensi_normal) LinearLayout id_absensi_normal;
    @BindView(R.id.id_absensi_lembur) LinearLayout id_absensi_lembur;

    Unbinder unbinder;
    
    private SessionManager manager;
    public DialogAbsensiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the bind call just below must run before any
        // bound field is used.
        View rootView = inflater.inflate(R.layout.fragment_dialog_absensi, container, false);
        // Inflate the layout for this fragment
         unbinder = ButterKnife.bind(this, rootView);

        manager = new SessionManager(getActivity());

        FloatingActionButton button = rootView.findViewById(R.id.fab);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //setClick_absensi normal
        id_absensi_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), absensi_input.class);
                // The type travels as the String "1", not as an int.
                intent.putExtra("jenis_absensi", "1");
                startActivity(intent);

                dismiss();
            }
        });

        //setClick_absensi lembur
        id_absensi_lembur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), absensi_input.class);
                intent.putExtra("jenis_absensi", "2");
                startActivity(intent);

                dismiss();
            }
        });

        return rootView;
    }


}
