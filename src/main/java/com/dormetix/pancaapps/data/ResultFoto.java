/*
 * Envelope pairing "diagnostic" with a DataFoto object under "response"; either field stays null
 * when its key is absent.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultFoto {
    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;
    /**
     * Must be a JSON object; a string or array here makes Gson reject the whole reply.
     */
    @SerializedName("response")
    @Expose
    private DataFoto response;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public DataFoto getResponse() {
        return response;
    }

    public void setResponse(DataFoto response) {
        this.response = response;
    }
}
