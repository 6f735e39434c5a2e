/*
 * Gson target for a reply with a diagnostic object and a JSON array under the response key, read
 * into a list of DataPeriode.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultPeriode {
    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;
    /**
     * Null, not an empty list, when the response key is missing from the JSON.
     */
    @SerializedName("response")
    @Expose
    private List<DataPeriode> response = null;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public List<DataPeriode> getResponse() {
        return response;
    }

    public void setResponse(List<DataPeriode> response) {
        this.response = response;
    }
}
