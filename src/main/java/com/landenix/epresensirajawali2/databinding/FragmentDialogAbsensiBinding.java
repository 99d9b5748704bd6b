/*
 * Wraps the views of the fragment_dialog_absensi layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload inflates that layout and hands the
 * root to bind. bind resolves eight child views by ID in a fixed order and builds the instance
 * only when all of them are found. The root must be a RelativeLayout, because bind casts it before
 * calling the private constructor. A missing child ends in a NullPointerException naming that
 * child's resource.
 */
package com.landenix.epresensirajawali2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landenix.epresensirajawali2.R;

public final class FragmentDialogAbsensiBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is kept private while the child views are
   * public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout idAbsensiLembur;

  @NonNull
  public final LinearLayout idAbsensiNormal;

  @NonNull
  public final TextView idPilihanPrinter;

  @NonNull
  public final TextView idPilihanPrinter2;

  @NonNull
  public final TextView idStatusPrint;

  @NonNull
  public final TextView idStatusPrint1;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentDialogAbsensiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cardLogo,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout idAbsensiLembur,
      @NonNull LinearLayout idAbsensiNormal, @NonNull TextView idPilihanPrinter,
      @NonNull TextView idPilihanPrinter2, @NonNull TextView idStatusPrint,
      @NonNull TextView idStatusPrint1) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.fab = fab;
    this.idAbsensiLembur = idAbsensiLembur;
    this.idAbsensiNormal = idAbsensiNormal;
    this.idPilihanPrinter = idPilihanPrinter;
    this.idPilihanPrinter2 = idPilihanPrinter2;
    this.idStatusPrint = idStatusPrint;
    this.idStatusPrint1 = idStatusPrint1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAbsensiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAbsensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies layout params
    // during inflation. When attachToParent is true the parent must be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_dialog_absensi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAbsensiBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its ID.
    int id;
    // Every break jumps past the return to the throw below, with id still holding the last ID
    // tried. For example, if card_logo and fab are found but id_absensi_lembur is absent, id
    // equals R.id.id_absensi_lembur when the block is left.
    missingId: {
      id = R.id.card_logo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.id_absensi_lembur;
      LinearLayout idAbsensiLembur = ViewBindings.findChildViewById(rootView, id);
      if (idAbsensiLembur == null) {
        break missingId;
      }

      id = R.id.id_absensi_normal;
      LinearLayout idAbsensiNormal = ViewBindings.findChildViewById(rootView, id);
      if (idAbsensiNormal == null) {
        break missingId;
      }

      id = R.id.id_pilihan_printer;
      TextView idPilihanPrinter = ViewBindings.findChildViewById(rootView, id);
      if (idPilihanPrinter == null) {
        break missingId;
      }

      id = R.id.id_pilihan_printer2;
      TextView idPilihanPrinter2 = ViewBindings.findChildViewById(rootView, id);
      if (idPilihanPrinter2 == null) {
        break missingId;
      }

      id = R.id.id_status_print;
      TextView idStatusPrint = ViewBindings.findChildViewById(rootView, id);
      if (idStatusPrint == null) {
        break missingId;
      }

      id = R.id.id_status_print1;
      TextView idStatusPrint1 = ViewBindings.findChildViewById(rootView, id);
      if (idStatusPrint1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentDialogAbsensiBinding((RelativeLayout) rootView, cardLogo, fab,
          idAbsensiLembur, idAbsensiNormal, idPilihanPrinter, idPilihanPrinter2, idStatusPrint,
          idStatusPrint1);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
