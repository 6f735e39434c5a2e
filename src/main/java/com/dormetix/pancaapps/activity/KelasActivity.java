/*
 * Shows the class timetable as swipeable tabs: a ViewPager backed by AdapterTabKelas, with the
 * TabLayout linked to it so each page gets a tab.
 */
package com.dormetix.pancaapps.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.adapter.AdapterKelas;
import com.dormetix.pancaapps.adapter.AdapterTabKelas;
import com.dormetix.pancaapps.util.BaseActivity;
import com.dormetix.pancaapps.util.SessionManager;

public class KelasActivity extends BaseActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private AdapterTabKelas adapterTabKelas;
    private LinearLayoutManager layoutManager;
    private RecyclerView rv_kelas;
    private AdapterKelas adapterKelas;
    private SessionManager sessionManager;
    private ConstraintLayout lay_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kelas);
        title("Jadwal Kuliah");
        sessionManager = new SessionManager(this);
        viewPager = findViewById(R.id.viewPager);
        // The adapter receives the support fragment manager; the pages themselves come from that
        // adapter.
        adapterTabKelas = new AdapterTabKelas(getSupportFragmentManager());
        viewPager.setAdapter(adapterTabKelas);
        tabLayout = findViewById(R.id.tabs);
        // Must run after the pager has its adapter. TabLayout then builds one tab per page, titled
        // from the adapter's page titles, and keeps tab and page selection in sync.
        tabLayout.setupWithViewPager(viewPager);
    }
}
