/*
 * Binds DataKrs records to RecyclerView rows, one row per list entry, filling course code, credits
 * with an " SKS" suffix, course name and class name. The constructor keeps the caller's list
 * itself, so addItem grows that same list before redrawing. onClick forwards the adapter position
 * and clicked view to a static MyClickListener.
 */
package com.dormetix.pancaapps.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.data.DataKrs;

import java.util.List;

public class AdapterHistory  extends RecyclerView.Adapter<AdapterHistory.ViewHolder> {

    private List<DataKrs> dataKrs;
    private int rowLayout;
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_sks,tv_matkul,tv_nama,tv_kelas;


        public ViewHolder(View v) {
            super(v);

            tv_sks = v.findViewById(R.id.tv_sks);
            tv_matkul = v.findViewById(R.id.tv_matkul);
            tv_nama = v.findViewById(R.id.tv_nama);
            tv_kelas = v.findViewById(R.id.tv_kelas);


        }


        @Override
        public void onClick(View v) {

            myClickListener.onItemClick(getPosition(), v);

        }
    }

    public AdapterHistory(List<DataKrs> dataKrs, int rowLayout, Context context) {
        this.dataKrs = dataKrs;
        this.rowLayout = rowLayout;
        this.context = context;

    }

    /**
     * Appends all items at the end and calls notifyDataSetChanged, so every visible row is
     * rebound, not just the new ones.
     */
    public void addItem(List<DataKrs> item,int pos)
    {
        this.dataKrs.addAll(item);
        notifyDataSetChanged();
    }


    @Override
    public AdapterHistory.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new AdapterHistory.ViewHolder(v);
    }

    public DataKrs getItem(int pos)
    {
        return dataKrs.get(pos);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tv_matkul.setText(dataKrs.get(position).getKodeMataKuliah());
        // String concatenation renders the credit value as text, so a value of 3 shows as "3 SKS".
        holder.tv_sks.setText(dataKrs.get(position).getSksMataKuliah()+" SKS");
        holder.tv_nama.setText(dataKrs.get(position).getNamaMataKuliah());
        holder.tv_kelas.setText(dataKrs.get(position).getNamaKelasKuliah());
    }

    @Override
    public int getItemCount() {
        return dataKrs.size();
    }

    /**
     * Static: one listener is shared by all AdapterHistory instances, and each
     * setOnItemClickListener call replaces it for all of them; it must be set before onClick runs,
     * since onClick dereferences it directly.
     */
    private static MyClickListener myClickListener;

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

}
