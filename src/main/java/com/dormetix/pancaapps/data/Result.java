/*
 * Envelope for a server reply: Gson reads "diagnostic" into DataDiagnostic and "response" into
 * DataResponse, and either field stays null if its key is missing. The other Result* classes
 * repeat this two-key shape with a different response type.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Result {
    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;
    @SerializedName("response")
    @Expose
    private DataResponse response;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public DataResponse getResponse() {
        return response;
    }

    public void setResponse(DataResponse response) {
        this.response = response;
    }
}
