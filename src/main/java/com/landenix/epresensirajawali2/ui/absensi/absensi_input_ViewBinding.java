/*
 * Wires the views of the absensi_input screen into its fields and later releases them. The
 * one-argument constructor uses the window's decor view as the search root; the two-argument one
 * looks up each view by id and casts it, throwing if a view is missing or of another type, so the
 * layout must contain all eleven ids. unbind clears the stored target first and then nulls every
 * field, and a second call throws IllegalStateException.
 */
package com.landenix.epresensirajawali2.ui.absensi;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.landenix.epresensirajawali2.R;

public class absensi_input_ViewBinding implements Unbinder {
  private absensi_input target;

  public absensi_input_ViewBinding(absensi_input target) {
    // Must run after the target's content view is set, otherwise the lookups find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public absensi_input_ViewBinding(absensi_input target, View source) {
    this.target = target;

    // The description string names the field, so a failed lookup points straight at it.
    target.rvLogAbsen = Utils.findRequiredViewAsType(source, R.id.recy_log_absen, "field 'rvLogAbsen'", RecyclerView.class);
    target.spinidunit = Utils.findRequiredViewAsType(source, R.id.spinidunit, "field 'spinidunit'", Spinner.class);
    target.check_in = Utils.findRequiredViewAsType(source, R.id.id_check_in, "field 'check_in'", Button.class);
    target.check_out = Utils.findRequiredViewAsType(source, R.id.id_check_out, "field 'check_out'", Button.class);
    target.tvjamserver = Utils.findRequiredViewAsType(source, R.id.id_jamserver, "field 'tvjamserver'", TextView.class);
    target.tvidtanggal = Utils.findRequiredViewAsType(source, R.id.idtanggalabsen, "field 'tvidtanggal'", TextView.class);
    target.tvidnamauser = Utils.findRequiredViewAsType(source, R.id.idnamauser, "field 'tvidnamauser'", TextView.class);
    target.idJamPulang = Utils.findRequiredViewAsType(source, R.id.id_jamPulang, "field 'idJamPulang'", TextView.class);
    target.idJamMasuk = Utils.findRequiredViewAsType(source, R.id.id_jamMasuk, "field 'idJamMasuk'", TextView.class);
    target.Tvjenis_absensi = Utils.findRequiredViewAsType(source, R.id.jenis_absensi, "field 'Tvjenis_absensi'", TextView.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    absensi_input target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the guard above.
    this.target = null;

    target.rvLogAbsen = null;
    target.spinidunit = null;
    target.check_in = null;
    target.check_out = null;
    target.tvjamserver = null;
    target.tvidtanggal = null;
    target.tvidnamauser = null;
    target.idJamPulang = null;
    target.idJamMasuk = null;
    target.Tvjenis_absensi = null;
    target.collapsing_toolbar = null;
  }
}
