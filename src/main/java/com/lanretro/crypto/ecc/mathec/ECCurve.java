package com.lanretro.crypto.ecc.mathec;

import java.math.BigInteger;

/**
 * The elliptic curve y^2 = x^3 + a*x + b over the prime field F(q).
 */
class ECCurve {
    final BigInteger q;
    final BigInteger a;
    final BigInteger b;
    private final ECPoint infinity;

    ECCurve(BigInteger q, BigInteger a, BigInteger b) {
        this.q = q;
        this.a = a.mod(q);
        this.b = b.mod(q);
        this.infinity = new ECPoint(this, null, null);
    }

    /**
     * The neutral element of the point group.
     */
    ECPoint getInfinity() {
        return infinity;
    }
}
