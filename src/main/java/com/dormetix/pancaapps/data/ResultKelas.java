/*
 * Envelope whose "response" object Gson splits by its seven keys into DataKelas, beside the usual
 * "diagnostic" object.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ResultKelas {

    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;
    /**
     * The explicit null is the same as the default, so an absent or null "response" key leaves
     * this field null and callers must check it before calling any getter on it.
     */
    @SerializedName("response")
    @Expose
    private DataKelas response = null;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public DataKelas getResponse() {
        return response;
    }

    public void setResponse(DataKelas response) {
        this.response = response;
    }
}
