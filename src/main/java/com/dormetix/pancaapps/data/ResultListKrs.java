/*
 * Gson target for a reply holding a diagnostic object and a JSON array under the response key,
 * read into a list of DataKrs.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultListKrs {
    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;
    /**
     * Left null when the JSON has no response key, so callers must check before iterating.
     */
    @SerializedName("response")
    @Expose
    private List<DataKrs> response = null;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public List<DataKrs> getResponse() {
        return response;
    }

    public void setResponse(List<DataKrs> response) {
        this.response = response;
    }
}
