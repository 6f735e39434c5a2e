/*
 * Holds one entry of the list that ResultBelanjaKrs reads under "response". Gson fills it from
 * JSON, and the @SerializedName annotations map the snake_case keys onto the camelCase fields.
 * Gson writes the private fields by reflection, so the setters matter only to code that builds or
 * edits an entry by hand. Every value is kept as received; nothing here parses, checks or derives
 * one.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataBelanjaKRS {
    /**
     * A boxed Integer, so a missing or null "id" key leaves it null, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The id_* keys other than "id" are read as Strings even when they look numeric, so compare
     * them with equals, not ==.
     */
    @SerializedName("id_kelas_kuliah")
    @Expose
    private String idKelasKuliah;
    @SerializedName("id_prodi")
    @Expose
    private String idProdi;
    @SerializedName("nama_program_studi")
    @Expose
    private String namaProgramStudi;
    @SerializedName("id_semester")
    @Expose
    private String idSemester;
    @SerializedName("nama_semester")
    @Expose
    private String namaSemester;
    @SerializedName("id_matkul")
    @Expose
    private String idMatkul;
    @SerializedName("kode_mata_kuliah")
    @Expose
    private String kodeMataKuliah;
    @SerializedName("nama_mata_kuliah")
    @Expose
    private String namaMataKuliah;
    @SerializedName("nama_kelas_kuliah")
    @Expose
    private String namaKelasKuliah;
    /**
     * Kept as a String. If the server sends a JSON number here, Gson stores its text, so callers
     * must parse it, for example with Integer.parseInt, before any arithmetic. A non-numeric value
     * fails only at that parse.
     */
    @SerializedName("sks")
    @Expose
    private String sks;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIdKelasKuliah() {
        return idKelasKuliah;
    }

    public void setIdKelasKuliah(String idKelasKuliah) {
        this.idKelasKuliah = idKelasKuliah;
    }

    public String getIdProdi() {
        return idProdi;
    }

    public void setIdProdi(String idProdi) {
        this.idProdi = idProdi;
    }

    public String getNamaProgramStudi() {
        return namaProgramStudi;
    }

    public void setNamaProgramStudi(String namaProgramStudi) {
        this.namaProgramStudi = namaProgramStudi;
    }

    public String getIdSemester() {
        return idSemester;
    }

    public void setIdSemester(String idSemester) {
        this.idSemester = idSemester;
    }

    public String getNamaSemester() {
        return namaSemester;
    }

    public void setNamaSemester(String namaSemester) {
        this.namaSemester = namaSemester;
    }

    public String getIdMatkul() {
        return idMatkul;
    }

    public void setIdMatkul(String idMatkul) {
        this.idMatkul = idMatkul;
    }

    public String getKodeMataKuliah() {
        return kodeMataKuliah;
    }

    public void setKodeMataKuliah(String kodeMataKuliah) {
        this.kodeMataKuliah = kodeMataKuliah;
    }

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

    public String getSks() {
        return sks;
    }

    public void setSks(String sks) {
        this.sks = sks;
    }

}
