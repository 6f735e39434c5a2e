/*
 * Envelope whose "response" is a plain String rather than an object.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ResultKrs {
    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;
    /**
     * Gson accepts a JSON string, number or boolean here and stores it as text, but a JSON object
     * or array makes the whole parse fail.
     */
    @SerializedName("response")
    @Expose
    private String response;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
