/*
 * Lets a student choose classes for the current KRS and submit them. onCreate fills the header
 * from session values and opens a password dialog. A correct password, meaning status 200 in the
 * response body, leads to getKRS, which lists the offered classes. Ticking or unticking a row adds
 * or removes its class id in the local DbHelper store, so the selection lives in that store and
 * not in the adapter. The save menu sends one storeKrs request per stored id, each success deletes
 * its id locally, and the screen closes once the store is empty.
 */
package com.dormetix.pancaapps.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.adapter.AdapterKrs;
import com.dormetix.pancaapps.data.DataBelanjaKRS;
import com.dormetix.pancaapps.data.ResultBelanjaKrs;
import com.dormetix.pancaapps.data.ResultKrs;
import com.dormetix.pancaapps.data.ResultStoreKrs;
import com.dormetix.pancaapps.rest.ApiClient;
import com.dormetix.pancaapps.rest.ApiInterface;
import com.dormetix.pancaapps.util.BaseActivity;
import com.dormetix.pancaapps.util.DbHelper;
import com.dormetix.pancaapps.util.SessionManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KrsActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tv_nim, tv_nama, tv_programstudi, tv_angkatan, tv_periode;
    private LinearLayoutManager layoutManager;
    private SessionManager sessionManager;
    private AdapterKrs adapterKrs;
    private AlertDialog.Builder alertDialog;
    private LayoutInflater inflater;
    private View dialogview;
    /**
     * Created at field initialisation with this activity as context; it holds the ids of ticked
     * classes between getKRS and the save menu.
     */
    private DbHelper dbHelper = new DbHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_krs);
        sessionManager = new SessionManager(this);
        title("Input KRS");
        tv_nim = findViewById(R.id.tv_nim);
        tv_nama = findViewById(R.id.tv_nama);
        tv_programstudi = findViewById(R.id.tv_programstudi);
        tv_angkatan = findViewById(R.id.tv_angkatan);
        tv_periode = findViewById(R.id.tv_periode);
        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.rv_krs);
        layoutManager = new LinearLayoutManager(this,LinearLayout.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        // Header values come straight from the session, without a request.
        tv_nim.setText(sessionManager.getNim());
        tv_nama.setText(sessionManager.getName());
        tv_programstudi.setText(sessionManager.getProdi());
        tv_angkatan.setText(sessionManager.getAngkatan());
        tv_periode.setText(sessionManager.getPeriode());
        // The password dialog opens on every creation, and the list stays empty until the password
        // is accepted.
        alert();

        // Logs the ids already in the local store. These may remain from an earlier visit, because
        // this class deletes ids only when a row is unticked or after a successful store.
        Log.d("response database", "onCreate: "+dbHelper.getAllData());
    }

    private void alert(){
        alertDialog = new AlertDialog.Builder(KrsActivity.this);
        inflater = getLayoutInflater();
        dialogview = inflater.inflate(R.layout.dialog_krs,null);
        alertDialog.setView(dialogview);
        // Not cancelable, so the back key cannot close it; the user must choose Submit or Cancel.
        alertDialog.setCancelable(false);
        alertDialog.setTitle("Password KRS");
        final EditText et_password = dialogview.findViewById(R.id.et_password);
        alertDialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // An empty password ends the screen instead of asking again.
                if (et_password.getText().toString().equals("")){
                    Toast.makeText(KrsActivity.this, "Isi Password KRS", Toast.LENGTH_SHORT).show();
                    finish();
                }else {
                    loginKrs(et_password.getText().toString(),dialogInterface);
                }
            }
        });
        // Cancel leaves the KRS screen altogether.
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        });
        alertDialog.show();
    }

    private void loginKrs(String krs, final DialogInterface dialogInterface){
        final ApiInterface service = ApiClient.getClient().create(ApiInterface.class);

        // The entered password is sent with the session token as a Bearer header.
        Call<ResultKrs> call = service.loginKrs(krs,"Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResultKrs>() {
            @Override
            public void onResponse(Call<ResultKrs> call, Response<ResultKrs> response) {
                if (response.isSuccessful()){
                    Log.d("response", "onResponse: "+response.body().getDiagnostic().getStatus());
                    // HTTP success alone is not enough: the body's diagnostic status must be 200,
                    // otherwise the password counts as wrong and the activity finishes. A
                    // non-successful HTTP response ends the screen as a connection failure does.
                    if (response.body().getDiagnostic().getStatus() == 200){
                        dialogInterface.dismiss();
                        getKRS();
                    }else {
                        Toast.makeText(KrsActivity.this, "Password Krs Salah", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }else {
                    Toast.makeText(KrsActivity.this, R.string.error_connection, Toast.LENGTH_SHORT).show();
                    finish();
                }
                Log.d("response krs", "onResponse: "+response.message());
            }

            @Override
            public void onFailure(Call<ResultKrs> call, Throwable t) {
                Toast.makeText(KrsActivity.this, R.string.error_connection, Toast.LENGTH_SHORT).show();
                Log.d("response", "onFailure: "+t.getMessage());
                // Any connection failure closes the dialog and the screen.
                dialogInterface.dismiss();
                finish();
            }
        });
    }

    private void getKRS(){
        // Opens the shared dialog that every callback below dismisses; progressBar is also hidden
        // in every outcome.
        progress(KrsActivity.this);
        final ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultBelanjaKrs> call = service.daftarKrs("Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResultBelanjaKrs>() {
            @Override
            public void onResponse(Call<ResultBelanjaKrs> call, Response<ResultBelanjaKrs> response) {
                if (response.isSuccessful()){
                    List<DataBelanjaKRS> data = response.body().getResponse();
                    adapterKrs = new AdapterKrs(data,R.layout.item_krs,KrsActivity.this);
                    recyclerView.setAdapter(adapterKrs);
                    adapterKrs.notifyDataSetChanged();
                    // An empty list still installs the adapter; the toast only reports that no
                    // classes are offered for the current period.
                    if (data.size() == 0){
                        Toast.makeText(KrsActivity.this, "KRS periode saat ini belum tersedia", Toast.LENGTH_SHORT).show();
                    }
                    adapterKrs.setOnItemClickListener(new AdapterKrs.MyClickListener() {
                        @Override
                        public void onItemClick(int position, View v) {
                            // Only clicks on the cb_belanja checkbox change the store; other views
                            // the adapter reports are ignored.
                            if (v.getId() == R.id.cb_belanja){
                                // View.findViewById returns the view itself when its id matches,
                                // so cb_beli is v, and its checked state at click time decides
                                // between insert and delete.
                                CheckBox cb_beli = v.findViewById(v.getId());
                                if (cb_beli.isChecked()){
                                    String idkelas = adapterKrs.getItem(position).getIdKelasKuliah();
                                    // Stores the class id of the tapped row; unticking removes the
                                    // same id, so the store mirrors the ticked boxes.
                                    dbHelper.insert(idkelas);
                                }else {
                                    String idkelas = adapterKrs.getItem(position).getIdKelasKuliah();
                                    dbHelper.delete(idkelas);
                                }

                            }
                        }
                    });
                }
                Log.d("response", "onResponse: "+response.message());
                progressBar.setVisibility(View.GONE);
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultBelanjaKrs> call, Throwable t) {
                Toast.makeText(KrsActivity.this, R.string.error_connection, Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_simpan,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save){
            // size is the number of stored ids; the dialog opens only if there is something
            // to send.
            int size = dbHelper.getAllData().size();
            if (size > 0){
                progress(KrsActivity.this);
            }
            // Callbacks are delivered on the main thread, so no deletions happen while this loop
            // runs and the list keeps its length.
            for (int i = 0; i < dbHelper.getAllData().size(); i++){
                inputKrs(dbHelper.getAllData().get(i));
                Log.d("response", "onOptionsItemSelected: "+dbHelper.getAllData().get(i));
            }
        }
        // Returns true for every item, consuming all menu clicks.
        return true;
    }

    private void inputKrs(final String idkelas){
        final ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultStoreKrs> call = service.storeKrs(idkelas,"Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResultStoreKrs>() {
            @Override
            public void onResponse(Call<ResultStoreKrs> call, Response<ResultStoreKrs> response) {
                // Only an HTTP success with diagnostic status 200 removes the id; otherwise the id
                // stays stored and is sent again on the next save.
                if (response.isSuccessful() && response.body().getDiagnostic().getStatus() == 200){
                    dbHelper.delete(idkelas);
                    // Responses may return in any order: the store is empty only once every id
                    // has been stored, so only then does the screen close.
                    if (dbHelper.getAllData().isEmpty()){
                        dialog.dismiss();
                        finish();
                        Toast.makeText(KrsActivity.this, "KRS Berhasil diinput", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResultStoreKrs> call, Throwable t) {
                // A failure shows a toast and closes the dialog but leaves the id stored.
                Toast.makeText(KrsActivity.this, R.string.error_connection, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

}
