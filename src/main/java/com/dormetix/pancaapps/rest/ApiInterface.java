/*
 * Declares the Retrofit HTTP endpoints as a service interface. Callers get an implementation from
 * ApiClient.getClient().create(ApiInterface.class) and run the returned Call, as the fragments do
 * with enqueue. Every endpoint except login carries a caller-built Authorization header, which the
 * fragments fill with "Bearer " plus the session token. Each response body is parsed into its own
 * Result type.
 */
package com.dormetix.pancaapps.rest;

import com.dormetix.pancaapps.data.Result;
import com.dormetix.pancaapps.data.ResultBelanjaKrs;
import com.dormetix.pancaapps.data.ResultFirebase;
import com.dormetix.pancaapps.data.ResultFoto;
import com.dormetix.pancaapps.data.ResultKelas;
import com.dormetix.pancaapps.data.ResultKhs;
import com.dormetix.pancaapps.data.ResultKrs;
import com.dormetix.pancaapps.data.ResultListKrs;
import com.dormetix.pancaapps.data.ResultLogout;
import com.dormetix.pancaapps.data.ResultNews;
import com.dormetix.pancaapps.data.ResultPeriode;
import com.dormetix.pancaapps.data.ResultProfile;
import com.dormetix.pancaapps.data.ResultStoreKrs;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiInterface {

    /**
     * Form-encoded token request: the four fields are sent as the POST body, with no Authorization
     * header.
     */
    @FormUrlEncoded
    @POST("api/oauth/token")
    Call<Result> login(@Field("username") String username,
                       @Field("password") String password,
                       @Field("client_id") String client_id,
                       @Field("client_secret") String client_secret);

    @GET("api/profile")
    Call<ResultProfile> profile(@Header("Authorization") String Authorization);

    /**
     * Multipart upload; the caller builds the MultipartBody.Part, which carries its own form name
     * and file content.
     */
    @POST("api/foto")
    @Multipart
    Call<ResultFoto> uploadFoto(@Part MultipartBody.Part file,
                                @Header("Authorization") String Authorization);


    @FormUrlEncoded
    @POST("api/oauth/logout")
    Call<ResultLogout> logout(@Field("username") String username,
                              @Header("Authorization") String Authorization);

    @GET("api/periode")
    Call<ResultPeriode> getPeriode(@Header("Authorization") String Authorization);

    /**
     * Returns the schedule for every day in one ResultKelas; each day fragment picks its own list
     * from getResponse().
     */
    @GET("api/jadwal")
    Call<ResultKelas> getJadwal(@Header("Authorization") String Authorization);

    /**
     * periode is substituted into the URL path, so a periode of "X" requests api/khs/X.
     */
    @GET("api/khs/{periode}")
    Call<ResultKhs> getKhs(
            @Path("periode") String periode,
            @Header("Authorization") String Authorization);

    @GET("api/pengumuman")
    Call<ResultNews> getNews(@Header("Authorization") String Authorization);

    @FormUrlEncoded
    @POST("api/login-krs")
    Call<ResultKrs> loginKrs(@Field("password_krs") String password_krs,
                             @Header("Authorization") String Authorization);

    @GET("api/krs/{periode}")
    Call<ResultListKrs> historyKrs(
            @Path("periode") String periode,
            @Header("Authorization") String Authorization);

    @GET("api/kelas-kuliah")
    Call<ResultBelanjaKrs> daftarKrs(@Header("Authorization") String Authorization);

    /**
     * Sends one kelas_kuliah[] field holding the single string given; the brackets are part of the
     * field name.
     */
    @FormUrlEncoded
    @POST("api/krs")
    Call<ResultStoreKrs> storeKrs(@Field("kelas_kuliah[]") String kelas_kuliah,
                                  @Header("Authorization") String Authorization);

    @FormUrlEncoded
    @POST("api/firebase")
    Call<ResultFirebase> updateFirebase(@Field("id_firebase") String id_firebase,
                                        @Header("Authorization") String Authorization);

}
