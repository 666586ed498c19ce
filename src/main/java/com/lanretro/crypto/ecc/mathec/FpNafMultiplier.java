/*
 * Computes k times p by signed-digit doubling and adding, where p or its negation is added
 * wherever the bits of 3k and k differ.
 */
package com.lanretro.crypto.ecc.mathec;

import java.math.BigInteger;

/**
 * Class implementing the NAF (Non-Adjacent Form) multiplication algorithm.
 */
class FpNafMultiplier implements ECMultiplier {
    @Override
    public ECPoint multiply(ECPoint p, BigInteger k, PreCompInfo preCompInfo) {

        BigInteger k3 = k.multiply(BigInteger.valueOf(3));
        ECPoint pNeg = p.negate();

        /* Compute the result */
        ECPoint r = p;
        // Bit 0 is never visited, and it needs no step, since 3k and k share parity and never
        // differ there.
        for (int i = k3.bitLength() - 2; i > 0; --i) {
            r = r.twice();
            boolean k3Bit = k3.testBit(i);
            boolean kBit = k.testBit(i);
            if (k3Bit != kBit) {
                r = r.add(k3Bit ? p : pNeg);
            }
        }

        return r;
    }
}
