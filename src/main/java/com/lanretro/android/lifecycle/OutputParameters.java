package com.lanretro.android.lifecycle;

/**
 *  Provides getter and setter access to all application's
 *  output parameters which are received from server.
 *
 */

class OutputParameters {

    /**
     * Value of the "SC" output parameter
     */
    private String sc;

    /**
     * Value of the "TL" output parameter
     */
    private long tl;

    /**
     * Value of the "TM" output parameter
     */
    private long tm;

    /**
     * Value of the "TU" output parameter
     */
    private long tu;

    /**
     * Nothing is validated here. tl, tm and tu stay 0 and sc stays null until a setter runs.
     */
    String getSc() {
        return sc;
    }

    void setSc(String sc) {
        this.sc = sc;
    }

    long getTl() {
        return tl;
    }

    void setTl(long tl) {
        this.tl = tl;
    }

    long getTm() {
        return tm;
    }

    void setTm(long tm) {
        this.tm = tm;
    }

    /**
     * ServerCaller reads tu as the minimum number of milliseconds between regular calls that carry
     * no changed Facts.
     */
    long getTu() {
        return tu;
    }

    void setTu(long tu) {
        this.tu = tu;
    }
}
