/*
 * Inflates the fragment_profile layout and returns it unchanged; no views are bound, filled or
 * given listeners.
 */
package com.landenix.epresensirajawali2.fragment.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.landenix.epresensirajawali2.R;

public class ProfileFragment extends Fragment {

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);

        // Any profile content shown must come from the layout itself, since nothing here sets it.
        return rootView;
    }

}
