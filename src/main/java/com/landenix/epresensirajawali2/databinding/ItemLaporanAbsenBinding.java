/*
 * Holds the views of one item_laporan_absen layout: two ImageViews and four TextViews under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind, which
 * finds the six children in field order. bind builds the binding only if all of them are present.
 * A missing child stops the search at that point and raises a NullPointerException carrying the
 * child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landenix.epresensirajawali2.R;

public final class ItemLaporanAbsenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCircleImage;

  @NonNull
  public final ImageView idImageStatus;

  @NonNull
  public final TextView idjamabsen;

  @NonNull
  public final TextView idjenisAbsen;

  @NonNull
  public final TextView idselisihjam;

  @NonNull
  public final TextView idtanggal;

  /**
   * Only bind calls this, so each argument has been checked non-null beforehand.
   */
  private ItemLaporanAbsenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idCircleImage, @NonNull ImageView idImageStatus,
      @NonNull TextView idjamabsen, @NonNull TextView idjenisAbsen, @NonNull TextView idselisihjam,
      @NonNull TextView idtanggal) {
    this.rootView = rootView;
    this.idCircleImage = idCircleImage;
    this.idImageStatus = idImageStatus;
    this.idjamabsen = idjamabsen;
    this.idjenisAbsen = idjenisAbsen;
    this.idselisihjam = idselisihjam;
    this.idtanggal = idtanggal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaporanAbsenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaporanAbsenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand below; parent must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.item_laporan_absen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaporanAbsenBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its ID.
    int id;
    // If id_circle_image and id_image_status are found but idjamabsen is missing, id holds
    // R.id.idjamabsen at the break and the remaining three children are not searched.
    missingId: {
      id = R.id.id_circle_image;
      ImageView idCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (idCircleImage == null) {
        break missingId;
      }

      id = R.id.id_image_status;
      ImageView idImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (idImageStatus == null) {
        break missingId;
      }

      id = R.id.idjamabsen;
      TextView idjamabsen = ViewBindings.findChildViewById(rootView, id);
      if (idjamabsen == null) {
        break missingId;
      }

      id = R.id.idjenis_absen;
      TextView idjenisAbsen = ViewBindings.findChildViewById(rootView, id);
      if (idjenisAbsen == null) {
        break missingId;
      }

      id = R.id.idselisihjam;
      TextView idselisihjam = ViewBindings.findChildViewById(rootView, id);
      if (idselisihjam == null) {
        break missingId;
      }

      id = R.id.idtanggal;
      TextView idtanggal = ViewBindings.findChildViewById(rootView, id);
      if (idtanggal == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemLaporanAbsenBinding((LinearLayout) rootView, idCircleImage, idImageStatus,
          idjamabsen, idjenisAbsen, idselisihjam, idtanggal);
    }
    // The numeric ID is turned into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
