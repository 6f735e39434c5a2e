package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class on one day of the timetable.
 */
public class DataHari {
    @SerializedName("hari")
    @Expose
    private String hari;
    @SerializedName("jam")
    @Expose
    private String jam;
    @SerializedName("ruangan")
    @Expose
    private String ruangan;
    @SerializedName("kelas_kuliah")
    @Expose
    private KelasKuliah kelasKuliah;

    public String getHari() {
        return hari;
    }

    public void setHari(String hari) {
        this.hari = hari;
    }

    public String getJam() {
        return jam;
    }

    public void setJam(String jam) {
        this.jam = jam;
    }

    public String getRuangan() {
        return ruangan;
    }

    public void setRuangan(String ruangan) {
        this.ruangan = ruangan;
    }

    public KelasKuliah getKelasKuliah() {
        return kelasKuliah;
    }

    public void setKelasKuliah(KelasKuliah kelasKuliah) {
        this.kelasKuliah = kelasKuliah;
    }
}
