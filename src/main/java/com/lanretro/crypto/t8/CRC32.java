package com.lanretro.crypto.t8;

/**
 * This class implements the CRC-32 check value of the T8 protocol.
 */

public class CRC32 extends T8_Checksum {

    /**
     * Returns the CRC-32 of the first <code>len</code> bytes of
     * <code>data</code>.
     *
     * @param  data
     *         bytes to check
     *
     * @param  len
     *         number of bytes of <code>data</code> to check
     *
     * @return CRC-32 value
     */
    public static int calc_chksum(byte[] data, int len) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(data, 0, len);
        return (int) crc.getValue();
    }

}
