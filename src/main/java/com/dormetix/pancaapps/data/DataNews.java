/*
 * Gson fills one announcement from the keys judul, deskripsi, posting_oleh and tgl_pengumuman.
 * There are getters only, and any key the reply leaves out stays null.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One announcement.
 */
public class DataNews {
    @SerializedName("judul")
    @Expose
    private String judul;
    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;
    @SerializedName("posting_oleh")
    @Expose
    private String postingOleh;
    @SerializedName("tgl_pengumuman")
    @Expose
    private String tglPengumuman;

    public String getJudul() {
        return judul;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getPostingOleh() {
        return postingOleh;
    }

    public String getTglPengumuman() {
        return tglPengumuman;
    }
}
