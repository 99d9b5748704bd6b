/*
 * Lists news posts as rows inflated from item_berita, filling each row with the post's title and
 * date. The row views are found once per holder with findViewById. The list reference is used as
 * passed.
 */
package com.landenix.epresensirajawali2.adapter.berita;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landenix.epresensirajawali2.R;
import com.landenix.epresensirajawali2.model.berita.DataItemBerita;

import java.util.List;

/**
 * The news list of the dashboard: title and date of each post.
 */
public class Adapter_berita extends RecyclerView.Adapter<Adapter_berita.ViewHolder> {

    private final Context context;
    private final List<DataItemBerita> beritas;

    public Adapter_berita(Context context, List<DataItemBerita> beritas) {
        this.context = context;
        this.beritas = beritas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only provides
        // its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_berita, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the item at this position twice, once for each field; both strings are shown as
        // received.
        holder.judul.setText(beritas.get(position).getJudul());
        holder.tanggal.setText(beritas.get(position).getTanggal());
    }

    @Override
    public int getItemCount() {
        return beritas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is created, so rebinding a reused row does no view
         * search.
         */
        final TextView judul;
        final TextView tanggal;

        ViewHolder(View itemView) {
            super(itemView);
            judul = itemView.findViewById(R.id.id_judul_berita);
            tanggal = itemView.findViewById(R.id.id_tanggal_berita);
        }
    }
}
