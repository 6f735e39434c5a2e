/*
 * Lists notifications by fetching the same news endpoint NewsActivity uses, with the stored Bearer
 * token, and shows the items in a vertical RecyclerView with the notification item layout. When
 * the server returns an empty list, the empty-state layout is made visible. Items have no click
 * handling here.
 */
package com.dormetix.pancaapps.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.adapter.AdapterNotifikasi;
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

/**
 * The name matches the screen that MainActivity opens from its notification icon.
 */
public class Notification extends BaseActivity {
    private RecyclerView rv_notifikasi;
    private ConstraintLayout lay_empty;
    private AdapterNotifikasi adapterNotifikasi;
    private LinearLayoutManager layoutManager;
    private SessionManager sessionManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        title("Notification");
        sessionManager = new SessionManager(this);
        rv_notifikasi = findViewById(R.id.rv_notifikasi);
        lay_empty = findViewById(R.id.lay_empty);

        layoutManager = new LinearLayoutManager(this,LinearLayout.VERTICAL,false);
        rv_notifikasi.setLayoutManager(layoutManager);

        // Data is requested once, when the activity is created; reopening the screen loads it
        // again.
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
                    List<DataNews> dataNews = response.body().getResponse();
                    adapterNotifikasi = new AdapterNotifikasi(dataNews, R.layout.item_notifikasi, Notification.this);
                    rv_notifikasi.setAdapter(adapterNotifikasi);
                    adapterNotifikasi.notifyDataSetChanged();
                    // lay_empty is only ever shown here, never hidden, so its starting visibility
                    // comes from the layout. An HTTP error or a failed call leaves it unchanged.
                    if (dataNews.size() == 0){
                        lay_empty.setVisibility(View.VISIBLE);
                    }
                }
                // Logged for error responses too, because it sits outside the success branch.
                Log.d("response", "onResponse: "+response.message());
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultNews> call, Throwable t) {
                // The dialog is closed first, then the connection-error toast is shown.
                dialog.dismiss();
                Toast.makeText(Notification.this, R.string.error_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
