/*
 * Gson target for a reply that carries only a diagnostic object; any other keys in the JSON are
 * ignored.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultLogout {
    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }
}
