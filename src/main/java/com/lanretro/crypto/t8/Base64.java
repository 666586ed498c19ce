package com.lanretro.crypto.t8;

/**
 * <pre>
 *  High efficiency 6-bit base 64 encoding.
 *  No look-up table is needed for
 *  direct ASCII digit mapping:
 *  'A'..'Z' = 0..25, 'a'..'z' = 26..51, '0'..'9' = 52..61,
 *  '+' = 62 ('.' is also read as 62), '/' = 63.
 *  No padding occurs for base-only
 *  types (''int32'' and ''string'').
 *  </pre>
 */
public class Base64 {
	public static final char SPEC = '~';
	public static final int UI32_MAX_LEN = 6;
	public static final int MIN_MSD = 0;
	/**
	 * 3*64^5 + (64^5 - 1) = 2^32 - 1, so a sixth digit carries only the top 2 bits.
	 */
	public static final int MAX_MSD4MAX_LEN = 3;				// 0-3 (4 values)
	public static final double LOG2 = 6;
	public static final int BASE = 64;
	// index of the highest set bit of MOD[n]
	public static final int[] MSB = {5,11,17,23,29,31,31,31,31,31};
	// BASE^(n+1) - 1, capped at 2^32 - 1
	public static final long[] MOD = {63l,4095l,262143l,16777215l,1073741823l,4294967295l,4294967295l,
			4294967295l,4294967295l,4294967295l};
	/**
	 * @throws UnsupportedOperationException -- Base64 doesn't support instantiation
	 */
	Base64() throws UnsupportedOperationException {
		throw new UnsupportedOperationException("Base64 doesn't support instantiation");
	}
	/**
	 *  Convert a string into a 32-bit integer, stopping at the first invalid digit
	 * @param b64s -- string to convert
	 * @return computed integer value (0 if the first digit isn't valid)
	 */
	public static int btoi(String b64s) {
		return btoi(b64s,0,b64s.length());
	}
	/**
	 *  Convert a substring into a 32-bit integer, stopping at the first invalid digit
	 * @param b64s -- string to convert
	 * @param off -- offset to start of string within b64s
	 * @param len -- length of string within b64s
	 * @return computed integer value (0 if the first digit isn't valid)
	 */
	public static int btoi(String b64s, int off, int len) {
		int r = 0;
		int lim = b64s.length();
		// Reading stops at the end of b64s even if len runs past it, and off must not be negative.
		if (lim > off + len) lim = off + len;
		for (int i = off; i < lim; i++) {
			int c = b64s.charAt(i);
			if (c < '+') break;
			else if (c < 'A') {
				// ASCII '>' is 62 and '?' is 63, so '+', '.' and '/' land on their digit values
				// directly. Decimal digits gain 4 to land on 52..61.
				if (c < '0') {
					if (c == '+' || c == '.') 
						c = '>';	// 62
					else if (c == '/')
						c = '?';	// 63
					else break;
				} else if (c > '9')
					break;
				else
					c += 4;
			} else if (c - 'A' > 25) {
				// 0x47 is 'a' - 26, so 'a'..'z' become 26..51. The characters between 'Z' and 'a'
				// fall below 26, anything past 'z' lands above 51, and both end the number.
				c -= 0x47;
				if (c < 26 || c > 51) {
					break;
				}
			} else
				c -= 'A';
			// Digits are read most significant first. The left shift keeps only the low 32 bits,
			// so more than 6 digits, or 6 with a leading digit above 3, lose their top bits; "BA"
			// gives 64.
			r = (r << 6) + c;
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
			if (c < '+') break;
			else if (c < 'A') {
				if (c < '0') {
					if (c == '+' || c == '.') 
						c = '>';	// 62
					else if (c == '/')
						c = '?';	// 63
					else break;
				} else if (c > '9')
					break;
				else
					c += 4;
			} else if (c - 'A' > 25) {
				c -= 0x47;
				if (c < 26 || c > 51) {
					break;
				}
			} else
				c -= 'A';
			r = (r << 6) + c;
		}
		return r;
	}
	/**
	 * @param num -- int to convert, read as unsigned
	 * @return String representation in Base64 format
	 */
	public static String itob(int num) {
		StringBuffer sb = new StringBuffer(UI32_MAX_LEN);
		int c;
		do {
			// Digits are produced low first and inserted at the front. The unsigned shift ends the
			// loop for negative values too, so -1 gives "D/////" and 0 gives "A".
			c = (int)(num & 0x3FL);
			if (c < 26) c += 'A';
			else if (c < 52) c += 0x47;
			else if (c < 62) c -= 4;
			else if (c == 62) c = '+';
			else c = '/';
			sb.insert(0,(char)c);
		} while ((num >>>= 6) > 0);
		return sb.toString();
	}
	/**
	 * @param byts -- byte array in which to store the computed digits
	 * @param off -- location in byts at which to start storing digits
	 * @param max -- number of digits to store
	 * @param num -- int to convert, read as unsigned
	 * @return Byte array (same as byts) in Base64 format
	 */
	public static byte[] itob(byte[] byts, int off, int max, int num) {
		// Writes exactly max digits right-aligned, padding with 'A' and dropping higher digits;
		// expects max >= 1.
		max--;
		off += max;
		int c;
		do {
			c = (int)(num & 0x3FL);
			if (c < 26) c += 'A';
			else if (c < 52) c += 0x47;
			else if (c < 62) c -= 4;
			else if (c == 62) c = '+';
			else c = '/';
			byts[off--] = (byte)c;
			num >>>= 6;
		} while (max-- > 0);
		return byts;
	}
	/**
	 * @param byts -- byte array in which to store the computed digits
	 * @param off -- location in byts at which to start storing digits
	 * @param max -- number of digits to store
	 * @param num -- long to convert, read as unsigned
	 * @return Byte array (same as byts) in Base64 format
	 */
	public static byte[] ltob(byte[] byts, int off, int max, long num) {
		// Same layout as the int form, for a 64-bit value read as unsigned.
		max--;
		off += max;
		int c;
		do {
			c = (int)(num & 0x3FL);
			if (c < 26) c += 'A';
			else if (c < 52) c += 0x47;
			else if (c < 62) c -= 4;
			else if (c == 62) c = '+';
			else c = '/';
			byts[off--] = (byte)c;
			num >>>= 6;
		} while (max-- > 0);
		return byts;
	}
	/**
	 *  Decode up to 16 Base64 digits into 96 bits, stopping at the first invalid digit.
	 *  Each digit is shifted in at the top of num[2], the bits below moving on
	 *  towards num[0].
	 * @param byts -- byte array of Base64 digits (input)
	 * @param off -- location in "byts" at which to start reading digits
	 * @param num -- int[3] buffer receiving the decoded bits (output)
	 * @return num
	 * @throws RuntimeException -- insufficient buffer space
	 */
	public static int[] btoi3(byte[] byts, int off, int[] num) throws RuntimeException {
		// All 16 bytes must lie within byts, even when an invalid digit ends decoding sooner.
		if (byts.length < off + 16) {
			throw new RuntimeException("insufficient buffer space: < " + 16);
		}
		// Earlier contents of num are discarded; num needs at least 3 elements.
		num[2] = num[1] = num[0] = 0;
		int lim, c;
		lim = 16;
		for (int i = 0; i < lim; i++) {
			c = byts[off++];
			if (c < '+') break;
			else if (c < 'A') {
				if (c < '0') {
					if (c == '+' || c == '.') 
						c = '>';	// 62
					else if (c == '/')
						c = '?';	// 63
					else break;
				} else if (c > '9')
					break;
				else
					c += 4;
			} else if (c - 'A' > 25) {
				c -= 0x47;
				if (c < 26 || c > 51) {
					break;
				}
			} else
				c -= 'A';
			// Each digit enters at bits 26..31 of num[2] and moves down 6 bits with every later
			// digit. After 16 digits the first one sits in bits 0..5 of num[0], which undoes
			// i3tob. If decoding stops early, the bits stay high and the low bits of num[0] are
			// zero.
			num[0] = (num[0] >>> 6) | ((num[1] & 0x3F) << 26);	// lsB-->msB
			num[1] = (num[1] >>> 6) | ((num[2] & 0x3F) << 26);
			num[2] = (num[2] >>> 6) | (c << 26);
		}
		return num;
	}
	/**
	 *  Encode 96 bits as up to 16 Base64 digits, lowest 6 bits of n0 first.
	 * @param byts -- byte array in which to store the digits
	 * @param off -- location in "byts" at which to start storing digits
	 * @param n0 -- lowest 32 bits
	 * @param n1 -- middle 32 bits
	 * @param n2 -- highest 32 bits
	 * @return Byte array (same as byts) in Base64 format
	 */
	public static byte[] i3tob(byte[] byts, int off, int n0, int n1, int n2) {
		int c;
		// Writes min(16, byts.length - off) digits and never throws for a short array; 16 digits
		// carry all 96 bits.
		int lim = byts.length < 16 + off ? byts.length - off : 16;
		for (int i = 0; i < lim; i++) {
			c = (byte)(n0 & 0x3F);
			n0 = (n0 >>> 6) | ((n1 & 0x3F) << 26);	// msB<--lsB
			n1 = (n1 >>> 6) | ((n2 & 0x3F) << 26);
			n2 = (n2 >>> 6);
			// Digit 62 always comes out as '+', never '.'.
			if (c <= 25) c += 'A';
			else if (c - 0x1A <= 25) c += 'G';
			else if (c - 0x34 <= 9) c -= '\4';
			else {
				if ((c -= 62) == 0) c = '+';
				else c = '/';
			}
			byts[off++] = (byte)c;
		}
		return byts;
	}
	/**
	 * @param src -- bytes to translate to base64
	 * @return Base64 byte array corresponding to src bytes
	 * @throws IllegalArgumentException -- src must not be null
	 */
	public static byte[] b64enc(byte[] src) { if (src == null) {
		throw new IllegalArgumentException("src must not be null");
	}
		int i, outputPos = 0;
		final int srcLen = src.length;
		int remainder;
		// The output holds 4 digits per 3 input bytes, with the last group padded by '=', so its
		// length is always a multiple of 4. An empty src gives an empty array.
		byte[] result = new byte[4 * ((srcLen + 2) / 3)];
		int num;
		for ( i = 0; i < srcLen;) {
			if (i >= srcLen || outputPos >= result.length) break;
			if (i + 3 <= srcLen) {
				// The first byte goes in the low 8 bits and digits are written high first, so 01
				// 00 00 encodes as "AAAB". b64dec reverses this order, but the output differs from
				// RFC 4648 Base64 of the same bytes.
				num = (src[i++] & 0xFF) 	  | ((src[i++] & 0xFF) << 8 ) |
					  ((src[i++] & 0xFF) << 16);
				itob(result,outputPos,4,num);
				outputPos += 4;
			} else if ((remainder = srcLen - i) == 1) {
				// output the first two characters
				// then padding
				itob(result,outputPos,2,src[i++] & 0xFF);
				outputPos += 2;
				if (outputPos < result.length)
					result[outputPos++] = '=';
				if (outputPos < result.length)
					result[outputPos++] = '=';
			} else if (remainder == 2) {
				itob(result,outputPos,3,(src[i++] & 0xFF) + ((src[i++] & 0xFF) << 8));
				outputPos += 3;
				if (outputPos < result.length)
					result[outputPos++] = '=';
			}
		}
		return result;
	}
	/**
	 * @param src -- Base64 byte array to decode
	 * @return decoded bytes from source Base64 byte array 
	 * @throws IllegalArgumentException -- src must not be null
	 */
	public static byte[] b64dec(byte[] src) {
		if (src == null) {
			throw new IllegalArgumentException("src must not be null");
		}
		int srcLen = src.length;
		int resultLen;
		boolean stopWhenNecessary;	// '=' padding drops the last byte of the final group
		if (srcLen == 0) {
			resultLen = 0;
			stopWhenNecessary = false;
		} else {
			int i;
			// Only digits before the first '=' are decoded; anything after it is ignored.
			for (i = 0; i < srcLen; i++)
				if (src[i] == '=') {
					break;
				}
			if (i == srcLen) {
				stopWhenNecessary = false;
				// Without padding, each digit yields 6 bits, rounded up to whole bytes: 4 digits
				// give (24 + 7) >>> 3 = 3 and 2 digits give 2.
				resultLen = i * 6 + 7 >>> 3;
			} else {
				switch (i & 3) {
					case 0:
					case 1:
						stopWhenNecessary = false;
						resultLen = i * 6 + 7 >>> 3;
						srcLen = i;
						break;
					case 2:
						// Two '=' after a 2-digit tail mean one byte, as b64enc writes for a
						// single trailing byte. For example, i = 6 gives (8*3 >>> 2) - 2 = 4, one
						// full group plus 1. A lone '=' keeps 2 bytes. The --srcLen keeps src[i +
						// 1] in range, and srcLen is reset to i below anyway.
						if (i < --srcLen && src[i + 1] == '=') {
							stopWhenNecessary = true;
							resultLen = ((i + 2) * 3 >>> 2) - 2;
						} else {
							stopWhenNecessary = false;
							resultLen = i * 6 + 7 >>> 3;
						}
						srcLen = i;
						break;
					default:	// (i & 3) == 3
						// A 3-digit tail before '=' gives two bytes: i = 3 gives (4*3 >>> 2) - 1 =
						// 2.
						stopWhenNecessary = true;
						resultLen = ((i + 1) * 3 >>> 2) - 1;
						srcLen = i;
						break;
				}
			}
		}
		byte[] result = new byte[resultLen];
		int outputPos = 0;
		int i = 0;
		int num;
		for (int srclen4; i < srcLen; i = srclen4) {
			if ((srclen4 = i + 4) > srcLen || outputPos >= result.length) {
				break;
			}
			// Each full group gives 24 bits, written low byte first to mirror b64enc.
			num = btoi(src,i,4);
			result[outputPos++] = (byte)((num >> 0) & 0xFF);
			result[outputPos++] = (byte)((num >> 8) & 0xFF);
			result[outputPos++] = (byte)((num >> 16) & 0xFF);
		}
		int numLastGroupRemaining = srcLen - i;
		switch (numLastGroupRemaining) {
			case 0: break;
			case 3:
				num = btoi(src,i,3);
				result[outputPos++] = (byte)((num >> 0) & 0xFF);
				result[outputPos++] = (byte)((num >> 8) & 0xFF);
				// The top byte is written only when no padding marked it as absent.
				if (!stopWhenNecessary) {
					result[outputPos++] = (byte)((num >> 16) & 0xFF);
				}
				break;
			case 2:
				num = btoi(src,i,2);
				result[outputPos++] = (byte)((num >> 0) & 0xFF);
				if (!stopWhenNecessary) {
					result[outputPos++] = (byte)((num >> 8) & 0xFF);
				}
				break;
			case 1:
				num = btoi(src,i,1);
				result[outputPos++] = (byte)((num >> 0) & 0xFF);
				break;
		}
		return result;
	}
	/**
	 * @param c -- char to validate digit for base
	 * @return true iff c is valid for base
	 */
	public static boolean chk(int c) {
		return c >= 'A' && c <= 'A' + 25 ||
			   c >= 'a' && c <= 'a' + 25 ||
			   c >= '0' && c <= '9'      ||
			   c == '+' || c == '.' || c == '/';
	}
	/**
	 * @param num -- int whose lowest 6 bits give the digit
	 * @return least significant Base64 digit of num
	 */
	public static char lsd(int num) {
		num &= 0x3FL;
		if (num < 26) {
			num += 'A';
		} else if (num < 52) {
			num += 0x47;
		} else if (num < 62) {
			num -= 4;
		} else if (num == 62) {
			num = '+';
		} else {
			num = '/';
		}
		return (char)num;
	}
}
