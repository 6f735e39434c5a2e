/*
 * Shows a student profile screen. The header texts come straight from the stored session, and the
 * editable fields are filled by one authenticated profile request made in onCreate. The request is
 * asynchronous, so the fields stay empty until onResponse copies each DataProfile value into its
 * view and maps the gender and religion strings onto spinner positions. The four birth-date fields
 * share one date picker, which writes a zero-padded year-month-day string back into the field that
 * was tapped. The update icon opens FotoActivity, and Glide loads the profile photo from the
 * session value both at creation and on every resume.
 */
package com.dormetix.pancaapps.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.data.DataProfile;
import com.dormetix.pancaapps.data.ResultProfile;
import com.dormetix.pancaapps.rest.ApiClient;
import com.dormetix.pancaapps.rest.ApiInterface;
import com.dormetix.pancaapps.util.BaseActivity;
import com.dormetix.pancaapps.util.SessionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity implements View.OnClickListener{

    /**
     * These are the start date handed to the date picker. dialogPickerDate rewrites all three on
     * every call, so they only hold the values of the most recently opened picker.
     */
    private int mYear ;
    private int mMonth ;
    private int mDay ;

    private TextView tv_jurusan, tv_name, tv_nim;
    private EditText et_namawali,et_namaibu,et_namaayah,et_email, et_phone, et_nisn, et_tmptlahir, et_tgllahir, et_warga, et_jln, et_dusun, et_rt, et_rw;
    private EditText et_kelurahan, et_kecamatan, et_kps,et_nokps, et_nikayah, et_tgllahirayah, et_pendidikanayah, et_pekerjaanayah;
    private EditText et_penghasilanayah, et_nikibu, et_tgllahiribu, et_pendidikanibu, et_pekerjaanibu, et_penghasilanibu;
    private EditText  et_tgllahirwali, et_pendidikanwali, et_pekerjaanwali, et_penghasilanwali;
    private Spinner sp_agama, sp_jekel;
    private ImageView iv_profile, iv_update;
    /**
     * Supplies the bearer token, header texts and photo value, and is created in onCreate before
     * any of them is read.
     */
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        sessionManager = new SessionManager(this);
        title("Profil");

        // Every view must be bound before loaddata runs, because its callback writes into these
        // fields without null checks.
        et_email = findViewById(R.id.et_email);
        et_phone = findViewById(R.id.et_phone);
        et_nisn = findViewById(R.id.et_nisn);
        et_tmptlahir = findViewById(R.id.et_tmptlahir);
        et_tgllahir = findViewById(R.id.et_tgllahir);
        et_warga = findViewById(R.id.et_warga);
        et_jln = findViewById(R.id.et_jln);
        et_dusun = findViewById(R.id.et_dusun);
        et_rt = findViewById(R.id.et_rt);
        et_rw = findViewById(R.id.et_rw);
        et_kelurahan = findViewById(R.id.et_kelurahan);
        et_kecamatan = findViewById(R.id.et_kecamatan);
        et_kps = findViewById(R.id.et_kps);
        et_nokps = findViewById(R.id.et_nokps);
        et_nikayah= findViewById(R.id.et_nikayah);
        et_namaayah= findViewById(R.id.et_namaayah);
        et_tgllahirayah= findViewById(R.id.et_tgllahirayah);
        et_pendidikanayah= findViewById(R.id.et_pendidikanayah);
        et_pekerjaanayah= findViewById(R.id.et_pekerjaanayah);
        et_penghasilanayah = findViewById(R.id.et_penghasilanayah);
        et_nikibu= findViewById(R.id.et_nikibu);
        et_namaibu= findViewById(R.id.et_namaibu);
        et_tgllahiribu= findViewById(R.id.et_tgllahiribu);
        et_pendidikanibu = findViewById(R.id.et_pendidikanibu);
        et_pekerjaanibu= findViewById(R.id.et_pekerjaanibu);
        et_penghasilanibu = findViewById(R.id.et_penghasilanibu);
        et_namawali= findViewById(R.id.et_namawali);
        et_tgllahirwali= findViewById(R.id.et_tgllahirwali);
        et_pendidikanwali = findViewById(R.id.et_pendidikanwali);
        et_pekerjaanwali= findViewById(R.id.et_pekerjaanwali);
        et_penghasilanwali = findViewById(R.id.et_penghasilanwali);

        sp_agama = findViewById(R.id.sp_agama);
        sp_jekel = findViewById(R.id.sp_jekel);
        tv_jurusan = findViewById(R.id.tv_jurusan);
        tv_name = findViewById(R.id.tv_name);
        tv_nim = findViewById(R.id.tv_nim);
        iv_profile = findViewById(R.id.iv_profile);
        iv_update = findViewById(R.id.iv_update);

        // These three values come from the session rather than the network, so they appear at
        // once, even if the profile request later fails.
        tv_jurusan.setText(sessionManager.getProdi());
        tv_nim.setText(sessionManager.getNim());
        tv_name.setText(sessionManager.getName());

        // All four date fields and the update icon share this activity as listener, and onClick
        // tells them apart by view id.
        et_tgllahir.setOnClickListener(this);
        et_tgllahirayah.setOnClickListener(this);
        et_tgllahiribu.setOnClickListener(this);
        et_tgllahirwali.setOnClickListener(this);
        iv_update.setOnClickListener(this);

        // Returns at once. The fields are filled later, when Retrofit delivers the callback on the
        // main thread.
        loaddata();
        // With no stored photo value, the bundled user icon is shown circle-cropped. Otherwise the
        // stored value is loaded with that icon as placeholder and error fallback, disk-cached for
        // both source and transformed data, at high priority.
        if (sessionManager.getFoto() == null){
            Glide.with(ProfileActivity.this).load(R.drawable.icon_user)
                    .apply(RequestOptions.circleCropTransform()).into(iv_profile);
        }else {
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.drawable.icon_user)
                    .error(R.drawable.icon_user)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);

            Glide.with(ProfileActivity.this).load(sessionManager.getFoto())
                    .apply(options).into(iv_profile);
        }
    }

    /**
     * Calls ApiInterface.profile with "Bearer " plus the session token. The screen's fields change
     * only when the response arrives.
     */
    private void loaddata(){

        progress(this);
        Call<ResultProfile> call = ApiClient.getClient().create(ApiInterface.class).profile("Bearer " + sessionManager.getToken());
        call.enqueue(new Callback<ResultProfile>() {
            @Override
            public void onResponse(Call<ResultProfile> call, final Response<ResultProfile> response) {
               // Only an HTTP status in the 200 to 299 range fills the fields. Any other status
               // leaves them as they were and just closes the dialog.
               if (response.isSuccessful()){
                   final DataProfile data = response.body().getResponse();
                   et_email.setText(data.getEmail());
                   et_phone.setText(data.getHandphone());
                   et_nisn.setText(data.getNisn());
                   et_tmptlahir.setText(data.getTempatLahir());
                   et_tgllahir.setText(data.getTanggalLahir());
                   et_warga.setText(data.getKewarganegaraan());
                   et_jln.setText(data.getJalan());
                   et_dusun.setText(data.getDusun());
                   et_rt.setText(data.getRt());
                   et_rw.setText(data.getRw());
                   et_kelurahan.setText(data.getKelurahan());
                   if (data.getPenerimaKps().equals("1")){
                       et_kps.setText("Ya");
                   }else {
                       et_kps.setText("Tidak");
                   }
                   // Gender codes map to spinner positions: "P" selects 2, "L" selects 1, and any
                   // other code selects 0. The spinner's item order must match these indices.
                   if (data.getJenisKelamin().equals("P")){
                       sp_jekel.setSelection(2);
                   }else if (data.getJenisKelamin().equals("L")){
                       sp_jekel.setSelection(1);
                   }else {
                       sp_jekel.setSelection(0);
                   }

                   // Each religion name selects a fixed spinner index. For example, "Hindu" gives
                   // 4 and an unlisted name falls through to 0, so reordering the spinner entries
                   // means changing these numbers too.
                   switch (data.getNamaAgama()){
                       case "Budha":
                           sp_agama.setSelection(5);
                           break;
                       case "Hindu":
                           sp_agama.setSelection(4);
                           break;
                       case "Protestan":
                           sp_agama.setSelection(3);
                           break;
                       case "Kristen":
                           sp_agama.setSelection(2);
                           break;
                       case "Islam":
                           sp_agama.setSelection(1);
                           break;
                       default:
                           sp_agama.setSelection(0);
                   }
                   et_nokps.setText(data.getNomorKps());
                   et_nikayah.setText(data.getNikAyah());
                   et_namaayah.setText(data.getNamaAyah());
                   et_tgllahirayah.setText(data.getTanggalLahirAyah());
                   // The Id-named getters are shown as returned, so these fields display whatever
                   // value the server sends for them.
                   et_pendidikanayah.setText(data.getIdPendidikanAyah());
                   et_pekerjaanayah.setText(data.getIdPekerjaanAyah());
                   et_penghasilanayah.setText(data.getIdPenghasilanAyah());
                   et_nikibu.setText(data.getNikIbu());
                   et_namaibu.setText(data.getNamaIbu());
                   et_tgllahiribu.setText(data.getTanggalLahirIbu());
                   et_pendidikanibu.setText(data.getIdPendidikanIbu());
                   et_pekerjaanibu.setText(data.getIdPekerjaanIbu());
                   et_penghasilanibu.setText(data.getIdPenghasilanIbu());
                   et_namawali.setText(data.getNamaWali());
                   et_tgllahirwali.setText(data.getTanggalLahirWali());
                   et_pendidikanwali.setText(data.getIdPendidikanWali());
                   et_pekerjaanwali.setText(data.getNamaPekerjaanWali());
                   et_penghasilanwali.setText(data.getNamaPenghasilanWali());

               }
               // Closes the dialog on every onResponse path, successful or not. onFailure does the
               // same, so the dialog is closed whether the call completes or fails.
               dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultProfile> call, Throwable t) {
                // Retrofit reaches this on network or conversion errors. Only a short
                // connection-error toast is shown, and the fields keep their current contents.
                Toast.makeText(ProfileActivity.this, R.string.error_connection, Toast.LENGTH_SHORT).show();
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
        switch (item.getItemId()) {
            case R.id.menu_save:
               Toast.makeText(this, "oke save", Toast.LENGTH_SHORT).show();
                return true;
            // Items other than menu_save fall through to the base class handling.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The view passed in must be one of the date EditTexts, because the chosen date is written
     * back into the view found by its id.
     */
    private void dialogPickerDate(final View view) {
        final Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                String day = "",month = "";
                // DatePicker reports months starting from 0, so one is added before formatting.
                // For example, monthOfYear 8 becomes 9 and is then padded to "09".
                monthOfYear = monthOfYear + 1;
                if (monthOfYear < 10){
                    month = "0"+ monthOfYear;
                }else {
                    month = String.valueOf(monthOfYear);
                }
                // The day is padded the same way: 7 becomes "07" while 12 stays "12". This keeps
                // the written text at a fixed width.
                if (dayOfMonth < 10){
                    day = "0" + dayOfMonth;
                }else {
                    day = String.valueOf(dayOfMonth);
                }
                // Looks the field up again by the passed view's id, which resolves to the same
                // EditText the picker was opened for.
                EditText editText = findViewById(view.getId());
                editText.setText(year + "-" + month + "-" + day);
            }
        }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        datePickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Each date field passes itself to the shared picker, and the update icon opens
        // FotoActivity instead. Clicks from any other id do nothing.
        switch (v.getId()){
            case R.id.et_tgllahir:
                dialogPickerDate(et_tgllahir);
                break;
            case R.id.et_tgllahirayah:
                dialogPickerDate(et_tgllahirayah);
                break;
            case R.id.et_tgllahiribu:
                dialogPickerDate(et_tgllahiribu);
                break;
            case R.id.et_tgllahirwali:
                dialogPickerDate(et_tgllahirwali);
                break;
            case R.id.iv_update:
                startActivity(new Intent(this, FotoActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs each time the activity comes back to the foreground, including right after onCreate
        // and after FotoActivity closes. The photo is therefore reloaded from the current session
        // value.
        super.onResume();
        Glide.with(this).load(sessionManager.getFoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_user)).into(iv_profile);
    }
}
