/*
 * Holds the logged-in student in a private SharedPreferences file. createLoginSession writes every
 * key at once; after that, setFoto alone changes a key, and logoutUser wipes them all. Reads
 * return null, or false for isLoggedIn, until a login has been stored. Every write uses commit, so
 * a new SessionManager made right after a write, even in another screen, reads the new values.
 */
package com.dormetix.pancaapps.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dormetix.pancaapps.activity.Login;

/**
 * The logged-in student's session, kept in SharedPreferences: each getter reads the key that
 * createLoginSession wrote for it.
 */
public class SessionManager {
    /**
     * All instances share this file name, so a SessionManager built on any Context of the app sees
     * the same session.
     */
    private static final String PREF_NAME = "PancaAppsSession";
    /**
     * The flag behind isLoggedIn. Only createLoginSession sets it, and clear removes it.
     */
    private static final String IS_LOGIN = "is_login";
    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_NAMA = "nama";
    private static final String KEY_NIM = "nim";
    private static final String KEY_PRODI = "prodi";
    private static final String KEY_ANGKATAN = "id_periode_masuk";
    private static final String KEY_PERIODE = "nama_periode_masuk";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_KRS = "passkrs";
    private static final String KEY_FOTO = "foto";
    private static final String KEY_ISI_KRS = "periode_isi_krs";

    private Context context;
    private SharedPreferences pref;

    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createLoginSession(String id, String token, String nama, String nim, String prodi, String idPeriode,
                                   String namaPeriode, String username, String password, String passKrs, String foto, String isiKrs) {
        // commit writes synchronously and returns only once the values are stored, unlike apply.
        pref.edit()
                .putBoolean(IS_LOGIN, true)
                .putString(KEY_ID, id)
                .putString(KEY_TOKEN, token)
                .putString(KEY_NAMA, nama)
                .putString(KEY_NIM, nim)
                .putString(KEY_PRODI, prodi)
                .putString(KEY_ANGKATAN, idPeriode)
                .putString(KEY_PERIODE, namaPeriode)
                .putString(KEY_USERNAME, username)
                .putString(KEY_PASSWORD, password)
                .putString(KEY_KRS, passKrs)
                .putString(KEY_FOTO, foto)
                .putString(KEY_ISI_KRS, isiKrs)
                .commit();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    /**
     * Clears the session and opens Login as a new task.
     */
    public void logoutUser() {
        // clear drops every key, the photo and password included, so isLoggedIn returns false
        // afterwards.
        pref.edit().clear().commit();
        Intent intent = new Intent(context, Login.class);
        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK removes the task's
        // existing activities, so Back cannot return to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void setFoto(String foto) {
        // Only the photo key changes; the rest of the session stays as it was.
        pref.edit().putString(KEY_FOTO, foto).commit();
    }

    public String getToken() {
        // Null before login or after logout. Callers that prefix "Bearer " would then send "Bearer
        // null".
        return pref.getString(KEY_TOKEN, null);
    }

    public String getUsername() {
        return pref.getString(KEY_USERNAME, null);
    }

    public String getPassword() {
        return pref.getString(KEY_PASSWORD, null);
    }

    public String getName() {
        return pref.getString(KEY_NAMA, null);
    }

    public String getNim() {
        return pref.getString(KEY_NIM, null);
    }

    public String getProdi() {
        return pref.getString(KEY_PRODI, null);
    }

    public String getAngkatan() {
        return pref.getString(KEY_ANGKATAN, null);
    }

    public String getPeriode() {
        return pref.getString(KEY_PERIODE, null);
    }

    public String getKrs() {
        return pref.getString(KEY_KRS, null);
    }

    public String getIsiKrs() {
        return pref.getString(KEY_ISI_KRS, null);
    }

    /**
     * Null when the student has no photo.
     */
    public String getFoto() {
        return pref.getString(KEY_FOTO, null);
    }
}
