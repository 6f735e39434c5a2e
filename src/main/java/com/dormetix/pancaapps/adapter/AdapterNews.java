/*
 * Renders DataNews announcements as RecyclerView rows with title, HTML-formatted description,
 * author and posting date. Each ViewHolder makes its whole row clickable and forwards the adapter
 * position and view to a static MyClickListener, which must be set through setOnItemClickListener
 * before the first tap. addItem appends to the caller's list and rebinds all rows.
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

public class AdapterNews  extends RecyclerView.Adapter<AdapterNews.ViewHolder> {

    private List<DataNews> dataNews;
    private int rowLayout;
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title,tv_desc,tv_created,tv_created_date;


        public ViewHolder(View v) {
            super(v);

            tv_title = v.findViewById(R.id.tv_title_news);
            tv_desc = v.findViewById(R.id.tv_description_news);
            tv_created = v.findViewById(R.id.tv_created);
            tv_created_date = v.findViewById(R.id.tv_created_date);

            // Registering the holder itself as listener is what makes onClick fire for taps
            // anywhere on the row.
            v.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            myClickListener.onItemClick(getPosition(), v);
        }
    }

    public AdapterNews(List<DataNews> dataNews, int rowLayout, Context context) {
        this.dataNews = dataNews;
        this.rowLayout = rowLayout;
        this.context = context;

    }

    public void addItem(List<DataNews> item,int pos)
    {
        this.dataNews.addAll(item);
        notifyDataSetChanged();
    }
    @Override
    public AdapterNews.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new AdapterNews.ViewHolder(v);
    }

    public DataNews getItem(int pos)
    {
        return dataNews.get(pos);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tv_title.setText(dataNews.get(position).getJudul());
        // Html.fromHtml turns markup in the description into styled text, so tags such as <b>
        // display as formatting rather than literally.
        holder.tv_desc.setText(Html.fromHtml(dataNews.get(position).getDeskripsi()));
        // Labels are prepended to the raw values; the date is shown exactly as received, without
        // reformatting.
        holder.tv_created.setText("Dibuat oleh : "+dataNews.get(position).getPostingOleh());
        holder.tv_created_date.setText("Dibuat tanggal : "+dataNews.get(position).getTglPengumuman());


    }

    @Override
    public int getItemCount() {
        return dataNews.size();
    }

    /**
     * Static, so the listener is shared by every AdapterNews instance; setting it on one replaces
     * it for all.
     */
    private static MyClickListener myClickListener;

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

}
