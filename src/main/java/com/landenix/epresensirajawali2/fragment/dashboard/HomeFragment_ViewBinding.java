/*
 * Binds the four view fields of HomeFragment by id in the constructor and nulls them in unbind,
 * after which the binding cannot be reused.
 */
package com.landenix.epresensirajawali2.fragment.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landenix.epresensirajawali2.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.tv_input_absensi = Utils.findRequiredViewAsType(source, R.id.tv_input_absensi, "field 'tv_input_absensi'", LinearLayout.class);
    target.id_rekap_laporan = Utils.findRequiredViewAsType(source, R.id.id_rekap_laporan, "field 'id_rekap_laporan'", LinearLayout.class);
    // The field name Rcdasboard_absen differs from its id, id_dasboard_absen; the quoted name is
    // what appears in the error thrown when the view is missing.
    target.Rcdasboard_absen = Utils.findRequiredViewAsType(source, R.id.id_dasboard_absen, "field 'Rcdasboard_absen'", RecyclerView.class);
    target.beritarecyclerView = Utils.findRequiredViewAsType(source, R.id.beritarecyclerView, "field 'beritarecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on a second call because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_input_absensi = null;
    target.id_rekap_laporan = null;
    target.Rcdasboard_absen = null;
    target.beritarecyclerView = null;
  }
}
