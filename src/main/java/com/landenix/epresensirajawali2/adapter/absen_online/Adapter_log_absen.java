/*
 * Binds today's attendance entries to rows inflated through view binding. Each row fills four text
 * views from the entry's date, time and kind, and chooses its icon from kode_absen. The list
 * reference is kept as passed, so changes to it appear only after the caller notifies the adapter.
 */
package com.landenix.epresensirajawali2.adapter.absen_online;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landenix.epresensirajawali2.R;
import com.landenix.epresensirajawali2.databinding.ItemLogAbsenBinding;
import com.landenix.epresensirajawali2.model.datalogabsen.DataItemLogAbsen;

import java.util.List;

/**
 * Today's attendance entries: date, time, kind and a check-in / check-out image.
 */
public class Adapter_log_absen extends RecyclerView.Adapter<Adapter_log_absen.ViewHolder> {

    private final Context context;
    /**
     * Held as passed, not copied; its size is the item count.
     */
    private final List<DataItemLogAbsen> logAbsens;

    public Adapter_log_absen(Context context, List<DataItemLogAbsen> logAbsens) {
        this.context = context;
        this.logAbsens = logAbsens;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return new ViewHolder(ItemLogAbsenBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataItemLogAbsen item = logAbsens.get(position);
        holder.binding.idTanggalLog.setText(item.getTanggal());
        // The combined label is the date, a space, then the time, e.g. a time of 07:30:00 ends it
        // with " 07:30:00". A null part appears as the text "null".
        holder.binding.idTanggalJam.setText(item.getTanggal() + " " + item.getJam());
        holder.binding.idJamAbsen.setText(item.getJam());
        holder.binding.idStAbsen.setText(item.getJenisAbsen());
        // Only the exact code "1" selects the check-in icon; any other value, null included,
        // selects the check-out icon.
        holder.binding.idimagelog.setImageResource("1".equals(item.getKodeAbsen())
                ? R.drawable.ic_absen_masuk : R.drawable.ic_absen_pulang);
    }

    @Override
    public int getItemCount() {
        return logAbsens.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLogAbsenBinding binding;

        ViewHolder(ItemLogAbsenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
