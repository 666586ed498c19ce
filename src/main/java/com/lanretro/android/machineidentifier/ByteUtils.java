/*
 * Writes source bytes as uppercase ASCII hex digits into dst from dstOff, high nibble first,
 * stopping after srcLen characters.
 */
package com.lanretro.android.machineidentifier;

class ByteUtils {

  static void bytesToHex(byte[] dst, int dstOff, int srcLen, byte[] src) {
    int index = srcLen - 1;
    int destIdx = dstOff;
    int srcIdx = 0;
    int msbNibble = 0;
    int lsbNibble = 0;

    // srcLen counts output hex characters; each source byte yields two of them
    while (index >= 0) {
      byte data = src[srcIdx++];
      msbNibble = (data & 0xF0) >> 4;
      msbNibble += 0x30;
      // Digits above 9 skip seven more ASCII codes to reach 'A'-'F': 0xB gives 0x3B, then 0x42,
      // which is 'B'.
      if (msbNibble > 0x39) {
        msbNibble += 0x07;
      }
      dst[destIdx++] = (byte) msbNibble;
      index--;
      if (index >= 0) {
        lsbNibble = data & 0x0F;
        lsbNibble += 0x30;
        if (lsbNibble > 0x39) {
          lsbNibble += 0x07;
        }
        dst[destIdx++] = (byte) lsbNibble;
        index--;
      }
    }
  }
}
