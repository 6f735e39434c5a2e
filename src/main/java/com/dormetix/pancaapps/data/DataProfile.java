/*
 * Gson maps the profile reply's flat JSON object onto these fields by their @SerializedName keys,
 * and the getters return them unchanged. Every value, dates and ids included, is held as a string,
 * so nothing is parsed, validated or formatted here. A key absent from the reply leaves its field
 * null, and the class has no setters. @Expose matters only when Gson is built with
 * excludeFieldsWithoutExposeAnnotation; the default Gson that GsonConverterFactory.create() uses
 * ignores it.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student's biodata as the profile screen shows it.
 */
public class DataProfile {
    /**
     * Email and phone number are kept exactly as the server sent them, with no format check.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("handphone")
    @Expose
    private String handphone;
    /**
     * Held as a string, so a number with leading zeros keeps them, which an int field would drop.
     */
    @SerializedName("nisn")
    @Expose
    private String nisn;
    @SerializedName("tempat_lahir")
    @Expose
    private String tempatLahir;
    /**
     * The birth date is whatever text the server sends, and no date type is built from it.
     */
    @SerializedName("tanggal_lahir")
    @Expose
    private String tanggalLahir;
    @SerializedName("kewarganegaraan")
    @Expose
    private String kewarganegaraan;
    @SerializedName("jalan")
    @Expose
    private String jalan;
    @SerializedName("dusun")
    @Expose
    private String dusun;
    /**
     * Neighbourhood numbers such as 003 keep their leading zeros as strings.
     */
    @SerializedName("rt")
    @Expose
    private String rt;
    @SerializedName("rw")
    @Expose
    private String rw;
    @SerializedName("kelurahan")
    @Expose
    private String kelurahan;
    @SerializedName("penerima_kps")
    @Expose
    private String penerimaKps;
    @SerializedName("jenis_kelamin")
    @Expose
    private String jenisKelamin;
    @SerializedName("nama_agama")
    @Expose
    private String namaAgama;
    @SerializedName("nomor_kps")
    @Expose
    private String nomorKps;
    /**
     * The father's block follows: his name and identity number, his birth date, and his education,
     * job and income as id_ keys.
     */
    @SerializedName("nik_ayah")
    @Expose
    private String nikAyah;
    @SerializedName("nama_ayah")
    @Expose
    private String namaAyah;
    @SerializedName("tanggal_lahir_ayah")
    @Expose
    private String tanggalLahirAyah;
    @SerializedName("id_pendidikan_ayah")
    @Expose
    private String idPendidikanAyah;
    @SerializedName("id_pekerjaan_ayah")
    @Expose
    private String idPekerjaanAyah;
    @SerializedName("id_penghasilan_ayah")
    @Expose
    private String idPenghasilanAyah;
    /**
     * The mother's block uses the same keys as the father's, with an _ibu suffix.
     */
    @SerializedName("nik_ibu")
    @Expose
    private String nikIbu;
    @SerializedName("nama_ibu")
    @Expose
    private String namaIbu;
    @SerializedName("tanggal_lahir_ibu")
    @Expose
    private String tanggalLahirIbu;
    @SerializedName("id_pendidikan_ibu")
    @Expose
    private String idPendidikanIbu;
    @SerializedName("id_pekerjaan_ibu")
    @Expose
    private String idPekerjaanIbu;
    @SerializedName("id_penghasilan_ibu")
    @Expose
    private String idPenghasilanIbu;
    /**
     * The guardian block has no identity number, and unlike the parents it carries no separate id
     * for job and income.
     */
    @SerializedName("nama_wali")
    @Expose
    private String namaWali;
    @SerializedName("tanggal_lahir_wali")
    @Expose
    private String tanggalLahirWali;
    @SerializedName("id_pendidikan_wali")
    @Expose
    private String idPendidikanWali;
    /**
     * Unlike the parents' id_ keys, the guardian's job and income come under nama_ keys. Only the
     * guardian's education uses an id_ key.
     */
    @SerializedName("nama_pekerjaan_wali")
    @Expose
    private String namaPekerjaanWali;
    @SerializedName("nama_penghasilan_wali")
    @Expose
    private String namaPenghasilanWali;

    /**
     * Each getter returns its field as parsed, or null if the reply lacked that key.
     */
    public String getEmail() {
        return email;
    }

    public String getHandphone() {
        return handphone;
    }

    public String getNisn() {
        return nisn;
    }

    public String getTempatLahir() {
        return tempatLahir;
    }

    public String getTanggalLahir() {
        return tanggalLahir;
    }

    public String getKewarganegaraan() {
        return kewarganegaraan;
    }

    public String getJalan() {
        return jalan;
    }

    public String getDusun() {
        return dusun;
    }

    public String getRt() {
        return rt;
    }

    public String getRw() {
        return rw;
    }

    public String getKelurahan() {
        return kelurahan;
    }

    public String getPenerimaKps() {
        return penerimaKps;
    }

    public String getJenisKelamin() {
        return jenisKelamin;
    }

    public String getNamaAgama() {
        return namaAgama;
    }

    public String getNomorKps() {
        return nomorKps;
    }

    public String getNikAyah() {
        return nikAyah;
    }

    public String getNamaAyah() {
        return namaAyah;
    }

    public String getTanggalLahirAyah() {
        return tanggalLahirAyah;
    }

    public String getIdPendidikanAyah() {
        return idPendidikanAyah;
    }

    public String getIdPekerjaanAyah() {
        return idPekerjaanAyah;
    }

    public String getIdPenghasilanAyah() {
        return idPenghasilanAyah;
    }

    public String getNikIbu() {
        return nikIbu;
    }

    public String getNamaIbu() {
        return namaIbu;
    }

    public String getTanggalLahirIbu() {
        return tanggalLahirIbu;
    }

    public String getIdPendidikanIbu() {
        return idPendidikanIbu;
    }

    public String getIdPekerjaanIbu() {
        return idPekerjaanIbu;
    }

    public String getIdPenghasilanIbu() {
        return idPenghasilanIbu;
    }

    public String getNamaWali() {
        return namaWali;
    }

    public String getTanggalLahirWali() {
        return tanggalLahirWali;
    }

    public String getIdPendidikanWali() {
        return idPendidikanWali;
    }

    public String getNamaPekerjaanWali() {
        return namaPekerjaanWali;
    }

    public String getNamaPenghasilanWali() {
        return namaPenghasilanWali;
    }
}
