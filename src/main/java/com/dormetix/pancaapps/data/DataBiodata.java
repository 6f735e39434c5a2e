package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Biodata beside a transcript: the IPS of the chosen period.
 */
public class DataBiodata {
    @SerializedName("ips")
    @Expose
    private String ips;

    public String getIps() {
        return ips;
    }
}
