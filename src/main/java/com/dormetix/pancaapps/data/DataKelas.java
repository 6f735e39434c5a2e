/*
 * Gson target for the object under "response" in ResultKelas, splitting its entries into seven
 * lists of DataHari, one per key from "Senin" to "Minggu". Keys are matched case-sensitively, so a
 * key sent in another case is ignored and its list stays null.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only silences warnings about members the IDE sees as unused; Gson still reaches every field by
 * reflection, and nothing changes at run time.
 */
@SuppressWarnings("unused")
public class DataKelas {

    /**
     * A key that is absent or sent as JSON null leaves its list null rather than empty, so callers
     * must null-check each getter before iterating or sizing it.
     */
    @SerializedName("Senin")
    @Expose
    private List<DataHari> senin = null;
    @SerializedName("Selasa")
    @Expose
    private List<DataHari> selasa = null;
    @SerializedName("Rabu")
    @Expose
    private List<DataHari> rabu = null;
    @SerializedName("Kamis")
    @Expose
    private List<DataHari> kamis = null;
    @SerializedName("Jumat")
    @Expose
    private List<DataHari> jumat = null;
    @SerializedName("Sabtu")
    @Expose
    private List<DataHari> sabtu = null;
    @SerializedName("Minggu")
    @Expose
    private List<DataHari> minggu = null;


    public List<DataHari> getSenin() {
        return senin;
    }

    public void setSenin(List<DataHari> senin) {
        this.senin = senin;
    }

    public List<DataHari> getSelasa() {
        return selasa;
    }

    public void setSelasa(List<DataHari> selasa) {
        this.selasa = selasa;
    }

    public List<DataHari> getRabu() {
        return rabu;
    }

    public void setRabu(List<DataHari> rabu) {
        this.rabu = rabu;
    }

    public List<DataHari> getKamis() {
        return kamis;
    }

    public void setKamis(List<DataHari> kamis) {
        this.kamis = kamis;
    }

    public List<DataHari> getJumat() {
        return jumat;
    }

    public void setJumat(List<DataHari> jumat) {
        this.jumat = jumat;
    }

    public List<DataHari> getSabtu() {
        return sabtu;
    }

    public void setSabtu(List<DataHari> sabtu) {
        this.sabtu = sabtu;
    }

    public List<DataHari> getMinggu() {
        return minggu;
    }

    public void setMinggu(List<DataHari> minggu) {
        this.minggu = minggu;
    }
}
