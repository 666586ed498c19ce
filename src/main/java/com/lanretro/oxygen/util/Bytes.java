package com.lanretro.oxygen.util;

abstract public class Bytes {

    /**
     * Produces two lowercase ASCII hex digits per byte, high nibble first: 0xA7 gives 'a','7'. The
     * mask strips sign extension, since (byte)0xA7 >> 4 is -6.
     */
    public static final byte[] toHex(byte[] ary) {
        final int len = ary.length;
        byte[] hex = new byte[len * 2];
        int j = 0;
        for (int i = 0; i < len; i++) {
            hex[j++] = digits[(ary[i] >> 4) & 0x0F];
            hex[j++] = digits[ary[i] & 0x0F];
        }
        return hex;
    }

    /**
     * Reads ary[offs] through ary[offs+len-1]. Indices outside the array throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final byte[] toHex(byte[] ary, int offs, int len) {
        byte[] hex = new byte[len * 2];
        int j = 0;
        for (int i = offs; i < offs + len; i++) {
            hex[j++] = digits[(ary[i] >> 4) & 0x0F];
            hex[j++] = digits[ary[i] & 0x0F];
        }
        return hex;
    }

    public static final String toHexString(byte[] ary) {
        return new String(toHex(ary));
    }

    public static final String toHexString(byte[] ary, int offs, int len) {
        return new String(toHex(ary, offs, len));
    }

    public static final byte[] fromHexString(String hex) throws NumberFormatException {
        byte[] out;
        if (hex.length() % 2 != 0) {
            // odd number of digits, add a 0
            hex = "0" + hex;
        }

        // For example, "abc" becomes "0abc" and decodes to {0x0a, 0xbc}.
        out = new byte[hex.length() / 2];
        for (int j = 0; j < out.length; j++) {
            int hi = Character.digit(hex.charAt(j * 2), 16);
            int lo = Character.digit(hex.charAt(j * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new NumberFormatException("Invalid hex digit in: " + hex);
            }
            out[j] = (byte) (hi << 4);
            out[j] += (byte) lo;
        }
        return out;
    }

    public final static int getIntB(byte[] b, int off) {
        // Reads big-endian: {0x12,0x34,0x56,0x78} gives 0x12345678.
        return makeInt(b[off++], b[off++], b[off++], b[off++]);
    }

    public static final void getBytesB(int a, byte[] b, int off) {
        b[off++] = (byte) (a >> 24);
        b[off++] = (byte) (a >> 16);
        b[off++] = (byte) (a >> 8);
        b[off++] = (byte) (a);
    }

    /**
     * Stores a basic number, signed or unsigned into a byte array at a given
     * offset using the specified number of bytes. Can be used to store,
     * for example Integers and Longs. No allocations are done. The caller
     * has to provide the desired byte array to write the value to.
     */
    public static byte[] putLongNum(long num, byte[] target, int offset, int numBytes) {
        // Writes the low numBytes bytes big-endian and drops the higher ones. For example,
        // 0x123456 with numBytes 2 stores 34 56.
        for (int i = numBytes; i > 0; i--) {
            target[offset + i - 1] = (byte) (num);
            num >>>= 8;
        }
        return target;
    }

    public static byte[] putIntNum(int num, byte[] target, int offset, int numBytes) {
        for (int i = numBytes; i > 0; i--) {
            target[offset + i - 1] = (byte) (num);
            num >>>= 8;
        }
        return target;
    }

    /**
     * Reads eight big-endian bytes from an array into a long
     */
    public static long getLong(byte[] b, int start) {
        long res = ((b[start++] & 0xffL) << 56);
        res |= ((b[start++] & 0xffL) << 48);
        res |= ((b[start++] & 0xffL) << 40);
        res |= ((b[start++] & 0xffL) << 32);
        res |= ((b[start++] & 0xffL) << 24);
        res |= ((b[start++] & 0xffL) << 16);
        res |= ((b[start++] & 0xffL) << 8);
        res |= (b[start] & 0xffL);
        return res;
    }

    public final static int makeInt(byte b0, byte b1, byte b2, byte b3) {
        // b0 needs no mask because shifting it left by 24 pushes its sign bits out.
        return (((b0) << 24) | ((b1 & 0xff) << 16) | ((b2 & 0xff) << 8) | ((b3 & 0xff)));
    }

    static final byte digits[] =
            {'0', '1', '2', '3', '4', '5', '6',
                    '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
}
