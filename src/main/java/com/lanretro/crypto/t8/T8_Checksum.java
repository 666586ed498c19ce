package com.lanretro.crypto.t8;

/**
 * This class is the base of the check value algorithms that a
 * {@link T8.ChkAlgorithm} can be set to.  A subclass declares the
 * static method <code>int calc_chksum(byte[] data, int len)</code>,
 * which T8 looks up and invokes.
 */

public abstract class T8_Checksum {

    /**
     * Instances of this class can only be created by subclass constructors.
     */
    protected T8_Checksum() { }

}
