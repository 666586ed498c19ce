package com.lanretro.crypto.ecc.mathec;

import java.math.BigInteger;

/**
 * Class implementing the WNAF (Windowed Non-Adjacent form) multiplication algorithm.
 */
class WNafMultiplier implements ECMultiplier {

    /**
     * Returns digits least significant first. Each nonzero digit is odd with magnitude below
     * 2^(width-1) and is followed by at least width-1 zeros. For k = 0 the result is a single 0.
     */
    public byte[] windowNaf(byte width, BigInteger k) {
        // The window NAF is at most 1 element longer than the binary
        // representation of the integer k. byte can be used instead of short or int
        // unless the window width is larger than 8. For larger width use short or
        // int.
        byte wnaf[] = new byte[k.bitLength() + 1];

        // 2^width as short and BigInteger
        short pow2wB = (short) (1 << width);
        BigInteger pow2wBI = BigInteger.valueOf(pow2wB);

        int i = 0;
        int length = 0;

        // The actual length of the WNAF
        while (k.signum() > 0) {
            // Only an odd k gets a nonzero digit. Subtracting the signed remainder makes k
            // divisible by 2^width. Example with width 3 and k = 7: 7 mod 8 = 7 has bit 2 set, so
            // the digit is 7 - 8 = -1 and k becomes 8.
            if (k.testBit(0)) {
                // remainder mod 2^width as BigInteger
                BigInteger remainder = k.mod(pow2wBI);

                // check if MSB of width-bit remainder is set
                // and if so subtract 2^width from the remainder
                if (remainder.testBit(width - 1)) {
                    wnaf[i] = (byte) (remainder.intValue() - pow2wB);
                } else {
                    wnaf[i] = (byte) remainder.intValue();
                }
                // remainder is either 0 or positive and therefore
                // the BigInteger.intValue() method can be used

                // subtract wnaf[i] from k
                k = k.subtract(BigInteger.valueOf(wnaf[i]));
                // Remembers the index of the highest nonzero digit so that trailing zero slots of
                // the oversized array are dropped.
                length = i;
            } else {
                wnaf[i] = 0;
            }

            // shift k
            k = k.shiftRight(1);
            i++;
        }

        // Turns the last index into a count.
        length++;

        // create resulting byte[]
        byte wnafShort[] = new byte[length];
        System.arraycopy(wnaf, 0, wnafShort, 0, length);
        return wnafShort;
    }

    @Override
    public ECPoint multiply(ECPoint p, BigInteger k, PreCompInfo preCompInfo) {
        WNafPreCompInfo wnafPreCompInfo;
        if (preCompInfo != null && preCompInfo instanceof WNafPreCompInfo) {
            wnafPreCompInfo = (WNafPreCompInfo) preCompInfo;
        } else {
            wnafPreCompInfo = new WNafPreCompInfo();
        }

        int n = k.bitLength();
        // Wider windows pay off for longer scalars. For w up to 7, preCompLen is 2^(w-2), the
        // number of odd multiples P, 3P, 5P, ... a digit of that width can need.
        int w = (n < 13) ? 2 : ((n < 41) ? 3 : ((n < 121) ? 4 : ((n < 337) ? 5 : ((n < 897) ? 6 : ((n < 2305) ? 7 : 8)))));
        int iniPreCompLen = 1, preCompLen = (n < 13) ? 1 : ((n < 41) ? 2 : ((n < 121) ? 4 : ((n < 337) ? 8 : ((n < 897) ? 16 : ((n < 2305) ? 32 : 127)))));

        /* Calculate the pre-comp points */
        ECPoint[] preComp = wnafPreCompInfo.getPreComp();
        ECPoint twiceP = wnafPreCompInfo.getTwiceP();

        if (preComp == null) {
            preComp = new ECPoint[] {p};
        } else {
            iniPreCompLen = preComp.length;
        }

        if (twiceP == null) {
            twiceP = p.twice();
        }

        // The cached table is only ever extended, never shrunk. Each new entry is the previous odd
        // multiple plus 2P.
        if (iniPreCompLen < preCompLen) {
            ECPoint[] preCompNew = new ECPoint[preCompLen];
            System.arraycopy(preComp, 0, preCompNew, 0, iniPreCompLen);
            for (int i = iniPreCompLen; i < preCompLen; i++) {
                preCompNew[i] = twiceP.add(preCompNew[i - 1]);
            }

            preComp = preCompNew;
        }

        /* Compute the window naf of the coefficient */
        byte wnaf[] = windowNaf((byte) w, k);

        int l = wnaf.length;

        /* Get the neutral element which has the same coordinates as the input point p */
        ECPoint q = p.getCurve().getInfinity();

        // Scans from the most significant digit, doubling before each add.
        for (int i = l - 1; i >= 0; i--) {
            q = q.twice();
            if (wnaf[i] != 0) {
                if (wnaf[i] > 0) {
                    // An odd digit d selects index (|d| - 1) / 2. For example, 5 selects index 2,
                    // which holds 5P.
                    q = q.add(preComp[(wnaf[i] - 1) / 2]);
                } else {
                    q = q.subtract(preComp[(-wnaf[i] - 1) / 2]);
                }
            }
        }

        /* Store some pre-compute info */
        wnafPreCompInfo.setPreComp(preComp);
        wnafPreCompInfo.setTwiceP(twiceP);

        // Cached on p so that later multiplications of the same point reuse the table and 2P.
        p.setPreCompInfo(wnafPreCompInfo);
        return q;
    }
}
