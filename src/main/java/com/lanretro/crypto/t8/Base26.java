package com.lanretro.crypto.t8;

/**
 *  Case sensitive base-26 ('A'..'Z') with no lookup table needed.
 *  Values are 32-bit ints read as unsigned:
 * <ul>
 * <li>max length = 7 = ceil(30/LOG2)</li>
 * <li>LOG2 = log base 2 of base</li>
 * </ul>
 */
public class Base26 {
	public static final char SPEC = '@';
	public static final int BASE = 26;
	public static final double LOG2 = 4.70043971814;  // log base 2 of base
	public static final int MIN_MSD = 0;
	/**
	 * Largest leading digit for which every 7-digit string fits in 32 unsigned bits: 13*26^6 - 1 =
	 * 4015905087 fits, but a leading 13 can reach 14*26^6 - 1 = 4324820863.
	 */
	public static final int MAX_MSD4MAX_LEN = 12;
	/**
	 * 26^6 = 308915776 < 2^32 <= 26^7, so an unsigned int never needs more than 7 digits.
	 */
	public static final int UI32_MAX_LEN = 7;
	// index of the highest set bit of MOD[n]
	public static final int[] MSB = {4,9,14,18,23,28,31,31,31,31};
	// BASE^(n+1) - 1, capped at 2^32 - 1
	public static final long[] MOD = {25l,675l,17575l,456975l,11881375l,308915775l,4294967295l,
			4294967295l,4294967295l,4294967295l};
	/**
	 * @throws UnsupportedOperationException -- Base26 doesn't support instantiation
	 */
	Base26() throws UnsupportedOperationException {
		throw new UnsupportedOperationException("Base26 doesn't support instantiation");
	}
	/**
	 *  Convert a string into a 32-bit integer, stopping at the first invalid digit
	 * @param str -- string to convert
	 * @return computed integer value (0 if the first digit isn't valid)
	 */
	public static int btoi(String str) {
		return btoi(str,0,str.length());
	}
	/**
	 *  Convert a substring into a 32-bit integer, stopping at the first invalid digit
	 * @param str -- string to convert
	 * @param off -- offset to start of string within str
	 * @param len -- length of string within str
	 * @return computed integer value (0 if the first digit isn't valid)
	 */
	public static int btoi(String str, int off, int len) {
		int r = 0;
		int lim = str.length();
		// Reading stops at the end of str even if len runs past it, and off must not be negative.
		// An empty range returns 0, the same as "A".
		if (lim > off + len) lim = off + len;
		for (int i = off; i < lim; i++) {
			char c = str.charAt(i);
			if (c >= 'A' && c <= 'A' + BASE - 1) {
				// Int arithmetic wraps silently: values past 2^32 - 1 keep only their low 32 bits,
				// and those above 2^31 - 1 come back negative.
				r = BASE * r + (c - 'A');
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
		if (lim > off + len) lim = off + len;
		for (int i = off; i < lim; i++) {
			int c = byts[i];
			if (c >= 'A' && c <= 'A' + BASE - 1) {
				r = BASE * r + (c - (int)'A');
			} else {
				break;
			}
		}
		return r;
	}
	/**
	 * @param num -- int to convert, read as unsigned
	 * @return String representation in Base26 format
	 */
	public static String itob(int num) {
		StringBuffer sb = new StringBuffer(UI32_MAX_LEN);
		// Widening to long makes the division treat num as unsigned, so -1 converts as 4294967295.
		long l = num & 0xFFFFFFFFl;
		char c;
		while (true) {
			c = (char)(l % BASE + 'A');
			num = (int)(l / BASE);
			sb.insert(0,c);
			// At least one digit is always emitted, so 0 gives "A"; 27 gives "BB".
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
	 * @return Byte array (same as byts) in Base26 format
	 */
	public static byte[] itob(byte[] byts, int off, int max, int num) {
		byte c;
		// Writes exactly max digits right-aligned in byts[off..off+max-1] and expects max >= 1.
		// Short values are padded with 'A' and higher digits are dropped, so max 3 and 27 give
		// "ABB".
		max--;
		off += max;
		long l = num & 0xFFFFFFFFl;
		while (true) {
			c = (byte)(l % BASE + 'A');
			num = (int)(l / BASE);
			byts[off--] = c;
			if (max-- <= 0) break;
			l = (long)num;
		}
		return byts;
	}
	/**
	 * @param num -- int, read as unsigned
	 * @return least significant Base26 digit of num
	 */
	public static char lsd(int num) {
		// Masking first makes a negative int use its unsigned value: lsd(-1) = 4294967295 % 26 =
		// 21, which is 'V'.
		return (char)((num & 0xFFFFFFFFl) % BASE + 'A');
	}
	/**
	 * @param c -- char to validate digit for base
	 * @return true iff c is valid for base
	 */
	public static boolean chk(int c) {
		return c >= 'A' && c <= 'A' + BASE - 1;
	}
}
