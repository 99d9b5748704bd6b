/*
 * Binds recap entries to rows inflated through view binding. Each row shows the entry's date,
 * time, kind and difference strings exactly as received and picks its icon from kode_absen. The
 * list reference is kept as passed, so later changes to it show only after the caller notifies the
 * adapter.
 */
package com.landenix.epresensirajawali2.adapter.absen_online;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landenix.epresensirajawali2.R;
import com.landenix.epresensirajawali2.databinding.ItemLaporanAbsenBinding;
import com.landenix.epresensirajawali2.model.daftar_absensi.DataItemRekapDataAbsensi;

import java.util.List;

/**
 * The recap's entries: date, time, kind, difference to the schedule and a check-in / check-out
 * image.
 */
public class AdapteReportAbsen extends RecyclerView.Adapter<AdapteReportAbsen.ViewHolder> {

    private final Context context;
    /**
     * Held as passed, not copied; its size is the item count.
     */
    private final List<DataItemRekapDataAbsensi> logAbsens;

    public AdapteReportAbsen(Context context, List<DataItemRekapDataAbsensi> logAbsens) {
        this.context = context;
        this.logAbsens = logAbsens;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(ItemLaporanAbsenBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataItemRekapDataAbsensi item = logAbsens.get(position);
        holder.binding.idtanggal.setText(item.getTanggal());
        holder.binding.idjamabsen.setText(item.getJam());
        holder.binding.idjenisAbsen.setText(item.getJenisAbsen());
        holder.binding.idselisihjam.setText(item.getSelisihJam());
        // Only the exact code "1" gets the check-in icon. Any other code, null included, gets the
        // check-out icon.
        holder.binding.idImageStatus.setImageResource("1".equals(item.getKodeAbsen())
                ? R.drawable.ic_absen_masuk : R.drawable.ic_absen_pulang);
    }

    @Override
    public int getItemCount() {
        return logAbsens.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding keeps the row's views, so binding a reused row needs no further
         * view lookups.
         */
        final ItemLaporanAbsenBinding binding;

        ViewHolder(ItemLaporanAbsenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
