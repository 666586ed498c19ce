package com.lanretro.crypto.t8;

/**
 * Base10 (decimal) number codec
 */
public class Base10 {

    /**
     * MOD[j] is the largest value with j+1 decimal digits, capped at 2^32-1 in the last entry.
     * MSB[j] is the index of its top set bit; for example, 999 has bit 9 as its top bit.
     */
    public static final int[] MSB                  =
        {3, 6, 9, 13, 16, 19, 23, 26, 29, 31};
    public static final long[] MOD                 =
        {9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, 4294967295l};

    public final static int BASE                   = 10;
    /**
     * Bits per decimal digit, log2(10).
     */
    public final static double LOG2                = 3.32192809488;
    /**
     * 2^32-1 has 10 decimal digits.
     */
    public final static int UI32_MAX_LEN           = 10;
    public final static int UI64_MAX_LEN           = 20;
    public final static int MIN_MSD                = 1;
    public final static int MAX_MSD4MAX_LEN        = 3;
    public final static char SPEC                  = '#';

    /**
     * Static helpers only.
     */
    Base10() throws UnsupportedOperationException {
        throw new UnsupportedOperationException("Base10 doesn't support instantiation");
    }

    /**
     * Convert a Base10 (decimal) string to an int;
     *
     * @param s the Base10 string to decode.
     *
     * @return the int represented by the Base10 string.
     */
    public static int btoi(String s) {
        return btoi(s, 0, s.length());
    }

    /**
     * Convert a portion of a Base10 (decimal) string to an int;
     *
     * @param s the Base10 string to decode.
     * @param off the index to begin.
     * @param len the number of characters to decode.
     *
     * @return the Base10 number represented by s.
     */
    public static int btoi(String s, int off, int len) {

        int token;
        int val = 0;
        int n = off;
        int l = s.length();

        // An end past the string is clamped, so an over-long len is tolerated. Decoding stops at
        // the first non-digit, and an empty range yields 0.
        if (l > off + len) {
            l = off + len;
        }
        for (; n < l; n++) {
            token = s.charAt(n) - '0';
            if (token < 0 || token > 9) {
                break;
            }
            // val * 10 done with shifts (2v + 8v). There is no overflow check, so results wrap in
            // int arithmetic.
            val = (val << 1) + (val << 3) + token;
        }
        return val;
    }

    /**
     * Convert a portion of an Base10 (decimal) byte array to an int;
     *
     * @param b the Base10 byte array to decode.
     * @param off the index to begin.
     * @param len the number of characters to decode.
     *
     * @return the Base10 number represented by b.
     */
    public static int btoi(byte[] b, int off, int len) {

        int token;
        int val = 0;
        int n = off;
        int l = b.length;

        if (l > off + len) {
            l = off + len;
        }
        for (; n < l; n++) {
            token = b[n] - '0';
            if (token < 0 || token > 9) {
                break;
            }
            val = (val << 1) + (val << 3) + token;
        }
        return val;
    }

    /**
     * Convert an int into the Base10 string representation.
     *
     * @return the Base10 string represented by i.
     */
    public static String itob(int i) {

        StringBuffer s = new StringBuffer(UI32_MAX_LEN);
        // Treats i as unsigned 32-bit, so -1 yields "4294967295".
        long l = i & 0xffffffffl;
        int q = (int) (l / BASE);

        for (;;) {
            // l - 10q is the lowest remaining digit.
            s.insert(0, (char) (l - (q << 1) - (q << 3) + '0'));
            if (q <= 0) {
                break;
            }
            l = q;
            q = q / BASE;
        }
        return s.toString();
    }

    /**
     * Convert an int into its Base10 string representation in an already
     * allocated byte array.
     *
     * @param b a pre-allocated buffer within which to store the output string.
     * @param off offset within b to begin.
     * @param len the number of Base10 symbols to compute.
     * @param i the int to convert to Base10 characters.
     *
     * @return a byte array representation of i.
     */
    public static byte[] itob(byte[] b, int off, int len, int i) {

        long l = i & 0xffffffffl;
        int q = (int) (l / BASE);

        // Writes exactly len digits right-aligned at off..off+len-1. Once the value runs out, the
        // remaining slots get '0'; digits beyond len are dropped. Example: len 4 and i = 42 give
        // "0042".
        off += --len;
        for (;;) {
            b[off--] = (byte) (l - (q << 1) - (q << 3) + '0');
            l = q;
            if (len--  <= 0) {
                break;
            }
            q = q / BASE;
        }
        return b;
    }

    /**
     * Compute the least significant digit of an integer value
     * in Base10 with the next msd in the Base10.
     *
     * @param i an int value.
     *
     * @return the least significant digit of i in Base10.
     */
    public static char lsd(int i) {
        // Unsigned, as in itob.
        return (char) ((i & 0xffffffffl) % BASE + '0');
    }

    /**
     * Convert a long into its Base10 string representation in an already
     * allocated byte array.
     *
     * @param b a pre-allocated buffer within which to store the output string.
     * @param off offset within b to begin.
     * @param len the number of Base10 symbols to compute.
     * @param l the long to convert to Base10 characters.
     *
     * @return a byte array representation of l.
     */
    public static byte[] ltob(byte[] b, int off, int len, long l) {

        long q;
        byte r;

        off += --len;
        for (;;) {
            q = l / BASE;
            // Signed division, so for negative l the remainder is negative. Its magnitude is
            // written and no minus sign is emitted.
            r = (byte)(l - (q << 1) - (q << 3));
            b[off--] = (byte)((r < 0 ? -r : r) + '0');
            l = q;
            if (len-- <= 0) {
                break;
            }
        }
        return b;
    }

    /**
     * Verify that c is a Base10 symbol.
     *
     * @param c the character to be verified.
     *
     * @return true if c is a Base10 symbol; otherwise false.
     */
    public static boolean chk(int c) {
        return ((c >= '0' && c <= '9') ? true : false);
    }
}
