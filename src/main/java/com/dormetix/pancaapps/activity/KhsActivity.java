/*
 * Shows a student's grade rows and totals for a chosen period. onCreate first sends loginKrs with
 * the KRS value stored in the session, then sets up the list and the period spinner and calls
 * getPeriode to fill the spinner. Choosing an entry runs loaddata, which fetches the rows for that
 * period, lists them and sets the SKS, IPK and IPS labels. All requests carry the session token as
 * a Bearer header and run asynchronously, so the responses of loginKrs and getPeriode can arrive
 * in either order.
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
import com.dormetix.pancaapps.adapter.AdapterKhs;
import com.dormetix.pancaapps.data.DataPeriode;
import com.dormetix.pancaapps.data.ResultKhs;
import com.dormetix.pancaapps.data.ResultKrs;
import com.dormetix.pancaapps.data.ResultPeriode;
import com.dormetix.pancaapps.data.TranskripNilai;
import com.dormetix.pancaapps.rest.ApiClient;
import com.dormetix.pancaapps.rest.ApiInterface;
import com.dormetix.pancaapps.util.BaseActivity;
import com.dormetix.pancaapps.util.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KhsActivity extends BaseActivity {

    private RecyclerView rv_khs;
    private AdapterKhs adapterKhs;
    private LinearLayoutManager layoutManager;
    private ConstraintLayout lay_empty;
    private TextView tv_total_sks, tv_total_ipk, tv_total_ips;
    private Spinner sp_periode;
    private SessionManager sessionManager;
    /**
     * Server period objects; index i matches spinner label i + 1 because getPeriode adds the names
     * in list order after a "Pilih Periode" prompt.
     */
    private List<DataPeriode> dataPeriodes;
    ArrayList<String> dataPeriode = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khs);
        title("Kartu Hasil Studi");
        sessionManager = new SessionManager(this);
        // Runs before the views are looked up; its callback only dismisses the dialog, so it needs
        // none of the view fields.
        loginKrs();
        rv_khs = findViewById(R.id.rv_khs);
        lay_empty = findViewById(R.id.lay_empty);
        sp_periode = findViewById(R.id.sp_periode);
        tv_total_ipk = findViewById(R.id.tv_total_ipk);
        tv_total_ips = findViewById(R.id.tv_total_ips);
        tv_total_sks = findViewById(R.id.tv_total_sks);
        layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rv_khs.setLayoutManager(layoutManager);
        sp_periode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Position 0 is the prompt and never loads data, including the automatic selection made
            // when the adapter is set; the user must pick a period.
            if (sp_periode.getSelectedItemPosition() != 0){
                loaddata(dataPeriodes.get(i - 1).getIdSemester());
            }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Called after the listener is attached so the spinner's selection events are handled once
        // its adapter arrives.
        getPeriode();
    }

    private void getPeriode(){
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultPeriode> call = service.getPeriode("Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResultPeriode>() {
            @Override
            public void onResponse(Call<ResultPeriode> call, Response<ResultPeriode> response) {
                // An unsuccessful response leaves the spinner without entries, and failures below
                // are only logged.
                if (response.isSuccessful()){
                    dataPeriodes = response.body().getResponse();
                    dataPeriode.add("Pilih Periode");
                    for (int i = 0; i < dataPeriodes.size(); i++){
                        dataPeriode.add(dataPeriodes.get(i).getNamaSemester());
                    }
                    sp_periode.setAdapter(new ArrayAdapter<>(KhsActivity.this,R.layout.item_periode,dataPeriode));
                }
            }

            @Override
            public void onFailure(Call<ResultPeriode> call, Throwable t) {
                Log.d("response", "onFailure: "+t.getMessage());
            }
        });
    }

    private void loginKrs(){
        progress(KhsActivity.this);
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        // Sends the KRS value saved in the session. Whatever the server answers, the result is
        // only logged and the screen carries on either way.
        Call<ResultKrs> call = service.loginKrs(sessionManager.getKrs(),"Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResultKrs>() {
            @Override
            public void onResponse(Call<ResultKrs> call, Response<ResultKrs> response) {
                Log.d("response", "onResponse: "+response.message());
                // Dismissed on any HTTP response, successful or not.
                dialog.dismiss();

            }

            @Override
            public void onFailure(Call<ResultKrs> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }

    private void loaddata(String id){
        // Another progress() call for this request; each callback path below dismisses the dialog.
        progress(KhsActivity.this);
        lay_empty.setVisibility(View.GONE);
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultKhs> call = service.getKhs(id,"Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResultKhs>() {
            @Override
            public void onResponse(Call<ResultKhs> call, Response<ResultKhs> response) {
                if (response.isSuccessful()){
                    // The rows come from the nested transcript list of the response; the same
                    // response also supplies the biodata used for IPS below.
                    List<TranskripNilai> transkripNilais = response.body().getResponse().getTranskripNilai();
                    adapterKhs = new AdapterKhs(transkripNilais,R.layout.item_khs,KhsActivity.this);
                    rv_khs.setAdapter(adapterKhs);
                    adapterKhs.notifyDataSetChanged();
                    if (transkripNilais.size() == 0){
                        lay_empty.setVisibility(View.VISIBLE);
                        tv_total_sks.setText("Total SKS : 0");
                        tv_total_ipk.setText("Total IPK : 0");
                        tv_total_ips.setText("Total IPS : 0");
                    }else {
                        // SKS strings such as "3.00" become 3 once ".00" is removed, so rows of
                        // 3.00, 2.00 and 4.00 show "Total SKS :9". Each value must parse as an
                        // integer after that removal, or parseInt throws.
                        int totSks = 0;
                        for (int i = 0; i < transkripNilais.size(); i++){
                            totSks = totSks + Integer.parseInt(transkripNilais.get(i).getSksMataKuliah().replace(".00",""));
                        }
                        tv_total_sks.setText("Total SKS :"+String.valueOf(totSks));
                        // IPK is shown as 0 in both branches; only IPS is read from the response.
                        tv_total_ipk.setText("Total IPK : 0");
                        tv_total_ips.setText("Total IPS : "+response.body().getResponse().getBiodata().getIps());
                    }
                }
                Log.d("response", "onResponse: "+response.message());
                // Also closes the dialog for unsuccessful responses, which leave the earlier list
                // and labels unchanged while the empty view stays hidden.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultKhs> call, Throwable t) {
                // On a connection failure the list keeps its previous contents; only the log, the
                // toast and the dialog change.
                Log.d("failed", "onFailure: "+t.getMessage());
                Toast.makeText(KhsActivity.this, R.string.error_connection, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

}
