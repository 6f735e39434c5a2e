/*
 * Envelope whose "response" object is read into DataKhs, the same type ResultHistory uses, so both
 * replies share one shape; a missing key leaves its field null.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ResultKhs {

    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;
    @SerializedName("response")
    @Expose
    private DataKhs response;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public DataKhs getResponse() {
        return response;
    }

    public void setResponse(DataKhs response) {
        this.response = response;
    }
}
