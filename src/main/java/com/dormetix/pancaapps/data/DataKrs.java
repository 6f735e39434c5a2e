/*
 * Gson target for one record of registration, class and course strings, five Integer flags and
 * three timestamp strings, each mapped to a snake_case JSON key through @SerializedName. No logic
 * runs here. Gson writes the fields by reflection, the getters hand the values back unchanged, and
 * the setters serve code that builds a record itself. Values are neither validated nor converted,
 * so the declared types below are exactly what callers receive.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only quiets warnings about members the IDE sees as unused; Gson reaches the private fields by
 * reflection regardless.
 */
@SuppressWarnings("unused")
public class DataKrs {
    /**
     * A boxed Integer that is null when the key is absent; auto-unboxing it to an int then throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("id_registrasi_mahasiswa")
    @Expose
    private String idRegistrasiMahasiswa;
    @SerializedName("id_periode")
    @Expose
    private String idPeriode;
    @SerializedName("id_prodi")
    @Expose
    private String idProdi;
    @SerializedName("nama_program_studi")
    @Expose
    private String namaProgramStudi;
    @SerializedName("id_matkul")
    @Expose
    private String idMatkul;
    @SerializedName("kode_mata_kuliah")
    @Expose
    private String kodeMataKuliah;
    @SerializedName("nama_mata_kuliah")
    @Expose
    private String namaMataKuliah;
    /**
     * The JSON key read here is "id_kelas", whereas DataBelanjaKRS uses "id_kelas_kuliah".
     * Changing the annotation, not the field name, is what changes the key Gson matches.
     */
    @SerializedName("id_kelas")
    @Expose
    private String idKelas;
    @SerializedName("nama_kelas_kuliah")
    @Expose
    private String namaKelasKuliah;
    /**
     * Kept as a String. A JSON number sent here is stored as its text, so it must be parsed, for
     * example with Integer.parseInt, before it can be summed. A non-numeric value fails only at
     * that point.
     */
    @SerializedName("sks_mata_kuliah")
    @Expose
    private String sksMataKuliah;
    @SerializedName("nim")
    @Expose
    private String nim;
    @SerializedName("nama_mahasiswa")
    @Expose
    private String namaMahasiswa;
    @SerializedName("angkatan")
    @Expose
    private String angkatan;
    /**
     * This and the four Integer flags after it are stored as the server sends them, and nothing
     * here gives particular values a meaning. A missing key yields null, so a check like
     * Integer.valueOf(1).equals(getIsNew()) avoids the NullPointerException that getIsNew() == 1
     * would throw on unboxing.
     */
    @SerializedName("is_new")
    @Expose
    private Integer isNew;
    @SerializedName("is_update")
    @Expose
    private Integer isUpdate;
    @SerializedName("is_deleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("is_exist_feeder")
    @Expose
    private Integer isExistFeeder;
    @SerializedName("manual_sync")
    @Expose
    private Integer manualSync;
    /**
     * The three timestamp fields are plain Strings in whatever layout the server sends. Nothing
     * here parses them, so comparing or formatting them needs a parse in the caller.
     */
    @SerializedName("last_synced")
    @Expose
    private String lastSynced;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIdRegistrasiMahasiswa() {
        return idRegistrasiMahasiswa;
    }

    public void setIdRegistrasiMahasiswa(String idRegistrasiMahasiswa) {
        this.idRegistrasiMahasiswa = idRegistrasiMahasiswa;
    }

    public String getIdPeriode() {
        return idPeriode;
    }

    public void setIdPeriode(String idPeriode) {
        this.idPeriode = idPeriode;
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

    public String getIdKelas() {
        return idKelas;
    }

    public void setIdKelas(String idKelas) {
        this.idKelas = idKelas;
    }

    public String getNamaKelasKuliah() {
        return namaKelasKuliah;
    }

    public void setNamaKelasKuliah(String namaKelasKuliah) {
        this.namaKelasKuliah = namaKelasKuliah;
    }

    public String getSksMataKuliah() {
        return sksMataKuliah;
    }

    public void setSksMataKuliah(String sksMataKuliah) {
        this.sksMataKuliah = sksMataKuliah;
    }

    public String getNim() {
        return nim;
    }

    public void setNim(String nim) {
        this.nim = nim;
    }

    public String getNamaMahasiswa() {
        return namaMahasiswa;
    }

    public void setNamaMahasiswa(String namaMahasiswa) {
        this.namaMahasiswa = namaMahasiswa;
    }

    public String getAngkatan() {
        return angkatan;
    }

    public void setAngkatan(String angkatan) {
        this.angkatan = angkatan;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public Integer getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(Integer isUpdate) {
        this.isUpdate = isUpdate;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getIsExistFeeder() {
        return isExistFeeder;
    }

    public void setIsExistFeeder(Integer isExistFeeder) {
        this.isExistFeeder = isExistFeeder;
    }

    public Integer getManualSync() {
        return manualSync;
    }

    public void setManualSync(Integer manualSync) {
        this.manualSync = manualSync;
    }

    public String getLastSynced() {
        return lastSynced;
    }

    public void setLastSynced(String lastSynced) {
        this.lastSynced = lastSynced;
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

}
