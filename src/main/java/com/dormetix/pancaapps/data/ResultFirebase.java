/*
 * Envelope pairing the usual "diagnostic" object with a single DataFirebase object under
 * "response". Gson leaves that field null if the key is missing or null.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultFirebase {
    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;
    @SerializedName("response")
    @Expose
    private DataFirebase response;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public DataFirebase getResponse() {
        return response;
    }

    public void setResponse(DataFirebase response) {
        this.response = response;
    }
}
