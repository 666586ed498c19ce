package com.lanretro.crypto.ecc.mathec;

/**
 * Marker for the data a multiplier stores on a point (see ECPoint.setPreCompInfo) to speed up
 * later multiplications of that point.
 */
interface PreCompInfo {
}
