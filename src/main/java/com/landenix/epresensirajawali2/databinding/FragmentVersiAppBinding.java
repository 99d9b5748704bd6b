/*
 * Binds the fragment_versi_app layout, whose LinearLayout root holds an ImageView, a
 * CoordinatorLayout and a TextView looked up by ID. inflate passes the new root to bind, which
 * checks the three children in order and throws a NullPointerException naming the first one it
 * cannot find. Otherwise every field is set and non-null.
 */
package com.landenix.epresensirajawali2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landenix.epresensirajawali2.R;

public final class FragmentVersiAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CoordinatorLayout coordinatorLyt;

  @NonNull
  public final TextView idKeteranganUpdate;

  /**
   * Private constructor; bind is the only caller, after all three lookups have succeeded.
   */
  private FragmentVersiAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull CoordinatorLayout coordinatorLyt, @NonNull TextView idKeteranganUpdate) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.coordinatorLyt = coordinatorLyt;
    this.idKeteranganUpdate = idKeteranganUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersiAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersiAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done below. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_versi_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersiAppBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its ID.
    int id;
    // If bg_image is found but coordinator_lyt is not, id is R.id.coordinator_lyt at the break and
    // id_keterangan_update is never looked up.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.coordinator_lyt;
      CoordinatorLayout coordinatorLyt = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLyt == null) {
        break missingId;
      }

      id = R.id.id_keterangan_update;
      TextView idKeteranganUpdate = ViewBindings.findChildViewById(rootView, id);
      if (idKeteranganUpdate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentVersiAppBinding((LinearLayout) rootView, bgImage, coordinatorLyt,
          idKeteranganUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
