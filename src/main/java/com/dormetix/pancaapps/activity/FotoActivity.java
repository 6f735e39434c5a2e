/*
 * Uploads a new profile photo. The user picks an image, which is shown, and Upload sends it as the
 * multipart "foto" part with the session token. On diagnostic status 200 the returned URL becomes
 * the session's photo, so the profile and home screens show it when they resume.
 */
package com.dormetix.pancaapps.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.data.ResultFoto;
import com.dormetix.pancaapps.rest.ApiClient;
import com.dormetix.pancaapps.rest.ApiInterface;
import com.dormetix.pancaapps.util.BaseActivity;
import com.dormetix.pancaapps.util.SessionManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only one image is held at a time: a later pick replaces uri and the preview, and Upload always
 * sends the most recent pick.
 */
public class FotoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code that onActivityResult checks, so that only the result of the picker started in
     * onClick sets the image.
     */
    private static final int PICK_IMAGE = 1;
    private ImageView iv_foto;
    private Button btn_pilih, btn_upload;
    /**
     * Content URI of the picked image. It is null until a pick succeeds, and Upload refuses to
     * send while it is null.
     */
    private Uri uri;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foto);
        title("Foto Profil");
        sessionManager = new SessionManager(this);
        iv_foto = findViewById(R.id.iv_foto);
        btn_pilih = findViewById(R.id.btn_pilih);
        btn_upload = findViewById(R.id.btn_upload);
        btn_pilih.setOnClickListener(this);
        btn_upload.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_pilih:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
                break;
            case R.id.btn_upload:
                if (uri == null){
                    Toast.makeText(this, "Pilih foto dulu", Toast.LENGTH_SHORT).show();
                }else {
                    upload();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data leaves the earlier uri and preview as they were.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null){
            uri = data.getData();
            iv_foto.setImageURI(uri);
        }
    }

    private void upload(){
        byte[] bytes;
        // The whole image is read into memory in 8192-byte chunks. A 20000-byte image takes reads
        // of 8192, 8192 and 3616 bytes, then read returns -1; try-with-resources closes the
        // stream.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            // No dialog is open yet on this path, so returning here leaves nothing to dismiss.
            Toast.makeText(this, "Foto tidak bisa dibaca", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog opens only after the bytes are read, so the early return above never strands
        // it; each callback below dismisses it.
        progress(this);
        MultipartBody.Part file = MultipartBody.Part.createFormData("foto", "foto.jpg",
                RequestBody.create(MediaType.parse("image/*"), bytes));
        // Each upload builds a fresh client, so a change to the pancaapps.api property takes
        // effect on the next click.
        Call<ResultFoto> call = ApiClient.getClient().create(ApiInterface.class).uploadFoto(file, "Bearer " + sessionManager.getToken());
        call.enqueue(new Callback<ResultFoto>() {
            @Override
            public void onResponse(Call<ResultFoto> call, Response<ResultFoto> response) {
                // A non-2xx reply shows no toast and only closes the dialog.
                if (response.isSuccessful()){
                    if (response.body().getDiagnostic().getStatus() == 200){
                        // setFoto commits before finish, so the screens that resume next read the
                        // new URL.
                        sessionManager.setFoto(response.body().getResponse().getFoto());
                        Toast.makeText(FotoActivity.this, "Foto berhasil diupload", Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(FotoActivity.this, response.body().getDiagnostic().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultFoto> call, Throwable t) {
                // The stored photo stays unchanged and the screen stays open, so the user can
                // retry.
                Toast.makeText(FotoActivity.this, R.string.error_connection, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }
}
