/*
 * Gson target for one user record: mostly String fields plus three Integer fields, all mapped from
 * snake_case JSON keys by @SerializedName. Gson writes the private fields by reflection and the
 * getters return them unchanged, so nothing here validates, converts or derives a value. The
 * setters let other code change a record it already holds; they send nothing back to the server.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Silences warnings for members nothing calls. Removing a field that looks unused would also stop
 * Gson from reading its key.
 */
@SuppressWarnings("unused")
public class DataUser {
    /**
     * A boxed Integer that is null when the key is absent; unboxing it to an int then throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("nim")
    @Expose
    private String nim;
    /**
     * Stored exactly as the server sends it; nothing here resolves or loads it.
     */
    @SerializedName("foto")
    @Expose
    private String foto;
    /**
     * Uses the same id_firebase key as DataFirebase, so both classes read the value under one JSON
     * name.
     */
    @SerializedName("id_firebase")
    @Expose
    private String idFirebase;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("id_periode_masuk")
    @Expose
    private String idPeriodeMasuk;
    @SerializedName("nama_periode_masuk")
    @Expose
    private String namaPeriodeMasuk;
    @SerializedName("id_prodi")
    @Expose
    private String idProdi;
    @SerializedName("nama_prodi")
    @Expose
    private String namaProdi;
    @SerializedName("id_mahasiswa")
    @Expose
    private String idMahasiswa;
    /**
     * This and passkartu_ujian are kept as received Strings; this class neither checks nor
     * transforms them.
     */
    @SerializedName("passkrs")
    @Expose
    private String passkrs;
    @SerializedName("passkartu_ujian")
    @Expose
    private String passkartuUjian;
    @SerializedName("id_registrasi_mahasiswa")
    @Expose
    private String idRegistrasiMahasiswa;
    /**
     * This and periode_isi_krs are Integers, not booleans. Callers compare them with equals
     * against the value they expect and must handle null when a key is missing. Nothing here
     * limits which numbers are allowed.
     */
    @SerializedName("bisa_isi_krs")
    @Expose
    private Integer bisaIsiKrs;
    /**
     * The timestamps arrive and stay as Strings in the server's layout, so any ordering or display
     * needs a parse in the caller.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("periode_isi_krs")
    @Expose
    private Integer periodeIsiKrs;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNim() {
        return nim;
    }

    public void setNim(String nim) {
        this.nim = nim;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getIdFirebase() {
        return idFirebase;
    }

    public void setIdFirebase(String idFirebase) {
        this.idFirebase = idFirebase;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getIdPeriodeMasuk() {
        return idPeriodeMasuk;
    }

    public void setIdPeriodeMasuk(String idPeriodeMasuk) {
        this.idPeriodeMasuk = idPeriodeMasuk;
    }

    public String getNamaPeriodeMasuk() {
        return namaPeriodeMasuk;
    }

    public void setNamaPeriodeMasuk(String namaPeriodeMasuk) {
        this.namaPeriodeMasuk = namaPeriodeMasuk;
    }

    public String getIdProdi() {
        return idProdi;
    }

    public void setIdProdi(String idProdi) {
        this.idProdi = idProdi;
    }

    public String getNamaProdi() {
        return namaProdi;
    }

    public void setNamaProdi(String namaProdi) {
        this.namaProdi = namaProdi;
    }

    public String getIdMahasiswa() {
        return idMahasiswa;
    }

    public void setIdMahasiswa(String idMahasiswa) {
        this.idMahasiswa = idMahasiswa;
    }

    public String getPasskrs() {
        return passkrs;
    }

    public void setPasskrs(String passkrs) {
        this.passkrs = passkrs;
    }

    public String getPasskartuUjian() {
        return passkartuUjian;
    }

    public void setPasskartuUjian(String passkartuUjian) {
        this.passkartuUjian = passkartuUjian;
    }

    public String getIdRegistrasiMahasiswa() {
        return idRegistrasiMahasiswa;
    }

    public void setIdRegistrasiMahasiswa(String idRegistrasiMahasiswa) {
        this.idRegistrasiMahasiswa = idRegistrasiMahasiswa;
    }

    public Integer getBisaIsiKrs() {
        return bisaIsiKrs;
    }

    public void setBisaIsiKrs(Integer bisaIsiKrs) {
        this.bisaIsiKrs = bisaIsiKrs;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getPeriodeIsiKrs() {
        return periodeIsiKrs;
    }

    public void setPeriodeIsiKrs(Integer periodeIsiKrs) {
        this.periodeIsiKrs = periodeIsiKrs;
    }

}
