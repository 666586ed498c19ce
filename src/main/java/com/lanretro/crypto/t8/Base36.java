package com.lanretro.crypto.t8;

/**
 *  Case sensitive base-36 ('0'..'9', 'A'..'Z') with no lookup table needed.
 *  Values are 32-bit ints read as unsigned:
 * <ul>
 * <li>max length = 7</li>
 * <li>LOG2 = log base 2 of base</li>
 * </ul>
 */
public class Base36 {
	public static final char SPEC = '^';
	public static final int BASE = 36;
	public static final double LOG2 = 5.16992500145;  // log base 2 of base
	public static final int UI32_MAX_LEN = 7;
	public static final int MIN_MSD = 0;
	/**
	 * Even a leading 1 can overflow: 2*36^6 - 1 = 4353564671 > 2^32 - 1, so only a leading 0 makes
	 * every 7-digit string fit.
	 */
	public static final int MAX_MSD4MAX_LEN = 0;
	// index of the highest set bit of MOD[n]
	public static final int[] MSB = {5,10,15,20,25,31,31,31,31,31};
	// BASE^(n+1) - 1, capped at 2^32 - 1
	public static final long[] MOD = {35l,1295l,46655l,1679615l,60466175l,2176782335l,4294967295l,
			4294967295l,4294967295l,4294967295l};
	/**
	 * @throws UnsupportedOperationException -- Base36 doesn't support instantiation
	 */
	Base36() throws UnsupportedOperationException {
		throw new UnsupportedOperationException("Base36 doesn't support instantiation");
	}
	/**
	 *  Convert a string into a 32-bit integer, stopping at the first invalid digit
	 * @param b2s -- string to convert
	 * @return computed integer value (0 if the first digit isn't valid)
	 */
	public static int btoi(String b2s) {
		return btoi(b2s,0,b2s.length());
	}
	/**
	 *  Convert a substring into a 32-bit integer, stopping at the first invalid digit
	 * @param b2s -- string to convert
	 * @param off -- offset to start of string within b2s
	 * @param len -- length of string within b2s
	 * @return computed integer value (0 if the first digit isn't valid)
	 */
	public static int btoi(String b2s, int off, int len) {
		int r = 0;
		int lim = b2s.length();
		// Reading stops at the end of b2s even if len runs past it, and off must not be negative.
		// Overflow wraps as 32-bit int arithmetic; "ZZ" gives 35*36 + 35 = 1295.
		if (lim > off + len) lim = off + len;
		for (int i = off; i < lim; i++) {
			int c = b2s.charAt(i) - '0';
			if (c < 0) break;
			if (c <= 9) {
				r = BASE * r + c;
			} else if ((c = b2s.charAt(i) - 'A') <= 25) {
				r = BASE * r + c + 10;
			} else {
				break;
			}
		}
		return r;
	}
	/**
	 *  Convert a byte range into a 32-bit integer, stopping at the first invalid digit
	 * @param byts -- bytes to convert
	 * @param off -- offset to start of digits within byts
	 * @param len -- number of digits within byts
	 * @return computed integer value (0 if the first digit isn't valid)
	 */
	public static int btoi(byte[] byts, int off, int len) {
		int r = 0;
		int lim = byts.length;
		// Same limits as the String form; bytes above 0x7F are negative and end the number.
		if (lim > off + len) lim = off + len;
		for (int i = off; i < lim; i++) {
			int c = byts[i] - '0';
			if (c < 0) break;
			if (c <= 9) {
				r = BASE * r + c;
			} else if ((c = byts[i] - 'A') <= 25) {
				r = BASE * r + c + 10;
			} else {
				break;
			}
		}
		return r;
	}
	/**
	 * @param num -- int to convert, read as unsigned
	 * @return String representation in Base36 format
	 */
	public static String itob(int num) {
		StringBuffer sb = new StringBuffer(UI32_MAX_LEN);
		// The long division reads num as unsigned, so -1 converts as 4294967295.
		long l = num & 0xFFFFFFFFl;
		int d;
		char c;
		while (true) {
			d = (int)(l % BASE);
			c = (char)(d + '0');
			if (c > '9') c = (char)(d + 'A' - 10);
			num = (int)(l / BASE);
			sb.insert(0,c);
			// At least one digit is emitted: 0 gives "0" and 36 gives "10".
			if (num <= 0) break;
			l = (long)num;
		}
		return sb.toString();
	}
	/**
	 * @param byts -- byte array in which to store the computed digits
	 * @param off -- location in byts at which to start storing digits
	 * @param max -- number of digits to store
	 * @param num -- int to convert, read as unsigned
	 * @return Byte array (same as byts) in Base36 format
	 */
	public static byte[] itob(byte[] byts, int off, int max, int num) {
		int d;
		byte c;
		max--;
		// Writes exactly max digits right-aligned, padding with '0' and dropping higher digits;
		// expects max >= 1.
		off += max;
		long l = num & 0xFFFFFFFFl;
		while (true) {
			d = (int)(l % BASE);
			c = (byte)(d + '0');
			if (c > '9') c = (byte)(d + 'A' - 10);
			num = (int)(l / BASE);
			byts[off--] = c;
			if (max-- <= 0) break;
			l = (long)num;
		}
		return byts;
	}
	/**
	 * @param num -- int, read as unsigned
	 * @return least significant Base36 digit of num
	 */
	public static char lsd(int num) {
		long l = num & 0xFFFFFFFFl;
		int d = (int)(l % BASE);
		char c = (char)(d + '0');
		if (c > '9') c = (char)(d + 'A' - 10);
		return c;
	}
	/**
	 * @param c -- char to validate digit for base
	 * @return true iff c is valid for base
	 */
	public static boolean chk(int c) {
		// The upper bound works out to 'Z', so lowercase is rejected.
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'A' + BASE - 11;
	}
}
