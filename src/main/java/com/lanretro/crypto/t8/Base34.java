package com.lanretro.crypto.t8;

/**
 *  Case sensitive base-34 ('0'..'9', 'A'..'Z' without 'I' and 'O')
 *  with no lookup table needed.
 *  Values are 32-bit ints read as unsigned:
 * <ul>
 * <li>max length = 7 = UI32_MAX_LEN</li>
 * <li>LOG2 = log base 2 of base</li>
 * </ul>
 */
public class Base34 {
	public static final char SPEC = '$';
	public static final int BASE = 34;
	public static final double LOG2 = 5.08746284126;  // log base 2 of base
	public static final int MIN_MSD = 1;
	/**
	 * Largest leading digit for which every 7-digit string fits: 2*34^6 - 1 = 3089608831 fits, but
	 * a leading 2 can reach 3*34^6 - 1 = 4634413247.
	 */
	public static final int MAX_MSD4MAX_LEN = 1;
	public static final int UI32_MAX_LEN = 7;
	// index of the highest set bit of MOD[n]
	public static final int[] MSB = {5,10,15,20,25,30,31,31,31,31};
	// BASE^(n+1) - 1, capped at 2^32 - 1
	public static final long[] MOD = {33l,1155l,39303l,1336335l,45435423l,1544804415l,4294967295l,
			4294967295l,4294967295l,4294967295l};
	/**
	 * @throws UnsupportedOperationException -- Base34 doesn't support instantiation
	 */
	Base34() throws UnsupportedOperationException {
		throw new UnsupportedOperationException("Base34 doesn't support instantiation");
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
	 *  Convert a substring into a 32-bit integer, stopping at the first invalid digit.
	 *  'I' reads as 1 and 'O' as 0.
	 * @param str -- string to convert
	 * @param off -- offset to start of string within str
	 * @param len -- length of string within str
	 * @return computed integer value (0 if the first digit isn't valid)
	 */
	public static int btoi(String str, int off, int len) {
		int r = 0;
		int lim = str.length();
		// Reading stops at the end of str even if len runs past it, and off must not be negative.
		// Overflow wraps as 32-bit int arithmetic does.
		if (lim > off + len) lim = off + len;
		for (int i = off; i < lim; i++) {
			char ch = str.charAt(i);
			int c = ch - '0';
			if (c < 0) break;
			// Letters map 'A'..'H' to 10..17, 'J'..'N' to 18..22 and 'P'..'Z' to 23..33, so "IO"
			// reads as 34, the same as "10".
			if (c > 9) {
				c = ch - ('A' - 10);
				if (c > 18) {
					c = ch - ('A' - 9);	// skip 'I'
					if (c > 23) {
						c = ch - ('A' - 8);	// skip 'O'
						// Letters past 'Z', lowercase included, end the number here.
						if (c > 33) return r;
					} else if (c == 23) {
						c = 0;	// 'O' --> 0
					}
				} else if (c == 18) {
					c = 1;	// 'I' --> 1
				}
			}
			r = BASE * r + c;
		}
		return r;
	}
	/**
	 *  Convert a byte range into a 32-bit integer, stopping at the first invalid digit.
	 *  'I' reads as 1 and 'O' as 0.
	 * @param byts -- bytes to convert
	 * @param off -- offset to start of digits within byts
	 * @param len -- number of digits within byts
	 * @return computed integer value (0 if the first digit isn't valid)
	 */
	public static int btoi(byte[] byts, int off, int len) {
		int r = 0;
		int lim = byts.length;
		// Same digit mapping and limits as the String form; bytes above 0x7F are negative and end
		// the number.
		if (lim > off + len) lim = off + len;
		for (int i = off; i < lim; i++) {
			byte b = byts[i];
			int c = b - '0';
			if (c < 0) break;
			if (c > 9) {
				c = b - ('A' - 10);
				if (c > 18) {
					c = b - ('A' - 9);	// skip 'I'
					if (c > 23) {
						c = b - ('A' - 8);	// skip 'O'
						if (c > 33) return r;
					} else if (c == 23) {
						c = 0;	// 'O' --> 0
					}
				} else if (c == 18) {
					c = 1;	// 'I' --> 1
				}
			}
			r = BASE * r + c;
		}
		return r;
	}
	/**
	 * @param num -- int to convert, read as unsigned
	 * @return String representation in Base34 format
	 */
	public static String itob(int num) {
		StringBuffer sb = new StringBuffer(UI32_MAX_LEN);
		long l = num & 0xFFFFFFFFl;
		int d;
		char c;
		while (true) {
			d = (int)(l % BASE);
			c = (char)(d + '0');
			if (c > '9') {
				c = (char)(d + 'A' - 10);
				// Digits 18 and up shift past 'I', and 23 and up past 'O', so output never holds
				// either letter: 18 gives "J", 23 gives "P" and 34 gives "10".
				if (c >= 'I') {
					c = (char)(d + 'A' - 9);	// skip 'I'
					if (c >= 'O') c = (char)(d + 'A' - 8);	// skip 'O'
				}
			}
			num = (int)(l / BASE);
			sb.insert(0,c);
			// At least one digit is emitted, so 0 gives "0". The quotient of an unsigned 32-bit
			// value always fits a positive int, so num <= 0 only when it is zero.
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
	 * @return Byte array (same as byts) in Base34 format
	 */
	public static byte[] itob(byte[] byts, int off, int max, int num) {
		int d;
		byte c;
		// Writes exactly max digits right-aligned, padding with '0' and dropping higher digits;
		// expects max >= 1.
		max--;
		off += max;
		long l = num & 0xFFFFFFFFl;
		while (true) {
			d = (int)(l % BASE);
			c = (byte)(d + '0');
			if (c > '9') {
				c = (byte)(d + 'A' - 10);
				if (c >= 'I') {
					c = (byte)(d + 'A' - 9);	// skip 'I'
					if (c >= 'O') c = (byte)(d + 'A' - 8);	// skip 'O'
				}
			}
			num = (int)(l / BASE);
			byts[off--] = c;
			if (max-- <= 0) break;
			l = (long)num;
		}
		return byts;
	}
	/**
	 * @param num -- int, read as unsigned
	 * @return least significant Base34 digit of num
	 */
	public static char lsd(int num) {
		long l = num & 0xFFFFFFFFl;
		int d = (int)(l % BASE);
		char c = (char)(d + '0');
		if (c > '9') {
			c = (char)(d + 'A' - 10);
			if (c >= 'I') {
				c = (char)(d + 'A' - 9);	// skip 'I'
				if (c >= 'O') c = (char)(d + 'A' - 8);	// skip 'O'
			}
		}
		return c;
	}
	/**
	 * @param c -- char to validate digit for base
	 * @return true iff c is valid for base
	 */
	public static boolean chk(int c) {
		// Accepts 'I' and 'O' as well, since btoi reads them as 1 and 0.
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
	}
}
