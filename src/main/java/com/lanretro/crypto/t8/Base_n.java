/*
 * Gives fixed-base shortcuts: each static method forwards its arguments unchanged to the matching
 * static method of Base10, Base16, Base24, Base26, Base34, Base36 or Base64, with no checks of its
 * own. The constants give, for each base, the most digits an unsigned 32-bit value can need, plus
 * the 64-bit limit for base 10. The class holds no state and cannot be instantiated.
 */
package com.lanretro.crypto.t8;

public class Base_n {

    // Definitions for Base10

    public static final int UI32_MAX_DEC_LEN = 10;
    /**
     * Twenty is the digit count of 18446744073709551615, the largest unsigned 64-bit value, just
     * as ten is the digit count of 4294967295 for 32 bits.
     */
    public static final int UI64_MAX_DEC_LEN = 20;
    /**
     * These alias the decimal limits under the generic NUM name.
     */
    public static final int UI32_MAX_NUM_LEN = UI32_MAX_DEC_LEN;
    public static final int UI64_MAX_NUM_LEN = UI64_MAX_DEC_LEN;

    /**
     * Parses the whole string from offset 0. A null argument throws NullPointerException at
     * digits.length() before Base10 is reached.
     */
    public static int dectoi(String digits) {
        return Base10.btoi(digits, 0, digits.length());
    }

    public static int dectoi(String digits, int ofst, int n_dgts) {
        return Base10.btoi(digits, ofst, n_dgts);
    }

    public static int dectoi(byte[] digits, int ofst, int n_dgts) {
        return Base10.btoi(digits, ofst, n_dgts);
    }

    public static String itodec(int num) {
        return Base10.itob(num);
    }

    public static byte[] itodec(byte[] digits, int ofst, int n_dgts, int num) {
        return Base10.itob(digits, ofst, n_dgts, num);
    }

    /**
     * Only base 10 and base 64 have a long variant here, and each forwards to ltob.
     */
    public static byte[] ltodec(byte[] digits, int ofst, int n_dgts, long num) {
        return Base10.ltob(digits, ofst, n_dgts, num);
    }

    // Definitions for Base16

    public static final int UI32_MAX_HEX_LEN = 8;

    /**
     * Follows the same three forms as the decimal methods (whole string, string slice or
     * byte-array slice), and all three end in Base16.btoi.
     */
    public static int hextoi(String digits) {
        return Base16.btoi(digits, 0, digits.length());
    }

    public static int hextoi(String digits, int ofst, int n_dgts) {
        return Base16.btoi(digits, ofst, n_dgts);
    }

    public static int hextoi(byte[] digits, int ofst, int n_dgts) {
        return Base16.btoi(digits, ofst, n_dgts);
    }

    public static String itohex(int num) {
        return Base16.itob(num);
    }

    public static byte[] itohex(byte[] digits, int ofst, int n_dgts, int num) {
        return Base16.itob(digits, ofst, n_dgts, num);
    }

    // Definitions for Base24

    public static final int UI32_MAX_B24_LEN = 7;

    /**
     * UI32_MAX_B24_LEN is 7 because 24^6 = 191102976 is below 2^32 = 4294967296, while 24^7 =
     * 4586471424 exceeds it.
     */
    public static int b24toi(String digits) {
        return Base24.btoi(digits, 0, digits.length());
    }

    public static int b24toi(String digits, int ofst, int n_dgts) {
        return Base24.btoi(digits, ofst, n_dgts);
    }

    public static int b24toi(byte[] digits, int ofst, int n_dgts) {
        return Base24.btoi(digits, ofst, n_dgts);
    }

    public static String itob24(int num) {
        return Base24.itob(num);
    }

    public static byte[] itob24(byte[] digits, int ofst, int n_dgts, int num) {
        return Base24.itob(digits, ofst, n_dgts, num);
    }

    // Definitions for Base26

    public static final int UI32_MAX_CAP_LEN = 7;

    /**
     * UI32_MAX_CAP_LEN is 7 because 26^6 = 308915776 is below 2^32 and 26^7 = 8031810176 is not.
     */
    public static int captoi(String digits) {
        return Base26.btoi(digits, 0, digits.length());
    }

    public static int captoi(String digits, int ofst, int n_dgts) {
        return Base26.btoi(digits, ofst, n_dgts);
    }

    public static int captoi(byte[] digits, int ofst, int n_dgts) {
        return Base26.btoi(digits, ofst, n_dgts);
    }

    public static String itocap(int num) {
        return Base26.itob(num);
    }

    public static byte[] itocap(byte[] digits, int ofst, int n_dgts, int num) {
        return Base26.itob(digits, ofst, n_dgts, num);
    }

    // Definitions for Base34

    public static final int UI32_MAX_B34_LEN = 7;

    /**
     * UI32_MAX_B34_LEN is 7 because 34^6 = 1544804416 still falls short of 2^32.
     */
    public static int b34toi(String digits) {
        return Base34.btoi(digits, 0, digits.length());
    }

    public static int b34toi(String digits, int ofst, int n_dgts) {
        return Base34.btoi(digits, ofst, n_dgts);
    }

    public static int b34toi(byte[] digits, int ofst, int n_dgts) {
        return Base34.btoi(digits, ofst, n_dgts);
    }

    public static String itob34(int num) {
        return Base34.itob(num);
    }

    public static byte[] itob34(byte[] digits, int ofst, int n_dgts, int num) {
        return Base34.itob(digits, ofst, n_dgts, num);
    }

    // Definitions for Base36

    public static final int UI32_MAX_B36_LEN = 7;

    /**
     * For base 36 the bound is close: 36^6 = 2176782336 is below 4294967296, so a seventh digit is
     * still needed.
     */
    public static int b36toi(String digits) {
        return Base36.btoi(digits, 0, digits.length());
    }

    public static int b36toi(String digits, int ofst, int n_dgts) {
        return Base36.btoi(digits, ofst, n_dgts);
    }

    public static int b36toi(byte[] digits, int ofst, int n_dgts) {
        return Base36.btoi(digits, ofst, n_dgts);
    }

    public static String itob36(int num) {
        return Base36.itob(num);
    }

    public static byte[] itob36(byte[] digits, int ofst, int n_dgts, int num) {
        return Base36.itob(digits, ofst, n_dgts, num);
    }

    // Definitions for Base64

    public static final int UI32_MAX_B64_LEN = 6;

    /**
     * UI32_MAX_B64_LEN is 6 because 64^5 = 2^30 covers only 30 bits, while 64^6 = 2^36 covers all
     * 32.
     */
    public static int b64toi(String digits) {
        return Base64.btoi(digits, 0, digits.length());
    }

    public static int b64toi(String digits, int ofst, int n_dgts) {
        return Base64.btoi(digits, ofst, n_dgts);
    }

    public static int b64toi(byte[] digits, int ofst, int n_dgts) {
        return Base64.btoi(digits, ofst, n_dgts);
    }

    public static String itob64(int num) {
        return Base64.itob(num);
    }

    public static byte[] itob64(byte[] digits, int ofst, int n_dgts, int num) {
        return Base64.itob(digits, ofst, n_dgts, num);
    }

    public static byte[] ltob64(byte[] digits, int ofst, int n_dgts, long num) {
        return Base64.ltob(digits, ofst, n_dgts, num);
    }

    /**
     * Passes the caller's i3s array to Base64.btoi3 and returns whatever that method returns.
     */
    public static int[] b64toi3(byte[] digits, int ofst, int[] i3s) {
        return Base64.btoi3(digits, ofst, i3s);
    }

    /**
     * Forwards the output slice and the two values i1 and i2 to Base64.i3tob.
     */
    public static byte[] i3tob64(byte[] digits, int ofst, int n_dgts, int i1, int i2) {
        return Base64.i3tob(digits, ofst, n_dgts, i1, i2);
    }

    // No instantiation
    Base_n() throws UnsupportedOperationException {
        // The constructor is package-private and always throws, so not even code in this package
        // can create an instance.
        throw new UnsupportedOperationException("Base_n doesn't support instantiation");
    }
}
