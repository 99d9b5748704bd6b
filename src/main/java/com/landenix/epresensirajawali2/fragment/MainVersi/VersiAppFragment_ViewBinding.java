/*
 * Binds the one TextView of VersiAppFragment by id when constructed and clears it on unbind.
 */
package com.landenix.epresensirajawali2.fragment.MainVersi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landenix.epresensirajawali2.R;

public class VersiAppFragment_ViewBinding implements Unbinder {
  private VersiAppFragment target;

  public VersiAppFragment_ViewBinding(VersiAppFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a TextView.
    target.id_keterangan_update = Utils.findRequiredViewAsType(source, R.id.id_keterangan_update, "field 'id_keterangan_update'", TextView.class);
  }

  @Override
  public void unbind() {
    VersiAppFragment target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_keterangan_update = null;
  }
}
