/*
 * Binds the six annotated views of rekap_log_absensi from the window's decor view and nulls them
 * again on unbind. Each lookup throws if its id is absent or of another type, so the form layout
 * set in onCreate must hold all six. recyclerViewRekap is not bound here; it is looked up by hand
 * once the report layout is shown.
 */
package com.landenix.epresensirajawali2.ui.absensi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landenix.epresensirajawali2.R;

public class rekap_log_absensi_ViewBinding implements Unbinder {
  private rekap_log_absensi target;

  public rekap_log_absensi_ViewBinding(rekap_log_absensi target) {
    // Reached through ButterKnife.bind(this), so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public rekap_log_absensi_ViewBinding(rekap_log_absensi target, View source) {
    this.target = target;

    target.spinidunit = Utils.findRequiredViewAsType(source, R.id.spinidunit, "field 'spinidunit'", Spinner.class);
    target.etxtStartDate = Utils.findRequiredViewAsType(source, R.id.etxt_start_date, "field 'etxtStartDate'", EditText.class);
    target.d1 = Utils.findRequiredViewAsType(source, R.id.d1, "field 'd1'", Button.class);
    target.etxtEndDate = Utils.findRequiredViewAsType(source, R.id.etxt_end_date, "field 'etxtEndDate'", EditText.class);
    target.d2 = Utils.findRequiredViewAsType(source, R.id.d2, "field 'd2'", Button.class);
    target.btncari = Utils.findRequiredViewAsType(source, R.id.id_cari, "field 'btncari'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    rekap_log_absensi target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinidunit = null;
    target.etxtStartDate = null;
    target.d1 = null;
    target.etxtEndDate = null;
    target.d2 = null;
    target.btncari = null;
  }
}
