/*
 * Gson target for the "response" object of both ResultKhs and ResultHistory, holding a
 * "transkrip-nilai" array of TranskripNilai and a "biodata" object of DataBiodata.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataKhs {
    /**
     * Null, not an empty list, when the key is missing, so callers must check before looping.
     */
    @SerializedName("transkrip-nilai")
    @Expose
    private List<TranskripNilai> transkripNilai = null;
    @SerializedName("biodata")
    @Expose
    private DataBiodata biodata;

    public List<TranskripNilai> getTranskripNilai() {
        return transkripNilai;
    }

    public void setTranskripNilai(List<TranskripNilai> transkripNilai) {
        this.transkripNilai = transkripNilai;
    }

    public DataBiodata getBiodata() {
        return biodata;
    }

    public void setBiodata(DataBiodata biodata) {
        this.biodata = biodata;
    }
}
