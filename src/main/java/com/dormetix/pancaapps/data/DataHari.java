/*
 * Gson fills one timetable entry from JSON. The day, time and room stay strings, and the nested
 * kelas_kuliah object becomes a KelasKuliah. With getters only, every value comes from parsing.
 */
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

    public String getJam() {
        return jam;
    }

    public String getRuangan() {
        return ruangan;
    }

    public KelasKuliah getKelasKuliah() {
        return kelasKuliah;
    }
}
