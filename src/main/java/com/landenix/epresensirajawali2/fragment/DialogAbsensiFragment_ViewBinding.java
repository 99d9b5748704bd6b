/*
 * Connects DialogAbsensiFragment to its inflated views: the constructor finds each layout by id in
 * source and writes it into the fragment's field, and unbind clears those fields.
 */
package com.landenix.epresensirajawali2.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landenix.epresensirajawali2.R;

public class DialogAbsensiFragment_ViewBinding implements Unbinder {
  private DialogAbsensiFragment target;

  public DialogAbsensiFragment_ViewBinding(DialogAbsensiFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view found is not a LinearLayout.
    target.id_absensi_normal = Utils.findRequiredViewAsType(source, R.id.id_absensi_normal, "field 'id_absensi_normal'", LinearLayout.class);
    target.id_absensi_lembur = Utils.findRequiredViewAsType(source, R.id.id_absensi_lembur, "field 'id_absensi_lembur'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogAbsensiFragment target = this.target;
    // Because target is cleared right after this check, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_absensi_normal = null;
    target.id_absensi_lembur = null;
  }
}
