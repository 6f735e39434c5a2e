/*
 * Loads the news list with the stored Bearer token and shows it in a vertical RecyclerView.
 * Tapping an item opens NewsDetail with that item's author, date, title and description as extras.
 * When the activity is started with the extra "from" set to "notification", the first item's
 * detail is also opened as soon as the list arrives.
 */
package com.dormetix.pancaapps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.adapter.AdapterNews;
import com.dormetix.pancaapps.data.DataNews;
import com.dormetix.pancaapps.data.ResultNews;
import com.dormetix.pancaapps.rest.ApiClient;
import com.dormetix.pancaapps.rest.ApiInterface;
import com.dormetix.pancaapps.util.BaseActivity;
import com.dormetix.pancaapps.util.SessionManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsActivity extends BaseActivity {
    private RecyclerView rv_news;
    private AdapterNews adapterNews;
    private ConstraintLayout lay_empty;
    private LinearLayoutManager layoutManager;
    private SessionManager sessionManager;
    /**
     * Replaced in onCreate by the intent extra. getStringExtra returns null when the extra is
     * absent, which the equals check below handles.
     */
    private String from = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);
        title("News");
        sessionManager = new SessionManager(this);

        from = getIntent().getStringExtra("from");
        rv_news = findViewById(R.id.rv_news);
        lay_empty = findViewById(R.id.lay_empty);

        layoutManager = new LinearLayoutManager(this,LinearLayout.VERTICAL,false);
        rv_news.setLayoutManager(layoutManager);

        loaddata();
    }

    private void loaddata(){
        progress(this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultNews> call = apiInterface.getNews("Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResultNews>() {
            @Override
            public void onResponse(Call<ResultNews> call, Response<ResultNews> response) {
                if(response.isSuccessful()) {
                    // Final so that the click listener created below can index the same list the
                    // adapter shows.
                    final List<DataNews> dataNews = response.body().getResponse();
                    adapterNews = new AdapterNews(dataNews, R.layout.item_news, NewsActivity.this);
                    rv_news.setAdapter(adapterNews);
                    adapterNews.notifyDataSetChanged();

                    // Writing the constant first keeps a null `from` from throwing. The size check
                    // stops get(0) from running on an empty list.
                    if("notification".equals(from) && dataNews.size() > 0){
                        Intent intent = new Intent(NewsActivity.this, NewsDetail.class);
                        // The keys "dibuat", "tgl", "title" and "desc" must match the ones
                        // NewsDetail reads.
                        intent.putExtra("dibuat",dataNews.get(0).getPostingOleh());
                        intent.putExtra("tgl",dataNews.get(0).getTglPengumuman());
                        intent.putExtra("title",dataNews.get(0).getJudul());
                        intent.putExtra("desc",dataNews.get(0).getDeskripsi());
                        startActivity(intent);
                    }

                    // The listener is attached after the adapter is set. `position` indexes the
                    // same list passed to the adapter, so it stays valid while that list is
                    // unchanged.
                    adapterNews.setOnItemClickListener(new AdapterNews.MyClickListener() {
                        @Override
                        public void onItemClick(int position, View v) {
                            Intent intent = new Intent(NewsActivity.this, NewsDetail.class);
                            intent.putExtra("dibuat",dataNews.get(position).getPostingOleh());
                            intent.putExtra("tgl",dataNews.get(position).getTglPengumuman());
                            intent.putExtra("title",dataNews.get(position).getJudul());
                            intent.putExtra("desc",dataNews.get(position).getDeskripsi());
                            startActivity(intent);
                        }
                    });
                }
                // Logged for error responses too, because it sits outside the success branch.
                Log.d("response", "onResponse: "+response.message());
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultNews> call, Throwable t) {
                // The dialog is closed before the connection-error toast, so the user is not left
                // behind a spinner.
                dialog.dismiss();
                Toast.makeText(NewsActivity.this, R.string.error_connection, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
