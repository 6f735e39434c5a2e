/*
 * Gson target holding three display strings read from nama_mata_kuliah, nama_kelas_kuliah and
 * nama_dosen. A key missing from the JSON leaves its field null, so views showing these values
 * must handle null.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KelasKuliah {
    @SerializedName("nama_mata_kuliah")
    @Expose
    private String namaMataKuliah;
    @SerializedName("nama_kelas_kuliah")
    @Expose
    private String namaKelasKuliah;
    /**
     * The only field here with no counterpart in DataBelanjaKRS or DataKrs.
     */
    @SerializedName("nama_dosen")
    @Expose
    private String namaDosen;

    public String getNamaMataKuliah() {
        return namaMataKuliah;
    }

    public void setNamaMataKuliah(String namaMataKuliah) {
        this.namaMataKuliah = namaMataKuliah;
    }

    public String getNamaKelasKuliah() {
        return namaKelasKuliah;
    }

    public void setNamaKelasKuliah(String namaKelasKuliah) {
        this.namaKelasKuliah = namaKelasKuliah;
    }

    public String getNamaDosen() {
        return namaDosen;
    }

    public void setNamaDosen(String namaDosen) {
        this.namaDosen = namaDosen;
    }

}
