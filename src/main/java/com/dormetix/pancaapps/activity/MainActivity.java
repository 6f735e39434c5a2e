/*
 * Home screen shown after sign-in. onCreate fills the header from the stored session and also
 * replays the login with the saved username and password. That refresh rewrites the session,
 * reloads the profile photo and compares the server's version code with the installed one. Every
 * menu view shares one onClick, which either opens a screen or logs out. Logout calls the server
 * and clears the session only when the reply carries status 200.
 */
package com.dormetix.pancaapps.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.data.Result;
import com.dormetix.pancaapps.data.ResultLogout;
import com.dormetix.pancaapps.rest.ApiClient;
import com.dormetix.pancaapps.rest.ApiInterface;
import com.dormetix.pancaapps.util.BaseActivity;
import com.dormetix.pancaapps.util.SessionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_logout,iv_profile,iv_notification;
    private TextView tv_name,tv_nim,tv_jurusan,tv_title;
    private ConstraintLayout cl_krs,cl_khs,cl_profile,cl_news,cl_jadwal,cl_history;
    private SessionManager sessionManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sessionManager = new SessionManager(this);
        // login() is called before the views are bound. Its enqueued callback arrives after
        // onCreate returns, so iv_profile is already set when the callback loads the photo into
        // it.
        login(sessionManager.getUsername(),sessionManager.getPassword());

        iv_logout = findViewById(R.id.iv_logout);
        iv_notification = findViewById(R.id.iv_notification);
        iv_profile = findViewById(R.id.iv_profile);
        tv_name = findViewById(R.id.tv_name);
        tv_nim = findViewById(R.id.tv_nim);
        tv_jurusan = findViewById(R.id.tv_jurusan);
        cl_krs = findViewById(R.id.cl_krs);
        cl_khs = findViewById(R.id.cl_khs);
        cl_profile = findViewById(R.id.cl_profile);
        cl_news = findViewById(R.id.cl_news);
        cl_jadwal = findViewById(R.id.cl_jadwal);
        cl_history = findViewById(R.id.cl_history);

        // The header shows the values saved by the previous login. The refresh in login() updates
        // the session but does not set these TextViews again.
        tv_name.setText(sessionManager.getName());
        tv_nim.setText(sessionManager.getNim());
        tv_jurusan.setText(sessionManager.getProdi());
        // This activity is the listener for every clickable view, and onClick dispatches on the
        // view ID.
        iv_logout.setOnClickListener(this);
        iv_notification.setOnClickListener(this);
        cl_krs.setOnClickListener(this);
        cl_khs.setOnClickListener(this);
        cl_profile.setOnClickListener(this);
        cl_news.setOnClickListener(this);
        cl_jadwal.setOnClickListener(this);
        cl_history.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no stored photo URL, the bundled icon is drawn circle-cropped. Otherwise Glide
        // loads the URL and uses the same icon as placeholder and error image;
        // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on disk.
        if(sessionManager.getFoto() == null){
            Glide.with(this).load(R.drawable.icon_user).apply(RequestOptions.circleCropTransform()).into(iv_profile);
        }else{
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.drawable.icon_user)
                    .error(R.drawable.icon_user)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(this).load(sessionManager.getFoto()).apply(options).into(iv_profile);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_logout:
                logout();
                break;
            case R.id.iv_notification:
                startActivity(new Intent(this,Notification.class));
                break;
            case R.id.cl_krs:
                // The flag is parsed on each tap. Only 1 opens KrsActivity; any other number, for
                // example 0, shows the toast instead.
                int isi = Integer.parseInt(sessionManager.getIsiKrs());
                if(isi == 1)
                    startActivity(new Intent(this,KrsActivity.class));
                else
                    Toast.makeText(this, "Periode isi KRS telah ditutup", Toast.LENGTH_SHORT).show();
                break;
            case R.id.cl_khs:
                startActivity(new Intent(this,KhsActivity.class));
                break;
            case R.id.cl_profile:
                startActivity(new Intent(this,ProfileActivity.class));
                break;
            case R.id.cl_news:
                Intent inews = new Intent(this,NewsActivity.class);
                // An empty "from" makes NewsActivity only list the news. The value "notification"
                // would also open the newest item.
                inews.putExtra("from","");
                startActivity(inews);
                break;
            case R.id.cl_jadwal:
                startActivity(new Intent(this,KelasActivity.class));
                break;
            case R.id.cl_history:
                startActivity(new Intent(this,HistoryActivity.class));
                break;
        }
    }

    /**
     * Sends the username with the Bearer token. Only a body status of 200 clears the session and
     * closes this screen; any other status shows a retry toast and keeps the session. HTTP error
     * responses only close the dialog.
     */
    private void logout(){
        progress(this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultLogout> call = apiInterface.logout(sessionManager.getUsername(),"Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResultLogout>() {
            @Override
            public void onResponse(Call<ResultLogout> call, Response<ResultLogout> response) {
                if(response.isSuccessful()){
                    if(response.body().getDiagnostic().getStatus() == 200){
                        sessionManager.logoutUser();
                        finish();
                    }else{
                        Toast.makeText(MainActivity.this, "Logout gagal coba lagi", Toast.LENGTH_SHORT).show();
                    }

                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultLogout> call, Throwable t) {
                Log.d("response", "onFailure: "+t.getMessage());
                Toast.makeText(MainActivity.this, R.string.error_connection,Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Repeats the request made in Login.login with the stored credentials, so the session reflects
     * the server's current data. It additionally reads the server's version code. A non-200 status
     * or an HTTP error shows nothing except closing the dialog.
     */
    private void login(final String username, final String password){
        progress(this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<Result> call = apiInterface.login(username,password,"2","123123");
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                if(response.isSuccessful()){
                    if(response.body().getDiagnostic().getStatus() == 200){
                        String id = response.body().getResponse().getUser().getId().toString();
                        String nama = response.body().getResponse().getUser().getNama();
                        String nim = response.body().getResponse().getUser().getNim();
                        String token = response.body().getResponse().getAccessToken();
                        String prodi = response.body().getResponse().getUser().getNamaProdi();
                        String idPeriode = response.body().getResponse().getUser().getIdPeriodeMasuk();
                        String namaPeriode = response.body().getResponse().getUser().getNamaPeriodeMasuk();
                        String pass = response.body().getResponse().getUser().getPasskrs();
                        String foto = response.body().getResponse().getUser().getFoto();
                        String isi = String.valueOf(response.body().getResponse().getUser().getPeriodeIsiKrs());
                        // The version code is read here but only checked after the session and
                        // photo have been updated.
                        String versiKode = response.body().getResponse().getVersiKode();
                        // Overwrites the whole session, so the photo URL and the KRS flag that
                        // onClick reads come from this reply.
                        sessionManager.createLoginSession(id,token,nama,nim,prodi,idPeriode,namaPeriode,username,password,pass,foto,isi);
                        // The photo is loaded again from the refreshed session, because onResume
                        // may have used the URL stored before this reply arrived.
                        if(sessionManager.getFoto() == null){
                            Glide.with(MainActivity.this).load(R.drawable.icon_user).apply(RequestOptions.circleCropTransform()).into(iv_profile);
                        }else{
                            RequestOptions options = new RequestOptions()
                                    .circleCrop()
                                    .placeholder(R.drawable.icon_user)
                                    .error(R.drawable.icon_user)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .priority(Priority.HIGH);
                            Glide.with(MainActivity.this).load(sessionManager.getFoto()).apply(options).into(iv_profile);
                        }
                        // the installed app is version code 3; any other server value asks for an update
                        if(Integer.parseInt(versiKode) != 3){
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                            builder.setTitle("Update Aplikasi");
                            builder.setMessage("Mohon untuk update aplikasi untuk mendapatkan versi aplikasi terbaru");
                            // "Update" opens the app's store page through ACTION_VIEW. Any
                            // exception from startActivity, for example no app that can handle the
                            // link, is caught and shown as a toast.
                            builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=com.dormetix.pancaapps"));
                                        startActivity(intent);
                                    }catch (Exception e){
                                        Toast.makeText(getApplicationContext(),"Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }

                                }
                            });
                            // "Nanti Saja" only closes the prompt. The check runs again the next
                            // time this activity is created.
                            builder.setNegativeButton("Nanti Saja", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                            builder.show();
                        }

                    }
                }
                // Closes the progress dialog on every onResponse path, including an outdated
                // version, where the update prompt stays open on its own.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                Log.d("response", "onFailure: "+t.getMessage());
                Toast.makeText(MainActivity.this, R.string.error_connection,Toast.LENGTH_SHORT).show();
               dialog.dismiss();
            }
        });
    }
}
