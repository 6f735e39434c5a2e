/*
 * Gson target with the same two keys as DataKhs: a "transkrip-nilai" array of TranskripNilai and a
 * "biodata" object.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataHistory {
    /**
     * A hyphen cannot appear in a Java name, so this annotation is what links the key to the
     * field; the list is null, not empty, when the key is absent.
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
