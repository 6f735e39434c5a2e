/*
 * Gson target for a paged reply: the diagnostic, a list of DataNews under response, and the
 * page_info object mapped to pageInfo.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultNews {
    @SerializedName("diagnostic")
    @Expose
    private DataDiagnostic diagnostic;
    /**
     * Stays null, not an empty list, when the response key is absent.
     */
    @SerializedName("response")
    @Expose
    private List<DataNews> response = null;
    /**
     * Bound by the page_info key, not the field name, so the annotation must match the server
     * JSON.
     */
    @SerializedName("page_info")
    @Expose
    private DataPageInfo pageInfo;

    public DataDiagnostic getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(DataDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public List<DataNews> getResponse() {
        return response;
    }

    public void setResponse(List<DataNews> response) {
        this.response = response;
    }

    public DataPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(DataPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
