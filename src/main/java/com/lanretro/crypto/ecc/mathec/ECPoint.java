package com.lanretro.crypto.ecc.mathec;

import java.math.BigInteger;

/**
 * A point of an {@link ECCurve} in affine coordinates; null coordinates stand for the point at
 * infinity.
 */
class ECPoint {
    private static final BigInteger TWO = BigInteger.valueOf(2);
    private static final BigInteger THREE = BigInteger.valueOf(3);

    private final ECCurve curve;
    private final BigInteger x;
    private final BigInteger y;
    private PreCompInfo preCompInfo = null;

    ECPoint(ECCurve curve, BigInteger x, BigInteger y) {
        this.curve = curve;
        this.x = x;
        this.y = y;
    }

    ECCurve getCurve() {
        return curve;
    }

    BigInteger getX() {
        return x;
    }

    BigInteger getY() {
        return y;
    }

    boolean isInfinity() {
        return x == null;
    }

    ECPoint add(ECPoint b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        BigInteger q = curve.q;
        if (x.equals(b.x)) {
            // Equal x: either the same point, or a point and its negative.
            return y.equals(b.y) ? twice() : curve.getInfinity();
        }
        BigInteger gamma = b.y.subtract(y).multiply(b.x.subtract(x).modInverse(q)).mod(q);
        BigInteger x3 = gamma.multiply(gamma).subtract(x).subtract(b.x).mod(q);
        BigInteger y3 = gamma.multiply(x.subtract(x3)).subtract(y).mod(q);
        return new ECPoint(curve, x3, y3);
    }

    ECPoint twice() {
        if (isInfinity() || y.signum() == 0) {
            return curve.getInfinity();
        }
        BigInteger q = curve.q;
        BigInteger gamma = x.multiply(x).multiply(THREE).add(curve.a)
                .multiply(y.multiply(TWO).modInverse(q)).mod(q);
        BigInteger x3 = gamma.multiply(gamma).subtract(x.multiply(TWO)).mod(q);
        BigInteger y3 = gamma.multiply(x.subtract(x3)).subtract(y).mod(q);
        return new ECPoint(curve, x3, y3);
    }

    ECPoint negate() {
        return isInfinity() ? this : new ECPoint(curve, x, y.negate().mod(curve.q));
    }

    ECPoint subtract(ECPoint b) {
        return add(b.negate());
    }

    /**
     * Keeps the data a multiplier precomputed for this point.
     */
    void setPreCompInfo(PreCompInfo preCompInfo) {
        this.preCompInfo = preCompInfo;
    }
}
