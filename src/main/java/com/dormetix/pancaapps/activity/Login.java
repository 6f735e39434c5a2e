/*
 * Signs the user in and hands off to the home screen. While the form is shown, an instance ID
 * token is requested in the background and kept in `firebase`. A tap on the button checks both
 * fields, then calls the login API. On a body status of 200, the user's profile, the access token
 * and the typed credentials are saved in SessionManager. Then updateFirebase sends the instance ID
 * token to the server with that access token, and only its successful reply opens MainActivity and
 * closes this screen.
 */
package com.dormetix.pancaapps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.data.Result;
import com.dormetix.pancaapps.data.ResultFirebase;
import com.dormetix.pancaapps.rest.ApiClient;
import com.dormetix.pancaapps.rest.ApiInterface;
import com.dormetix.pancaapps.util.BaseActivity;
import com.dormetix.pancaapps.util.SessionManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login extends BaseActivity {
    private TextView tv_forgot;
    private EditText et_nim,et_password;
    private Button btn_login;
    private SessionManager sessionManager;
    /**
     * Instance ID token. It stays null until the background task below succeeds. login() passes
     * whatever value it holds at the moment the server replies.
     */
    private String firebase;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sessionManager = new SessionManager(this);

        tv_forgot = findViewById(R.id.tv_forgot);
        et_nim = findViewById(R.id.et_email);
        et_password =findViewById(R.id.et_password);
        btn_login = findViewById(R.id.btn_login);

        // The token request is asynchronous, and its listener only writes `firebase`; a failed
        // task leaves the field unchanged.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new Instance ID token
                        firebase = task.getResult().getToken();
                    }
                });

        // An existing session skips the form and opens MainActivity directly. finish() takes this
        // screen off the back stack, so Back does not return to it.
        if(sessionManager.isLoggedIn()){
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
        tv_forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Login.this,ForgotPassword.class));
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nim = et_nim.getText().toString();
                String password = et_password.getText().toString();
                // Both fields must be non-empty; the text is not trimmed, so input made only of
                // spaces passes this check.
                if(nim.equals("") || password.equals("") ) {
                    Toast.makeText(Login.this, "Isi username atau password", Toast.LENGTH_SHORT).show();
                }else{
                    login(nim,password);
                }
            }
        });
    }

    /**
     * Shows the progress dialog, posts the credentials with two fixed extra arguments and handles
     * the reply in the callback. The parameters are final so the callback can save the typed
     * username and password into the session.
     */
    private void login(final String username, final String password){
        progress(this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<Result> call = apiInterface.login(username,password,"2","123123");
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                // HTTP error responses show nothing and just reach dismiss(). Inside a successful
                // response, only a diagnostic status of 200 counts as a login; any other status
                // shows the server's message.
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
                        // The KRS-period flag is stored as text; MainActivity later parses it back
                        // with Integer.parseInt and opens the KRS screen only for 1.
                        String isi = String.valueOf(response.body().getResponse().getUser().getPeriodeIsiKrs());
                        // The session must be written before updateFirebase, because that call
                        // reads the access token back from SessionManager for its Bearer header.
                        sessionManager.createLoginSession(id,token,nama,nim,prodi,idPeriode,namaPeriode,username,password,pass,foto,isi);
                        updateFirebase(firebase);
                    }else{
                        Toast.makeText(Login.this, response.body().getDiagnostic().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs on every onResponse path, so the dialog opened by progress() closes whether
                // or not the login succeeded.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                Toast.makeText(Login.this, R.string.error_connection,Toast.LENGTH_SHORT).show();
                Log.e("error", "onFailure: "+t.getMessage() );
                dialog.dismiss();
            }
        });
    }

    /**
     * Navigation to MainActivity happens only in this callback. A failed update shows a toast and
     * leaves the user on this screen, even though the login session has already been saved.
     */
    private void updateFirebase(String firebase){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultFirebase> call = apiInterface.updateFirebase(firebase,"Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResultFirebase>() {
            @Override
            public void onResponse(Call<ResultFirebase> call, Response<ResultFirebase> response) {
                if(response.isSuccessful()){
                    startActivity(new Intent(Login.this,MainActivity.class));
                    finish();
                }else{
                    Toast.makeText(Login.this, R.string.error_connection,Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ResultFirebase> call, Throwable t) {
                Toast.makeText(Login.this, R.string.error_connection,Toast.LENGTH_SHORT).show();
                Log.e("error", "onFailure: "+t.getMessage() );
            }
        });
    }
}
