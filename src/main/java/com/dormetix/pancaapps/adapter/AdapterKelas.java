/*
 * Fills one RecyclerView row per DataHari entry with its day, course name, room, lecturer and
 * time, each prefixed by a label. Course name and lecturer are read from the object returned by
 * getKelasKuliah(), so every entry needs that object to be non-null or binding throws. addItem
 * appends to the list passed to the constructor and redraws; onClick forwards the adapter position
 * to a static MyClickListener.
 */
package com.dormetix.pancaapps.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.data.DataHari;

import java.util.List;

/**
 * Shows the weekly schedule from the DataHari list.
 */
public class AdapterKelas  extends RecyclerView.Adapter<AdapterKelas.ViewHolder> {

    private List<DataHari> dataHaris;
    private int rowLayout;
    private Context context;
    private int type;
    /**
     * Caches the five text views once per inflated row so binding a recycled row only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_tgl, tv_matkul, tv_kelas, tv_dosen, tv_jam;

        public ViewHolder(View v) {
            super(v);
            tv_tgl = v.findViewById(R.id.tv_tgl);
            tv_matkul = v.findViewById(R.id.tv_matkul);
            tv_kelas = v.findViewById(R.id.tv_kelas);
            tv_dosen = v.findViewById(R.id.tv_dosen);
            tv_jam = v.findViewById(R.id.tv_jam);
        }
        @Override
        public void onClick(View v) {
            myClickListener.onItemClick(getPosition(), v);
        }
    }

    public AdapterKelas(List<DataHari> dataHaris, int rowLayout, Context context) {
        this.dataHaris = dataHaris;
        this.rowLayout = rowLayout;
        this.context = context;

    }

    /**
     * Adds all items to the end of the shared list and refreshes every visible row via
     * notifyDataSetChanged.
     */
    public void addItem(List<DataHari> item,int pos)
    {
        this.dataHaris.addAll(item);
        notifyDataSetChanged();
    }

    @Override
    public AdapterKelas.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new AdapterKelas.ViewHolder(v);
    }

    public DataHari getItem(int pos)
    {
        return dataHaris.get(pos);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // For a day value of Senin the row reads "Hari Senin"; the remaining fields follow the
        // same "Label : value" pattern.
        holder.tv_tgl.setText("Hari "+dataHaris.get(position).getHari());
        holder.tv_matkul.setText("Mata Kuliah : "+dataHaris.get(position).getKelasKuliah().getNamaMataKuliah());
        holder.tv_kelas.setText("Kelas : "+dataHaris.get(position).getRuangan());
        holder.tv_dosen.setText("Dosen : "+dataHaris.get(position).getKelasKuliah().getNamaDosen());
        holder.tv_jam.setText("Waktu : "+ dataHaris.get(position).getJam());

    }

    @Override
    public int getItemCount() {
        return dataHaris.size();
    }

    /**
     * Static, so one listener serves every AdapterKelas instance and the latest setter call wins;
     * it must be set before onClick fires.
     */
    private static MyClickListener myClickListener;

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

}
