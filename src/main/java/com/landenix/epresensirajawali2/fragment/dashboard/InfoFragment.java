/*
 * Inflates the fragment_info layout and returns it, with no binding, listeners or data loading.
 */
package com.landenix.epresensirajawali2.fragment.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.landenix.epresensirajawali2.R;

public class InfoFragment extends Fragment {

    public InfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_info, container, false);

        // The view is not attached to container here; the fragment manager attaches it.
        return rootView;
    }

}
