package com.lanretro.crypto.t8;

/**
 * Base16 (hexadecimal) number decoder.
 */
public class Base16 {

    /**
     * MOD[j] is 16^(j+1)-1, capped at 2^32-1 from the eighth entry on. MSB[j] is its top bit
     * index.
     */
    public static final int[] MSB                  =
        {3, 7, 11, 15, 19, 23, 27, 31, 31, 31};
    public static final long[] MOD                 =
        {15, 255, 4095, 65535, 1048575, 16777215, 268435455, 4294967295l, 4294967295l, 4294967295l};

    public final static int BASE                   = 16;
    /**
     * Exactly 4 bits per hex digit; 2^32-1 needs 8 digits.
     */
    public final static double LOG2                = 4;
    public final static int UI32_MAX_LEN           = 8;
    public final static int MIN_MSD                = 1;
    public final static int MAX_MSD4MAX_LEN        = 15;
    public final static char SPEC                  = '%';

    Base16() throws UnsupportedOperationException {
        throw new UnsupportedOperationException("Base16 doesn't support instantiation");
    }

    /**
     * Convert a Base16 (hexadecimal) string to an int.
     *
     * @param s the Base16 string to decode.
     *
     * @return the Base16 number represented by s.
     */
    public static int btoi(String s) {
        return btoi(s, 0, s.length());
    }

    /**
     * Convert a portion of a Base16 (hexadecimal) string to an int.
     *
     * @param s the Base16 string to decode.
     * @param off the index to begin.
     * @param len the number of characters to decode.
     *
     * @return the Base16 number represented by s.
     */
    public static int btoi(String s, int off, int len) {

        int token;
        int val = 0;
        int n = off;
        int l = s.length();


        if (l > off + len) {
            l = off + len;
        }
        for (; n < l; n++) {
            // Characters below '0' end decoding.
            token = s.charAt(n) - '0';
            if (token < 0) {
                break;
            }
            if (token > 9) {
                // '7' is 'A' - 10, so 'A'..'F' map to 10..15. Lowercase letters give values above
                // 15 and end decoding.
                token = s.charAt(n) - '7';
                if (token > 15) {
                    break;
                }
            }
            // val * 16; higher digits shift out past 8 digits.
            val = (val << 4) + token;
        }
        return val;
    }

    /**
     * Convert a portion of an Base16 (hexadecimal) byte array to an int;
     *
     * @param b the Base16 byte array to decode.
     * @param off the index to begin within b.
     * @param len the number of bytes to decode.
     *
     * @return the Base16 number represented by b.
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
            if (token < 0) {
                break;
            }
            if (token > 9) {
                token = b[n] - '7';
                if (token > 15) {
                    break;
                }
            }
            val = (val << 4) + token;
        }
        return val;
    }

    /**
     * Convert an int into the Base16 string representation.
     *
     * @return the Base16 string represented by i.
     */
    public static String itob(int i) {

        StringBuffer s = new StringBuffer(UI32_MAX_LEN);

        do {
            int tok = i & (BASE - 1);
            tok += tok > 9 ? 'A' - 10 : '0';
            s.insert(0, (char) tok);
            // The unsigned shift makes a negative i print as 8 digits; 0 prints as "0".
            i >>>= 4;
        } while (i > 0);
        return s.toString();
    }

    /**
     * Convert an int into its Base16 string representation in an already
     * allocated byte array.
     *
     * @param b a pre-allocated buffer within which to store the output string.
     * @param off offset within b to begin.
     * @param len the number of Base16 symbols to compute.
     * @param i the int to convert to Base 16 characters.
     *
     * @return a byte array representation of i.
     */
    public static byte[] itob(byte[] b, int off, int len, int i) {

        // Writes exactly len digits right-aligned, zero-filled on the left, with higher digits
        // dropped.
        off += --len;
        do {
            int tok = i & (BASE - 1);
            tok += tok > 9 ? 'A' - 10 : '0';
            b[off--] = (byte) tok;
            i >>>= 4;
        } while (len-- > 0);
        return b;
    }

    /**
     * Convert a byte array to the Base-16 (hexadecimal) representation.
     *
     * @param dst the pre-allocated byte array to receive the converted form
     *            (must have at least length 'len' bytes).
     * @param off offset within dest byte arrray.
     * @param len length of the resulting (hex-coded) byte array.
     * @param src the byte array to convert.
     */
    public static void btohex(byte[] dst, int off, int len, byte[] src) {
        int n, b;
        // len counts output characters, two per source byte. An odd len emits only the high nibble
        // of the last byte; for example, {0xAB, 0xCD} with len 3 gives "ABC".
        for (n = 0, b = 0; b < len; n++, b += 2) {
            int hi = (src[n] & 0xf0) >> 4;
            dst[off++] = (byte) (hi + (hi > 9 ? 'A' - 10 : '0'));
            if (b + 1 < len) {
                int lo = src[n] & 0xf;
                dst[off++] = (byte) (lo + (lo > 9 ? 'A' - 10 : '0'));
            }
        }
    }

    /**
     * Convert a byte array from Base-16 (hexadecimal) representation.
     *
     * @param dst the pre-allocated byte array to receive the converted form
     *            (must have at least length 'len' bytes).
     * @param off offset within dest byte arrray.
     * @param len length of the resulting byte array.
     * @param src the Base-16 byte array to convert.
     */
    public static void hextob(byte[] dst, int off, int len, byte[] src) {
        int a, b, n;
        // Consumes two source characters per output byte, 2 * len in all. The & 0xf mask makes
        // lowercase 'a'..'f' decode like uppercase here, and no character ends the loop early.
        for (a = 0; --len >= 0; a++, off++) {
            b = ((n = src[a++] - '0') > 9 ? n - ('7' - '0') : n) & 0xf;
            dst[off] = (byte)((b << 4) |
                    (((n = src[a] - '0') > 9 ? n - ('7' - '0') : n) & 0xf));
        }
    }

    /**
     * Compute the least significant digit of an integer value in Base16 with
     * the next msd in the Base16.
     *
     * @param i an int value.
     *
     * @return the least significnt digit in Base16.
     */
    public static char lsd(int i) {
        // Only the low nibble is used.
        int tok = i & (BASE - 1);
        tok += tok > 9 ? 'A' - 10 : '0';
        return (char) tok;
    }

    /**
     * Verify that c is a Base16 symbol.
     *
     * @param c the character to be verified.
     *
     * @return true if c is a Base16 symbol; otherwise false.
     */
    public static boolean chk(int c) {
        return (((c >= '0' && c <= '9') || (c >= 'A' && c <= 'F')) ? true : false);
    }
}
