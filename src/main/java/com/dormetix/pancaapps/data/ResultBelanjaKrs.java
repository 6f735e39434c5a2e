/*
 * Envelope whose "response" key holds a JSON array, read into a list of DataBelanjaKRS beside the
 * usual "diagnostic" object.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ResultBelanjaKrs {

    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;
    /**
     * Null, not an empty list, when "response" is absent or null. If the server sends an object
     * instead of an array here, Gson fails the whole parse.
     */
    @SerializedName("response")
    @Expose
    private List<DataBelanjaKRS> response = null;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public List<DataBelanjaKRS> getResponse() {
        return response;
    }

    public void setResponse(List<DataBelanjaKRS> response) {
        this.response = response;
    }
}
