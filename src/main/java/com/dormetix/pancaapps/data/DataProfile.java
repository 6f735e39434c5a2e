package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student's biodata as the profile screen shows it.
 */
public class DataProfile {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("handphone")
    @Expose
    private String handphone;
    @SerializedName("nisn")
    @Expose
    private String nisn;
    @SerializedName("tempat_lahir")
    @Expose
    private String tempatLahir;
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
    @SerializedName("nama_wali")
    @Expose
    private String namaWali;
    @SerializedName("tanggal_lahir_wali")
    @Expose
    private String tanggalLahirWali;
    @SerializedName("id_pendidikan_wali")
    @Expose
    private String idPendidikanWali;
    @SerializedName("nama_pekerjaan_wali")
    @Expose
    private String namaPekerjaanWali;
    @SerializedName("nama_penghasilan_wali")
    @Expose
    private String namaPenghasilanWali;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHandphone() {
        return handphone;
    }

    public void setHandphone(String handphone) {
        this.handphone = handphone;
    }

    public String getNisn() {
        return nisn;
    }

    public void setNisn(String nisn) {
        this.nisn = nisn;
    }

    public String getTempatLahir() {
        return tempatLahir;
    }

    public void setTempatLahir(String tempatLahir) {
        this.tempatLahir = tempatLahir;
    }

    public String getTanggalLahir() {
        return tanggalLahir;
    }

    public void setTanggalLahir(String tanggalLahir) {
        this.tanggalLahir = tanggalLahir;
    }

    public String getKewarganegaraan() {
        return kewarganegaraan;
    }

    public void setKewarganegaraan(String kewarganegaraan) {
        this.kewarganegaraan = kewarganegaraan;
    }

    public String getJalan() {
        return jalan;
    }

    public void setJalan(String jalan) {
        this.jalan = jalan;
    }

    public String getDusun() {
        return dusun;
    }

    public void setDusun(String dusun) {
        this.dusun = dusun;
    }

    public String getRt() {
        return rt;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public String getRw() {
        return rw;
    }

    public void setRw(String rw) {
        this.rw = rw;
    }

    public String getKelurahan() {
        return kelurahan;
    }

    public void setKelurahan(String kelurahan) {
        this.kelurahan = kelurahan;
    }

    public String getPenerimaKps() {
        return penerimaKps;
    }

    public void setPenerimaKps(String penerimaKps) {
        this.penerimaKps = penerimaKps;
    }

    public String getJenisKelamin() {
        return jenisKelamin;
    }

    public void setJenisKelamin(String jenisKelamin) {
        this.jenisKelamin = jenisKelamin;
    }

    public String getNamaAgama() {
        return namaAgama;
    }

    public void setNamaAgama(String namaAgama) {
        this.namaAgama = namaAgama;
    }

    public String getNomorKps() {
        return nomorKps;
    }

    public void setNomorKps(String nomorKps) {
        this.nomorKps = nomorKps;
    }

    public String getNikAyah() {
        return nikAyah;
    }

    public void setNikAyah(String nikAyah) {
        this.nikAyah = nikAyah;
    }

    public String getNamaAyah() {
        return namaAyah;
    }

    public void setNamaAyah(String namaAyah) {
        this.namaAyah = namaAyah;
    }

    public String getTanggalLahirAyah() {
        return tanggalLahirAyah;
    }

    public void setTanggalLahirAyah(String tanggalLahirAyah) {
        this.tanggalLahirAyah = tanggalLahirAyah;
    }

    public String getIdPendidikanAyah() {
        return idPendidikanAyah;
    }

    public void setIdPendidikanAyah(String idPendidikanAyah) {
        this.idPendidikanAyah = idPendidikanAyah;
    }

    public String getIdPekerjaanAyah() {
        return idPekerjaanAyah;
    }

    public void setIdPekerjaanAyah(String idPekerjaanAyah) {
        this.idPekerjaanAyah = idPekerjaanAyah;
    }

    public String getIdPenghasilanAyah() {
        return idPenghasilanAyah;
    }

    public void setIdPenghasilanAyah(String idPenghasilanAyah) {
        this.idPenghasilanAyah = idPenghasilanAyah;
    }

    public String getNikIbu() {
        return nikIbu;
    }

    public void setNikIbu(String nikIbu) {
        this.nikIbu = nikIbu;
    }

    public String getNamaIbu() {
        return namaIbu;
    }

    public void setNamaIbu(String namaIbu) {
        this.namaIbu = namaIbu;
    }

    public String getTanggalLahirIbu() {
        return tanggalLahirIbu;
    }

    public void setTanggalLahirIbu(String tanggalLahirIbu) {
        this.tanggalLahirIbu = tanggalLahirIbu;
    }

    public String getIdPendidikanIbu() {
        return idPendidikanIbu;
    }

    public void setIdPendidikanIbu(String idPendidikanIbu) {
        this.idPendidikanIbu = idPendidikanIbu;
    }

    public String getIdPekerjaanIbu() {
        return idPekerjaanIbu;
    }

    public void setIdPekerjaanIbu(String idPekerjaanIbu) {
        this.idPekerjaanIbu = idPekerjaanIbu;
    }

    public String getIdPenghasilanIbu() {
        return idPenghasilanIbu;
    }

    public void setIdPenghasilanIbu(String idPenghasilanIbu) {
        this.idPenghasilanIbu = idPenghasilanIbu;
    }

    public String getNamaWali() {
        return namaWali;
    }

    public void setNamaWali(String namaWali) {
        this.namaWali = namaWali;
    }

    public String getTanggalLahirWali() {
        return tanggalLahirWali;
    }

    public void setTanggalLahirWali(String tanggalLahirWali) {
        this.tanggalLahirWali = tanggalLahirWali;
    }

    public String getIdPendidikanWali() {
        return idPendidikanWali;
    }

    public void setIdPendidikanWali(String idPendidikanWali) {
        this.idPendidikanWali = idPendidikanWali;
    }

    public String getNamaPekerjaanWali() {
        return namaPekerjaanWali;
    }

    public void setNamaPekerjaanWali(String namaPekerjaanWali) {
        this.namaPekerjaanWali = namaPekerjaanWali;
    }

    public String getNamaPenghasilanWali() {
        return namaPenghasilanWali;
    }

    public void setNamaPenghasilanWali(String namaPenghasilanWali) {
        this.namaPenghasilanWali = namaPenghasilanWali;
    }
}
