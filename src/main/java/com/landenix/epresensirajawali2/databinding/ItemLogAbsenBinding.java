/*
 * Binds item_log_absen: four TextViews and one ImageView found by ID inside a LinearLayout root.
 * bind looks up the five children in order, throws a NullPointerException naming the first missing
 * one, and otherwise builds the binding. The lytParent field is not looked up by ID. It is the
 * root itself, so lytParent and getRoot() return the same LinearLayout.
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

public final class ItemLogAbsenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idJamAbsen;

  @NonNull
  public final TextView idStAbsen;

  @NonNull
  public final TextView idTanggalJam;

  @NonNull
  public final TextView idTanggalLog;

  @NonNull
  public final ImageView idimagelog;

  /**
   * Refers to the same object as rootView, because bind sets both from the same cast root.
   */
  @NonNull
  public final LinearLayout lytParent;

  /**
   * Only bind calls this, after the five ID lookups have succeeded.
   */
  private ItemLogAbsenBinding(@NonNull LinearLayout rootView, @NonNull TextView idJamAbsen,
      @NonNull TextView idStAbsen, @NonNull TextView idTanggalJam, @NonNull TextView idTanggalLog,
      @NonNull ImageView idimagelog, @NonNull LinearLayout lytParent) {
    this.rootView = rootView;
    this.idJamAbsen = idJamAbsen;
    this.idStAbsen = idStAbsen;
    this.idTanggalJam = idTanggalJam;
    this.idTanggalLog = idTanggalLog;
    this.idimagelog = idimagelog;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogAbsenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogAbsenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_log_absen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogAbsenBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its ID.
    int id;
    // If id_jam_absen and id_st_absen are found but id_tanggal_jam is missing, id holds
    // R.id.id_tanggal_jam at the break and the last two lookups are skipped.
    missingId: {
      id = R.id.id_jam_absen;
      TextView idJamAbsen = ViewBindings.findChildViewById(rootView, id);
      if (idJamAbsen == null) {
        break missingId;
      }

      id = R.id.id_st_absen;
      TextView idStAbsen = ViewBindings.findChildViewById(rootView, id);
      if (idStAbsen == null) {
        break missingId;
      }

      id = R.id.id_tanggal_jam;
      TextView idTanggalJam = ViewBindings.findChildViewById(rootView, id);
      if (idTanggalJam == null) {
        break missingId;
      }

      id = R.id.id_tanggal_log;
      TextView idTanggalLog = ViewBindings.findChildViewById(rootView, id);
      if (idTanggalLog == null) {
        break missingId;
      }

      id = R.id.idimagelog;
      ImageView idimagelog = ViewBindings.findChildViewById(rootView, id);
      if (idimagelog == null) {
        break missingId;
      }

      // No lookup here; the root itself is reused, so a root that is not a LinearLayout throws
      // ClassCastException at this line, before the constructor call.
      LinearLayout lytParent = (LinearLayout) rootView;

      return new ItemLogAbsenBinding((LinearLayout) rootView, idJamAbsen, idStAbsen, idTanggalJam,
          idTanggalLog, idimagelog, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
