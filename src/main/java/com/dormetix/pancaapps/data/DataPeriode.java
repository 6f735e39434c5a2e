/*
 * Gson fills a period from id_semester and nama_semester. Both stay strings, and a key missing
 * from the reply makes its getter return null.
 */
package com.dormetix.pancaapps.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One academic period, as the periode spinners list it.
 */
public class DataPeriode {
    @SerializedName("id_semester")
    @Expose
    private String idSemester;
    @SerializedName("nama_semester")
    @Expose
    private String namaSemester;

    public String getIdSemester() {
        return idSemester;
    }

    public String getNamaSemester() {
        return namaSemester;
    }
}
