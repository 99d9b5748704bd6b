/*
 * Gives typed access to the fragment_home_dasboard layout: two RecyclerViews, a
 * SwipeRefreshLayout, a NestedScrollView and two LinearLayouts under a FrameLayout root. inflate
 * produces the root and passes it to bind, which resolves the six children in field order and
 * stops at the first absent one. Only a complete set reaches the private constructor, so every
 * public field is non-null once an instance exists.
 */
package com.landenix.epresensirajawali2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landenix.epresensirajawali2.R;

public final class FragmentHomeDasboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView beritarecyclerView;

  @NonNull
  public final RecyclerView idDasboardAbsen;

  @NonNull
  public final SwipeRefreshLayout idRefreshLayout;

  @NonNull
  public final LinearLayout idRekapLaporan;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout tvInputAbsensi;

  /**
   * Callers obtain instances through bind or inflate; the constructor itself does no checking.
   */
  private FragmentHomeDasboardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView beritarecyclerView, @NonNull RecyclerView idDasboardAbsen,
      @NonNull SwipeRefreshLayout idRefreshLayout, @NonNull LinearLayout idRekapLaporan,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout tvInputAbsensi) {
    this.rootView = rootView;
    this.beritarecyclerView = beritarecyclerView;
    this.idDasboardAbsen = idDasboardAbsen;
    this.idRefreshLayout = idRefreshLayout;
    this.idRekapLaporan = idRekapLaporan;
    this.nestedScrollView = nestedScrollView;
    this.tvInputAbsensi = tvInputAbsensi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDasboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is free for the caller to
    // add wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDasboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout params be created, while addView below does the
    // attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_dasboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDasboardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its ID.
    int id;
    // If beritarecyclerView and id_dasboard_absen are found but id_refreshLayout is not, the break
    // leaves id as R.id.id_refreshLayout and the later lookups are never attempted.
    missingId: {
      id = R.id.beritarecyclerView;
      RecyclerView beritarecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (beritarecyclerView == null) {
        break missingId;
      }

      id = R.id.id_dasboard_absen;
      RecyclerView idDasboardAbsen = ViewBindings.findChildViewById(rootView, id);
      if (idDasboardAbsen == null) {
        break missingId;
      }

      id = R.id.id_refreshLayout;
      SwipeRefreshLayout idRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      id = R.id.id_rekap_laporan;
      LinearLayout idRekapLaporan = ViewBindings.findChildViewById(rootView, id);
      if (idRekapLaporan == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_input_absensi;
      LinearLayout tvInputAbsensi = ViewBindings.findChildViewById(rootView, id);
      if (tvInputAbsensi == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type raises ClassCastException.
      return new FragmentHomeDasboardBinding((FrameLayout) rootView, beritarecyclerView,
          idDasboardAbsen, idRefreshLayout, idRekapLaporan, nestedScrollView, tvInputAbsensi);
    }
    // Converts the integer ID into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
