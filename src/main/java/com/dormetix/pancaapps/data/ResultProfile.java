/*
 * Gson target for a reply whose response key holds a single object, not an array, mapped to
 * DataProfile alongside the diagnostic.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultProfile {
    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;
    /**
     * A JSON array under this key would make Gson fail the whole parse, since the field type is
     * one object.
     */
    @SerializedName("response")
    @Expose
    private DataProfile response;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public DataProfile getResponse() {
        return response;
    }

    public void setResponse(DataProfile response) {
        this.response = response;
    }

}
