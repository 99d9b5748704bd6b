/*
 * Holds only the FrameLayout root of fragment_history_absen; no child views are looked up, so bind
 * just checks the root and wraps it.
 */
package com.landenix.epresensirajawali2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landenix.epresensirajawali2.R;

public final class FragmentHistoryAbsenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHistoryAbsenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryAbsenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryAbsenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflation rather than through the inflater, so the parent only supplies
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_absen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryAbsenBinding bind(@NonNull View rootView) {
    // Explicit check despite the @NonNull annotation, because annotations are not enforced at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHistoryAbsenBinding((FrameLayout) rootView);
  }
}
