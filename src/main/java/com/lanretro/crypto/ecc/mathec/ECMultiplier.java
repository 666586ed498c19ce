package com.lanretro.crypto.ecc.mathec;

import java.math.BigInteger;

/**
 * Interface for classes encapsulating a point multiplication algorithm.
 */
interface ECMultiplier {
    /**
     * Multiplies the point p by k. preCompInfo holds data an earlier multiplication of p left
     * behind, or null.
     */
    ECPoint multiply(ECPoint p, BigInteger k, PreCompInfo preCompInfo);
}
