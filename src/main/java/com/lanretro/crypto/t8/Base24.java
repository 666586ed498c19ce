package com.lanretro.crypto.t8;

/**
 * Base24 number codec class.
 */
public class Base24 {
    /**
     * MOD[j] is 24^(j+1)-1, capped at 2^32-1 from the seventh entry. For example, 24^6 - 1 =
     * 191102975.
     */
    public static final int[] MSB                  =
        {4, 9, 13, 18, 22, 27, 31, 31, 31, 31};
    public static final long[] MOD                 =
        {23, 575, 13823, 331775, 7962623, 191102975, 4294967295l, 4294967295l, 4294967295l, 4294967295l};

    /**
     * A set bit n rejects the character n places after 'B' (letters) or after '2' (digits).
     */
    public final static int B24_EXCL_CAPS          = 0xa3488;
    public final static int B24_EXCL_DIGS          = 0x8;

    public final static int BASE                   = 24;
    public final static double LOG2                = 4.58496250072;
    /**
     * 24^7 exceeds 2^32, so 7 symbols hold any unsigned int.
     */
    public final static int UI32_MAX_LEN           = 7;
    public final static int MIN_MSD                = 0;
    public final static int MAX_MSD4MAX_LEN        = 21;
    public final static char SPEC                  = '&';

    Base24() throws UnsupportedOperationException {
        throw new UnsupportedOperationException("Base24 doesn't support instantiation");
    }

    /**
     * Convert a Base24 string to an int.
     *
     * @param s the Base24 string to decode.
     *
     * @return the Base24 number represented by s.
     */
    public static int btoi(String s) {
        return btoi(s, 0, s.length());
    }

    /**
     * Convert a portion of a Base24 string to an int.
     *
     * @param s the Base24 string to decode.
     * @param off the index to begin.
     * @param len the number of characters to decode.
     *
     * @return the Base24 number represented by s.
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
            token = s.charAt(n);
            // Anything outside 'B'..'Y' takes the digit path, which accepts only unmasked
            // '2'..'9'.
            if (token <= 0x41 || token >= 0x5a) {
                if (token <= '1' || token > '9' || ((1 << (token - '2')) & B24_EXCL_DIGS) != 0) {
                    break;   // Invalid Base24 character!
                } else {
                    // Digits map to 17..23. Above '5', one more is subtracted to close the gap
                    // left by the masked digit, so '2' is 17 and '6' is 20.
                    token -= token > '5' ? '!' + 1 : '!';
                }
            } else {
                token -= 'B';
                if ((1 << token & B24_EXCL_CAPS) != 0) {
                    break;   // Invalid Base24 character!
                }
                // close the gaps left by the excluded letters
                token -= token > 18 ? 7 : token > 16 ? 6 : token > 11 ? 5 : token > 9 ? 3 : token > 6 ? 2 : token > 2 ? 1 : 0;
            }
            // val * 24 done as 8v + 16v. There is no overflow check.
            val = (val << 3) + (val << 4) + token;
        }
        return val;
    }

    /**
     * Convert a portion of an Base24 byte array to an int;
     *
     * @param b the Base24 byte array to decode.
     * @param off the index to begin within b.
     * @param len the number of bytes to decode.
     *
     * @return the Base24 number represented by b.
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
            token = b[n];
            if (token <= 0x41 || token >= 0x5a) {
                if (token <= '1' || token > '9' || ((1 << (token - '2')) & B24_EXCL_DIGS) != 0) {
                    break;   // Invalid Base24 character!
                } else {
                    token -= token > '5' ? '!' + 1 : '!';
                }
            } else {
                token -= 'B';
                if ((1 << token & B24_EXCL_CAPS) != 0) {
                    break;   // Invalid Base24 character!
                }
                // close the gaps left by the excluded letters
                token -= token > 18 ? 7 : token > 16 ? 6 : token > 11 ? 5 : token > 9 ? 3 : token > 6 ? 2 : token > 2 ? 1 : 0;
            }
            val = (val << 3) + (val << 4) + token;
        }
        return val;
    }

    /**
     * Convert an int into the Base24 string representation.
     *
     * @return the Base24 string represented by i.
     */
    public static String itob(int i) {
        StringBuffer s = new StringBuffer(UI32_MAX_LEN);
        // Unsigned, so negative ints encode as their 32-bit value.
        long l = i & 0xffffffffl;
        int q = (int) (l / BASE);

        for (;;) {
            int tok = (int) (l - (q << 3) - (q << 4));
            // The inverse of the btoi mapping: 0..16 become letters from 'B', and 17..23 become
            // digits.
            tok += tok > 19 ? '6' - 20 : tok > 16 ? '2' - 17 : tok > 12 ? 'V' - 13 : tok > 11 ? 'T' - 12 :
                    tok > 8 ? 'P' - 9 : tok > 7 ? 'M' - 8 : tok > 5 ? 'J' - 6 : tok > 2 ? 'F' - 3 : 'B';
            s.insert(0, (char) tok);
            if (q <= 0) {
                break;
            }
            l = q;
            q = q / BASE;
        }
        return s.toString();
    }

    /**
     * Convert an int into its Base24 string representation in an already
     * allocated byte array.
     *
     * @param b a pre-allocated buffer within which to store the output string.
     * @param off offset within b to begin.
     * @param len the number of Base 24 symbols to compute.
     * @param i the int to convert to Base 24 characters.
     *
     * @return a byte array representation of i.
     */
    public static byte[] itob(byte[] b, int off, int len, int i) {
        long l = i & 0xffffffffl;
        int q = (int) ((l & 0xffffffffl) / BASE);

        // Writes exactly len symbols right-aligned. Once the value runs out, slots are padded with
        // 'B' (the symbol for 0), and higher symbols are dropped.
        for (off += --len;;) {
            int tok = (int) (l - (q << 3) - (q << 4));
            tok += tok > 19 ? '6' - 20 : tok > 16 ? '2' - 17 : tok > 12 ? 'V' - 13 : tok > 11 ? 'T' - 12 :
                    tok > 8 ? 'P' - 9 : tok > 7 ? 'M' - 8 : tok > 5 ? 'J' - 6 : tok > 2 ? 'F' - 3 : 'B';
            b[off--] = (byte) tok;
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
     * in Base24 with the next msd in the Base24.
     *
     * @param i an int value.
     *
     * @return the least significant digit of i in Base24.
     */
    public static char lsd(int i) {
        int tok = (int) ((i & 0xffffffffl) % BASE);
        // Same symbol table as itob, applied to the unsigned value mod 24.
        return (char) (tok + (tok > 19 ? '6' - 20 : tok > 16 ? '2' - 17 : tok > 12 ? 'V' - 13
                : tok > 11 ? 'T' - 12 : tok > 8 ? 'P' - 9 : tok > 7 ? 'M' - 8 : tok > 5 ? 'J' - 6
                : tok > 2 ? 'F' - 3 : 'B'));
    }

    /**
     * Verify that c is a Base24 symbol.
     *
     * @param c the character to be verified.
     *
     * @return true if c is a Base24 symbol; otherwise false.
     */
    public static boolean chk(int c) {
        // Accepts exactly the characters btoi decodes without stopping.
        return (((c >= 0x42 && c <= 0x59) && ((1 << (c - 0x42)) & B24_EXCL_CAPS) == 0) ||
                ((c > '1' && c <= '9') && ((1 << (c - '2')) & B24_EXCL_DIGS) == 0) ? true : false);
    }
}
