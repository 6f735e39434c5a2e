package com.dormetix.pancaapps.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.adapter.AdapterNotifikasi;
import com.dormetix.pancaapps.util.BaseActivity;

public class Notification extends BaseActivity {
    private RecyclerView rv_notifikasi;
    private ConstraintLayout lay_empty;
    private AdapterNotifikasi adapterNotifikasi;
    private LinearLayoutManager layoutManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        title("Notification");
        rv_notifikasi = findViewById(R.id.rv_notifikasi);
        lay_empty = findViewById(R.id.lay_empty);

        layoutManager = new LinearLayoutManager(this,LinearLayout.VERTICAL,false);
        rv_notifikasi.setLayoutManager(layoutManager);

        loaddata();
    }

    private void loaddata(){

    }
}
