package com.lanretro.crypto.t8;

/**
 * This class implements the scrambling primitives of the T8 protocol
 * for the entitlement encoding.
 *
 */

public class T8_SYMCEntitlementScrambler extends T8_Scrambler {

    /**
     * Sets scramble seed to the default value
     */
    @Override
    public void initSeed() {
        // Default seed for this encoding. It differs from the base-class default and from the
        // standard scrambler's default.
        this.seed = 0x53594D43;
    }


    /**
     * Sets the initial seed value using the specified 
     * <code>value</code> bitwise scaled to <code>bits</code>.
     *
     * @param value
     *        scale source
     *
     * @param bits
     *        scale magnitude
     */
    @Override
    public void initSeed(int value, int bits) {
        // The low 'bits' bits of value are stretched across 31 bits. The source bit order is kept,
        // starting from bit 0.
        this.seed = scale(value, bits, (Integer.SIZE - 1));
    }


    /**
     * Updates the scramble seed value
     */
    @Override
    public void updateSeed() {
        // Unsigned right shift keeps the sign bit from being smeared into the upper bits.
        this.seed ^= ((this.seed << 17) ^ (this.seed >>> 11));
    }


    /**
     * XORs the scramble seed by the specified <code>value</code>.
     *
     * @param value
     *        modifying value
     */
    @Override
    public void updateSeed(int value) {
        this.seed ^= ((value << 13) ^ (value >>> 19));
    }


    /**
     * Scrambles the <code>value</code> using the specified base descriptor
     * and scramble seed.  
     *
     * @param  value
     *         the value to scramble into <code>bs</code> base
     *
     * @param  bs
     *         base descriptor containing the modulus and modulus
     *         bit-length values
     *
     * @param  mod_dx
     *         index of the modulo value in <code>bs</code>
     *
     * @param  inverse
     *         inverse flag (normal form if true, otherwise inverse form)
     *
     * @return scrambled token element base value
     */
    @Override
    public int scramble(int value, BaseDesc bs, int mod_dx, boolean inverse) {
        /*
         * Scale the scramble seed into the specified base
         */
        long newval;

        // mod_dx is 1-based, so the descriptor tables are read at mod_dx - 1. The 31-bit seed is
        // folded down to the modulus bit length before reduction.
        long hash = scale(this.seed, (Integer.SIZE - 1), 
                                bs.getMSB(mod_dx - 1)) & 0xFFFFFFFFL;

        // getMod is used plus one, widened to long first, so a stored 0xFFFFFFFF becomes 2^32
        // without overflow.
        long m = (bs.getMod(mod_dx - 1) + 1L);
        long v = value & 0xFFFFFFFFL;
        long rv = v;

        /*
         * Reduce the value and the hash modulo m unless m spans the
         * full 32-bit range.
         */

        if ((m & 0xFFFFFFFFL) != 0) {
            // A modulus of 2^32 has all-zero low 32 bits, so it skips reduction; a 32-bit value is
            // already in range.
            rv = v % m;
            hash %= m;
        }

        /*
         * With the inverse flag the hash is subtracted, otherwise
         * it is added (modulo m).
         */

        if (inverse) {
            // Computes (rv - hash) mod m while keeping the intermediate value non-negative.
            newval = (hash > rv) ? (m - (hash - rv)) : (rv - hash);
        }
        else {
            // Computes (rv + hash) mod m. Comparing against m - rv keeps the sum below m without a
            // separate reduction.
            newval = (hash < (m - rv)) ? (hash + rv) : (hash - (m - rv));
        }

        /*
         * Update the seed from the input and the result values.
         */
        long sv = (inverse ? v : newval);
        // The first seed update always uses the scrambled value and the second always uses the
        // plain value. Forward and inverse calls therefore leave the seed identical, which is what
        // lets an inverse call undo a forward one. Swapping these operands would break that.
        sv ^= ((sv >>> 7) ^ (sv << 23));
        // The mixed value is folded to 13 bits and shifted left by 13, so it touches only the
        // middle of the seed.
        hash = scale((int)sv, (Integer.SIZE - 1), 13);
        this.seed ^= (((int)hash) << 13);

        sv = (inverse ? newval : v);
        sv = ((sv << 3) ^ (sv >>> (Integer.SIZE - 3))) ^ sv;
        hash = scale((int)sv, (Integer.SIZE - 1), 19);
        this.seed ^= (int)hash;

        // newval is below m, which is at most 2^32, so the int cast keeps all of its bits as an
        // unsigned value.
        return (int)newval;
    }

    /**
     * Does nothing for this scrambler.
     *
     * @param  be
     *         byte array containing the mark
     *
     * @param  offset
     *         index into the byte array for the first byte of the mark
     *
     * @param  inverse
     *         inverse flag (normal form if true, otherwise inverse form)
     */
    @Override
    public void scramble_mfp(byte[] be, int offset, boolean inverse) { }

    /**
     * Returns <code>sv</code> unchanged.
     *
     * @param  sv
     *         source value
     *
     * @param  tab
     *         table of factors indexed by base ordinal
     *
     * @param  bs
     *         base descriptor containing the target modulo
     *
     * @param  mod_dx
     *         index of the modulo value in <code>bs</code>
     *
     * @return fbs-adjusted value
     */
     @Override
     public int fbs(int sv, int[] tab, BaseDesc bs, int mod_dx) { 
         // The factor table, base and index are ignored; the value passes through unchanged.
         return sv; 
     }


     /*
      * Helper Routines
      */

    /**
     * Scales the input value <code>v</code> bitwise by the <code>bits</code>
     * magnitude, using the <code>mag</code> value as the relative signed factor
     * between source and target, and returns the calculated value.
     *
     * @param v
     *        scale source
     *
     * @param mag
     *        signed magnitude of scale operation
     *
     * @param bits
     *        target length in bits
     *
     * @return the scaled value
     */
    private int scale(int v, int mag, int bits) {
        // Bits are written upward from bit 0. For example, scale(v, 8, 8) returns v & 0xFF.
        int sm = 1;
        int dm = 1;
        int tv = 0;

        // When the target is wider than the source, each source bit is repeated over several
        // target bits. Otherwise several source bits are ORed into each target bit.
        if (bits > mag) {
            int mc = mag;
            int bc = bits;
            while (--bc >= 0) {
                if ((v & sm) != 0) tv |= dm;
                mc += mag;
                if (mc >= bits) {
                    sm <<= 1;
                    mc -= bits;
                }
                dm <<= 1;
            }
        }
        else {
            int mc = mag;
            int bc = bits;
            while (--mc >= 0) {
                if ((v & sm) != 0) tv |= dm;
                bc += bits;
                if (bc >= mag) {
                    dm <<= 1;
                    bc -= mag;
                }
                sm <<= 1;
            }
        }

        return tv;
    }

}
