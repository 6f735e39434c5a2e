/*
 * Shows a transcript in RecyclerView rows, one per TranskripNilai: course name, credits, letter
 * grade, grade index, and a weighted value equal to credits times index. The weighted value is
 * computed afresh in each bind from the two string fields, so nothing is stored between rows.
 * addItem appends to the caller's list and redraws; onClick passes the adapter position to a
 * static MyClickListener.
 */
package com.dormetix.pancaapps.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.data.TranskripNilai;

import java.text.DecimalFormat;
import java.util.List;

public class AdapterKhs  extends RecyclerView.Adapter<AdapterKhs.ViewHolder> {

    private List<TranskripNilai> transkripNilais;
    private int rowLayout;
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_sks,tv_matkul,tv_nilai_indeks,tv_nilai_huruf,tv_sks_indeks;


        public ViewHolder(View v) {
            super(v);

            tv_sks = v.findViewById(R.id.tv_sks);
            tv_matkul = v.findViewById(R.id.tv_matkul);
            tv_nilai_indeks = v.findViewById(R.id.tv_nilai_indeks);
            tv_nilai_huruf = v.findViewById(R.id.tv_nilai_huruf);
            tv_sks_indeks = v.findViewById(R.id.tv_sks_indeks);
        }


        @Override
        public void onClick(View v) {
            myClickListener.onItemClick(getPosition(), v);
        }
    }

    public AdapterKhs(List<TranskripNilai> transkripNilais, int rowLayout, Context context) {
        this.transkripNilais = transkripNilais;
        this.rowLayout = rowLayout;
        this.context = context;

    }

    /**
     * Appends to the end of the list and rebinds all rows.
     */
    public void addItem(List<TranskripNilai> item,int pos)
    {
        this.transkripNilais.addAll(item);
        notifyDataSetChanged();
    }
    @Override
    public AdapterKhs.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new AdapterKhs.ViewHolder(v);
    }

    public TranskripNilai getItem(int pos)
    {
        return transkripNilais.get(pos);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tv_matkul.setText(transkripNilais.get(position).getNamaMataKuliah());
        holder.tv_sks.setText("SKS " + transkripNilais.get(position).getSksMataKuliah());
        holder.tv_nilai_huruf.setText(transkripNilais.get(position).getNilaiHuruf());
        // The index string is shown as received; the same string is parsed below for the weighted
        // value.
        holder.tv_nilai_indeks.setText(transkripNilais.get(position).getNilaiIndeks());


        // SKS x index; a missing index counts as 0
        double sksIndeks = Integer.parseInt(transkripNilais.get(position).getSksMataKuliah().replace(".00","")) * (transkripNilais.get(position).getNilaiIndeks() != null ? Double.parseDouble(transkripNilais.get(position).getNilaiIndeks()) : 0);
        // The credit string must be a whole number, optionally ending in ".00", or parseInt throws
        // NumberFormatException. Example: credits "3.00" and index "3.50" give 3 × 3.5 = 10.5,
        // shown as "10.5"; index "4.00" gives 12.0, which the "0.##" pattern shows as "12".
        holder.tv_sks_indeks.setText(new DecimalFormat("0.##").format(sksIndeks));

    }

    @Override
    public int getItemCount() {
        return transkripNilais.size();
    }

    /**
     * Shared by all AdapterKhs instances because it is static; it must be set before any onClick
     * call.
     */
    private static MyClickListener myClickListener;

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

}
