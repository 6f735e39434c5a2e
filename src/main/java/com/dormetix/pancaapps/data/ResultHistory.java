/*
 * Envelope whose "response" is read as DataKhs, not DataHistory, so the reply must carry the
 * "transkrip-nilai" and "biodata" keys that DataKhs maps; a missing key leaves its field null.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultHistory {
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
