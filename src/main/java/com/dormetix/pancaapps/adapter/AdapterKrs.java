/*
 * Lists selectable DataBelanjaKRS courses in RecyclerView rows, each with course code, name,
 * credits and a checkbox. The checkbox state is not taken from the list item: each bind asks
 * DbHelper.getKrs for the row's class id and ticks the box only when a record comes back. Clicks
 * on the whole row and on the checkbox both reach the static MyClickListener with the clicked
 * view, so the listener can tell them apart.
 */
package com.dormetix.pancaapps.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.data.DataBelanjaKRS;
import com.dormetix.pancaapps.util.DbHelper;

import java.util.List;

public class AdapterKrs  extends RecyclerView.Adapter<AdapterKrs.ViewHolder> {

    private List<DataBelanjaKRS> dataKrs;
    private int rowLayout;
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_matkul,tv_nama,tv_sks;
        private CheckBox cb_belanja;


        public ViewHolder(View v) {
            super(v);

            tv_matkul = v.findViewById(R.id.tv_matkul);
            tv_nama = v.findViewById(R.id.tv_nama);
            tv_sks = v.findViewById(R.id.tv_sks);
            cb_belanja = v.findViewById(R.id.cb_belanja);

            // The same handler serves row and checkbox; onItemClick receives v, which is either
            // the row view or cb_belanja.
            v.setOnClickListener(this);
            cb_belanja.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            myClickListener.onItemClick(getPosition(), v);

        }
    }

    public AdapterKrs(List<DataBelanjaKRS> dataKrs, int rowLayout, Context context) {
        this.dataKrs = dataKrs;
        this.rowLayout = rowLayout;
        this.context = context;

    }

    public void addItem(List<DataBelanjaKRS> item,int pos)
    {
        this.dataKrs.addAll(item);
        notifyDataSetChanged();
    }
    @Override
    public AdapterKrs.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new AdapterKrs.ViewHolder(v);
    }

    public DataBelanjaKRS getItem(int pos)
    {
        return dataKrs.get(pos);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new DbHelper is built on every bind, so each visible row does its own lookup.
        DbHelper db = new DbHelper(context);

        holder.tv_matkul.setText(dataKrs.get(position).getKodeMataKuliah());
        holder.tv_nama.setText(dataKrs.get(position).getNamaMataKuliah());
        holder.tv_sks.setText(dataKrs.get(position).getSks()+" SKS");

        // Both branches set the state explicitly because recycled holders keep the previous row's
        // checkbox; without the else a stale tick would carry over to another course.
        if (db.getKrs(dataKrs.get(position).getIdKelasKuliah()) != null){
            holder.cb_belanja.setChecked(true);
        } else {
            holder.cb_belanja.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return dataKrs.size();
    }

    /**
     * Static, so one listener serves every AdapterKrs instance.
     */
    private static MyClickListener myClickListener;

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

}
