/*
 * Holds a single id_krs string; the empty constructor leaves it null until setId_krs runs.
 */
package com.dormetix.pancaapps.data;

public class DataLocal {
    private String id_krs;

    public DataLocal() {
    }

    public DataLocal(String id_krs) {
        this.id_krs = id_krs;
    }

    public String getId_krs() {
        return id_krs;
    }

    public void setId_krs(String id_krs) {
        this.id_krs = id_krs;
    }
}
