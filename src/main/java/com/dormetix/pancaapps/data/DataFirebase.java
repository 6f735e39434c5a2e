/*
 * Gson target for the object under "response" in ResultFirebase, pairing an id_firebase value with
 * a nim; each stays null when the JSON omits its key.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataFirebase {
    @SerializedName("id_firebase")
    @Expose
    private String idFirebase;
    @SerializedName("nim")
    @Expose
    private String nim;

    public String getIdFirebase() {
        return idFirebase;
    }

    public void setIdFirebase(String idFirebase) {
        this.idFirebase = idFirebase;
    }

    public String getNim() {
        return nim;
    }

    public void setNim(String nim) {
        this.nim = nim;
    }
}
