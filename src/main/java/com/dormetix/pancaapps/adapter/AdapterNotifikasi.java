/*
 * Binds each DataNews entry of the caller's list to a two-field row: onCreateViewHolder inflates
 * rowLayout, the ViewHolder caches both text views, and onBindViewHolder sets their text. addItem
 * appends to that same list and redraws all rows.
 */
package com.dormetix.pancaapps.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.data.DataNews;

import java.util.List;

/**
 * Shows DataNews items as a title and a description rendered as HTML.
 */
public class AdapterNotifikasi extends RecyclerView.Adapter<AdapterNotifikasi.ViewHolder>{
    private List<DataNews> dataNews;
    private int rowLayout;
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title,tv_desc;


        public ViewHolder(View v) {
            super(v);

            tv_title = v.findViewById(R.id.tv_title);
            tv_desc = v.findViewById(R.id.tv_desc);
        }


        @Override
        public void onClick(View v) {

            myClickListener.onItemClick(getPosition(), v);

        }
    }

    public AdapterNotifikasi(List<DataNews> dataNews, int rowLayout, Context context) {
        this.dataNews = dataNews;
        this.rowLayout = rowLayout;
        this.context = context;

    }

    /**
     * Appends all items and calls notifyDataSetChanged, which rebinds the whole list rather than
     * animating insertions.
     */
    public void addItem(List<DataNews> item,int pos)
    {
        this.dataNews.addAll(item);
        notifyDataSetChanged();
    }

    @Override
    public AdapterNotifikasi.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new AdapterNotifikasi.ViewHolder(v);
    }

    public DataNews getItem(int pos)
    {
        return dataNews.get(pos);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_title.setText(dataNews.get(position).getJudul());
        // Html.fromHtml converts the description's markup into styled text before display.
        holder.tv_desc.setText(Html.fromHtml(dataNews.get(position).getDeskripsi()));
    }

    @Override
    public int getItemCount() {
        return dataNews.size();
    }

    /**
     * Static: one listener for every AdapterNotifikasi instance, replaced by each
     * setOnItemClickListener call; it must be set before onClick runs, since onClick calls it
     * directly.
     */
    private static AdapterNotifikasi.MyClickListener myClickListener;

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(AdapterNotifikasi.MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }
}
