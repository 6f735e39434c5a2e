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

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public String getPostingOleh() {
        return postingOleh;
    }

    public void setPostingOleh(String postingOleh) {
        this.postingOleh = postingOleh;
    }

    public String getTglPengumuman() {
        return tglPengumuman;
    }

    public void setTglPengumuman(String tglPengumuman) {
        this.tglPengumuman = tglPengumuman;
    }
}
