package com.lanretro.crypto.ecc.mathec;

/**
 * The points WNafMultiplier precomputes for a point P: P, 3P, 5P, ... and 2P.
 */
class WNafPreCompInfo implements PreCompInfo {
    private ECPoint[] preComp = null;
    private ECPoint twiceP = null;

    ECPoint[] getPreComp() {
        return preComp;
    }

    void setPreComp(ECPoint[] preComp) {
        this.preComp = preComp;
    }

    ECPoint getTwiceP() {
        return twiceP;
    }

    void setTwiceP(ECPoint twiceP) {
        this.twiceP = twiceP;
    }
}
