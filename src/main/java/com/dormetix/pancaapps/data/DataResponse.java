package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The login reply: the student, the bearer token and the version code of the newest app.
 */
public class DataResponse {
    @SerializedName("user")
    @Expose
    private DataUser user;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("versi_kode")
    @Expose
    private String versiKode;

    public DataUser getUser() {
        return user;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getVersiKode() {
        return versiKode;
    }
}
