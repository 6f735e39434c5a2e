/*
 * Shows a student's KRS history for a chosen period. onCreate sets up the list and the period
 * spinner, then getPeriode fetches the periods and fills the spinner. Choosing an entry calls
 * loaddata, which fetches that period's KRS rows, shows them and sums their SKS. Requests carry
 * the session token as a Bearer header. dataPeriodes holds the server objects and dataPeriode
 * their names after a "Pilih Periode" prompt, so spinner position i maps back to period i - 1.
 */
package com.dormetix.pancaapps.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.adapter.AdapterHistory;
import com.dormetix.pancaapps.data.DataKrs;
import com.dormetix.pancaapps.data.DataPeriode;
import com.dormetix.pancaapps.data.ResultListKrs;
import com.dormetix.pancaapps.data.ResultPeriode;
import com.dormetix.pancaapps.rest.ApiClient;
import com.dormetix.pancaapps.rest.ApiInterface;
import com.dormetix.pancaapps.util.BaseActivity;
import com.dormetix.pancaapps.util.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryActivity extends BaseActivity {

    private RecyclerView rv_history;
    private AdapterHistory adapterHistory;
    private LinearLayoutManager layoutManager;
    private ConstraintLayout lay_empty;
    private TextView tv_total_sks;
    private Spinner sp_periode;
    /**
     * Server period objects set by getPeriode; period i is at spinner position i + 1, after the
     * prompt, because the names are added in the same order.
     */
    private List<DataPeriode> dataPeriodes;
    private SessionManager sessionManager;
    /**
     * Spinner labels, appended once per period in getPeriode and never cleared here, so each call
     * adds its names again.
     */
    ArrayList<String> dataPeriode = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        title("History KRS");
        sessionManager = new SessionManager(this);
        rv_history = findViewById(R.id.rv_history);
        lay_empty = findViewById(R.id.lay_empty);
        tv_total_sks = findViewById(R.id.tv_total_sks);
        sp_periode = findViewById(R.id.sp_periode);
        layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rv_history.setLayoutManager(layoutManager);
        sp_periode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt and never triggers a load, including the selection the
                // spinner makes when its adapter is set; only picking a period fetches it.
                if (sp_periode.getSelectedItemPosition() != 0){
                    loaddata(dataPeriodes.get(i - 1).getIdSemester());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Called after the listener is attached, so selection events raised once the adapter
        // arrives are handled.
        getPeriode();
    }

    private void getPeriode(){
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultPeriode> call = service.getPeriode("Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResultPeriode>() {
            @Override
            public void onResponse(Call<ResultPeriode> call, Response<ResultPeriode> response) {
                if (response.isSuccessful()){
                    // On an unsuccessful response the spinner gets no adapter, so no period can be
                    // chosen.
                    dataPeriodes = response.body().getResponse();
                    dataPeriode.add("Pilih Periode");
                    for (int i = 0; i < dataPeriodes.size(); i++){
                        dataPeriode.add(dataPeriodes.get(i).getNamaSemester());
                    }
                    sp_periode.setAdapter(new ArrayAdapter<>(HistoryActivity.this,R.layout.item_periode,dataPeriode));
                }
            }

            @Override
            public void onFailure(Call<ResultPeriode> call, Throwable t) {
                // Connection failures are only logged, and the spinner stays empty.
                Log.d("response", "onFailure: "+t.getMessage());
            }
        });
    }

    private void loaddata(String id){
        // progress() runs before the request, and every callback path below dismisses the
        // inherited dialog, so the two must stay paired.
        progress(HistoryActivity.this);
        // Hides the empty-state view while loading; it is shown again only if the new result is
        // empty.
        lay_empty.setVisibility(View.GONE);
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultListKrs> call = service.historyKrs(id,"Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResultListKrs>() {
            @Override
            public void onResponse(Call<ResultListKrs> call, Response<ResultListKrs> response) {
                if (response.isSuccessful()){
                    List<DataKrs> dataKrses = response.body().getResponse();
                    // A new adapter is built for each response, replacing the previous period's
                    // rows.
                    adapterHistory = new AdapterHistory(dataKrses,R.layout.item_history,HistoryActivity.this);
                    rv_history.setAdapter(adapterHistory);
                    adapterHistory.notifyDataSetChanged();
                    if (dataKrses.size() == 0){
                        lay_empty.setVisibility(View.VISIBLE);
                        tv_total_sks.setText("Total SKS : 0");
                    }else {
                        // Each SKS string must become a plain integer once ".00" is removed. For
                        // example, "3.00" and "2.00" give 3 + 2 = 5, shown as "Total SKS : 5". Any
                        // other decimal form makes parseInt throw.
                        int total = 0;
                        for (int i = 0; i < dataKrses.size(); i++){
                            total = total +Integer.parseInt(dataKrses.get(i).getSksMataKuliah().replace(".00",""));
                        }
                        tv_total_sks.setText("Total SKS : "+String.valueOf(total));
                    }
                }
                // Reached for successful and unsuccessful HTTP responses alike, so the dialog
                // closes even when nothing new is displayed.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultListKrs> call, Throwable t) {
                Toast.makeText(HistoryActivity.this, R.string.error_connection, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }
}
