package com.lanretro.crypto.t8;

/**
 * This class implements the scrambling primitives defined by the
 * standard version of the T8 protocol.
 *
 */

public class T8_StandardScrambler extends T8_Scrambler {

    /**
     * Sets scramble seed to the default value
     */
    @Override
    public void initSeed() {
        // Default seed for this encoding. It differs from the base-class and entitlement defaults.
        this.seed = 0x48554558;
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
        // This scale writes bits downward from bit 'bits', so the result is bit-reversed compared
        // with the entitlement scrambler.
        this.seed = scale(value, bits, (Integer.SIZE - 1));
    }


    /**
     * Updates the scramble seed value
     */
    @Override
    public void updateSeed() {
        // Unsigned right shift keeps the sign bit from being smeared into the upper bits.
        this.seed ^= ((this.seed << 19) ^ (this.seed >>> 7));
    }


    /**
     * XORs the scramble seed by the specified <code>value</code>.
     *
     * @param value
     *        modifying value
     */
    @Override
    public void updateSeed(int value) {
        this.seed ^= ((value << 23) ^ (value >>> 11));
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

        // mod_dx is 1-based. The folded seed may set bit getMSB itself, one above the modulus
        // width; the reduction below brings it back into range.
        long hash = scale(this.seed, (Integer.SIZE - 1), 
                                bs.getMSB(mod_dx - 1)) & 0xFFFFFFFFL;

        // Widened to long before adding 1, so a stored 0xFFFFFFFF becomes 2^32.
        long m = (bs.getMod(mod_dx - 1) + 1L);
        long v = value & 0xFFFFFFFFL;
        long rv = v;

        /*
         * Reduce the value and the hash modulo m unless m spans the
         * full 32-bit range.
         */

        if ((m & 0xFFFFFFFFL) != 0) {
            // When m is 2^32 the reduction is skipped, because every 32-bit value is already in
            // range.
            rv = v % m;
            hash %= m;
        }

        /*
         * With the inverse flag the hash is added, otherwise it is
         * subtracted (modulo m).
         */

        if (inverse) {
            // This is the reverse of the entitlement scrambler: here the inverse adds and the
            // forward form subtracts. The two encodings are therefore not interchangeable.
            newval = (hash >= (m - rv)) ? (hash - (m - rv)) : (hash + rv);
        }
        else {
            newval = (hash > rv) ? (m - (hash - rv)) : (rv - hash);
        }

        /*
         * Update the seed from the input and the result values
         */
        long sv = (inverse ? v : newval);
        // As in the entitlement scrambler, the first update always uses the scrambled value and
        // the second the plain value. This keeps forward and inverse seeds in step.
        sv = (sv ^ (sv << 19)) ^ (sv >>> 19);
        hash = scale((int)sv, (Integer.SIZE - 1), 13);
        this.seed ^= (((int)hash) << 13);

        sv = (inverse ? newval : v);
        sv = (sv ^ (sv << 13)) ^ (sv >>> 13);
        hash = scale((int)sv, (Integer.SIZE - 1), 19);
        this.seed ^= (int)hash;

        return (int)newval;
    }


    /**
     * Scrambles the fore mark value in the specified byte array at the
     * specified <code>offset</code>.
     *
     * @param  be
     *         byte array containing at least 'offset + 16' bytes
     *
     * @param  offset
     *         index into the byte array for the first byte of the mark
     *
     * @param  inverse
     *         inverse flag (normal form if true, otherwise inverse form)
     */
    @Override
    public void scramble_mfp(byte[] be, int offset, boolean inverse) {

        /*
         * Scramble all four base-36 fields of the mark in turn:
         *     2 digits, 6 digits, 3 digits and 5 digits,
         * updating the seed after each one.
         */

        /*
         * First field (2 digits)
         */
        int v = Base36.btoi(be, offset, 2);

        // The four fields total 16 digits, 2 + 6 + 3 + 5, so be must hold offset + 16 bytes. Each
        // field's digit count is also its mod_dx.
        BaseDesc mfp_base = BaseDesc._36;
        // Each field is decoded, scrambled and written back in place.
        Base36.itob(be, offset, 2, scramble(v, mfp_base, 2, inverse));

        /* 
         * Update the seed
         */
        this.seed ^= ((this.seed << 19) ^ (this.seed >>> 7));

        /*
         * Second field (6 digits)
         */
        v = Base36.btoi(be, offset += 2, 6);
        // offset is advanced inside the btoi argument, and itob then writes at the updated offset.
        // The inter-field seed updates alternate between 19/7 and 7/19 shifts and do not depend on
        // inverse. Encoding and decoding must therefore process the fields in this same order.
        Base36.itob(be, offset, 6, scramble(v, mfp_base, 6, inverse));

        /* 
         * Update the seed
         */
        this.seed ^= ((this.seed << 7) ^ (this.seed >>> 19));

        /*
         * Third field (3 digits)
         */
        v = Base36.btoi(be, offset += 6, 3);
        Base36.itob(be, offset, 3, scramble(v, mfp_base, 3, inverse));

        /* 
         * Update the seed
         */
        this.seed ^= ((this.seed << 19) ^ (this.seed >>> 7));

        /*
         * Fourth field (5 digits)
         */
        v = Base36.btoi(be, offset += 3, 5);
        Base36.itob(be, offset, 5, scramble(v, mfp_base, 5, inverse));

        /* 
         * Update the seed
         */
        this.seed ^= ((this.seed << 7) ^ (this.seed >>> 19));
    }


    /**
     * Multiplies <code>sv</code> by the table factor for the base and
     * returns the product modulo the base modulus.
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
        /*
         * A modulus of 2^32 uses the factor of the base-16 entry.
         */

        int hdx = (bs.getMod(mod_dx - 1) + 1L) != 0x100000000L ? 
                   bs.getOrd() : BaseDesc._16.getOrd();

        /*
         * Generate the product
         */
        int tw = tab[hdx];
        // The modulus 2^32 is selected through the base-16 ordinal, so tab needs an entry for
        // every base ordinal used. The factor and the value are split into unsigned 16-bit words.
        int v0 = tw & 0xFFFF;
        int v1 = tw >>> 16;

        tw = sv;
        int w0 = tw & 0xFFFF;
        int w1 = tw >>> 16;

        /*
         * (v0 + v1 16) * (w0 + w1 16)
         *
         *   w0 * v0
         *   w1 * v0 16
         *   w0 * v1 16
         * + w1 * v1 32
         */

        int r0 = 0;
        // r0..r3 hold the product as four 16-bit words, lowest first. During accumulation the
        // higher words can exceed 16 bits until the carries are propagated below.
        int r1 = 0;
        int r2 = 0;
        int r3 = 0;

        if (v0 != 0) {
            if (w0 != 0) {                  /* w0 * v0 */
                if (v0 == 1) {
                    r0 = w0;
                }
                else if (w0 == 1) {
                    r0 = v0;
                }
                else {
                    // A product of two 16-bit words can exceed Integer.MAX_VALUE. For example,
                    // 0xFFFF * 0xFFFF = 0xFFFE0001, which is negative as an int. The mask and the
                    // unsigned shift still read the correct words.
                    int r01 = w0 * v0;
                    r0 = r01 & 0xFFFF;
                    r1 = r01 >>> 16;
                }
            }
            if (w1 != 0) {                  /* w1 * v0 16 */
                if (v0 == 1) {
                    r1 += w1;
                }
                else if (w1 == 1) {
                    r1 += v0;
                }
                else {
                    int r12 = w1 * v0;
                    r1 += (r12 & 0xFFFF);
                    r2 = r12 >>> 16;
                }
            }
        }

        if (v1 != 0) {
            int r23 = 0;

            if (w0 != 0) {                  /* w0 * v1 16 */
                if (v1 == 1) {
                    r1 += w0;
                }
                else if (w0 == 1) {
                    r1 += v1;
                }
                else {
                    r23 = w0 * v1;
                    r1 += (r23 & 0xFFFF);
                    r2 += r23 >>> 16;
                }
            }
            if (w1 != 0) {                  /* w1 * v1 32 */
                if (v1 == 1) {
                    r2 += w1;
                }
                else if (w1 == 1) {
                    r2 += v1;
                }
                else {
                    r23 = w1 * v1;
                    r2 += r23 & 0xFFFF;
                    r3 = r23 >>> 16;
                }
            }
        }

        // This propagates carries so that each word ends within 16 bits. Bits above 64 are
        // dropped.
        r2 += r1 >>> 16;
        r1 &= 0xFFFF;
        r3 += r2 >>> 16;
        r2 &= 0xFFFF;
        r3 &= 0xFFFF;

        /*
         * Reduce the product modulo md using shift-and-subtract
         * long division on 16-bit words
         */
        int d0 = 0;                        /* divisor, lowest word */
        // The divisor is held as four 16-bit words, lowest first.
        int d1 = 0;
        int d2 = 0;
        int d3 = 0;                        /* divisor, highest word */
        int sc;                            /* shift count */

        // A modulus of 2^32 wraps to 0 as an int, so reduction is skipped and the low 32 bits of
        // the product are returned.
        int md = (int)bs.getMod(mod_dx - 1) + 1;
        if (md != 0) {
            // The divisor is placed under the highest non-zero product word and shifted left while
            // that word still exceeds it. sc counts the total shift: the word offset times 16 plus
            // the bit shifts.
            if (r3 != 0) {
                d2 = md & 0xFFFF;
                d3 = md >>> 16;
                sc = 32;
                while (r3 > d3 && d3 < 0x8000) {
                    d3 <<= 1;
                    if ((d2 & 0x8000) != 0) ++d3;
                    d2 = (d2 << 1) & 0xFFFF;
                    ++sc;
                }
            }
            else if (r2 != 0) {
                d1 = md & 0xFFFF;
                d2 = md >>> 16;
                sc = 16;
                while (r2 > d2 && d2 < 0x8000) {
                    d2 <<= 1;
                    if ((d1 & 0x8000) != 0) ++d2;
                    d1 = (d1 << 1) & 0xFFFF;
                    ++sc;
                }
            }
            else {
                d0 = md & 0xFFFF;
                d1 = md >>> 16;
                sc = 0;
                while (r1 > d1 && d1 < 0x8000) {
                    d1 <<= 1;
                    if ((d0 & 0x8000) != 0) ++d1;
                    d0 = (d0 << 1) & 0xFFFF;
                    ++sc;
                }
            }

            // The loop runs sc + 1 times. Each pass does one conditional subtract and then shifts
            // the divisor right by one bit across all four words.
            while (sc-- >= 0) {
                if (d3 != 0) {
                    if (r3 > d3 || (r3 == d3 && (r2 > d2 || (r2 == d2 &&
                          r1 >= d1)))) {
                        if ((r1 -= d1) < 0) {
                            --r2;
                            r1 &= 0xFFFF;
                        }
                        if ((r2 -= d2) < 0) {
                            --r3;
                            r2 &= 0xFFFF;
                        }
                        r3 -= d3;
                    }
                }
                else if (d2 != 0) {
                    if (r3 != 0 || r2 > d2 || (r2 == d2 && 
                          r1 > d1) || (r2 == d2 && r1 == d1 && r0 >= d0)) {
                        if ((r0 -= d0) < 0) {
                            --r1;
                            r0 &= 0xFFFF;
                        }
                        if ((r1 -= d1) < 0) {
                            --r2;
                            r1 &= 0xFFFF;
                        }
                        if ((r2 -= d2) < 0) {
                            --r3;
                            r2 &= 0xFFFF;
                        }
                    }
                }
                else if (d1 != 0) {
                    if (r3 != 0 || r2 != 0 || r1 > d1 || 
                          (r1 == d1 && r0 >= d0)) {
                        if ((r0 -= d0) < 0) {
                            --r1;
                            r0 &= 0xFFFF;
                        }
                        if ((r1 -= d1) < 0) {
                            --r2;
                            r1 &= 0xFFFF;
                        }
                        if (r2 < 0) {
                            --r3;
                            r2 &= 0xFFFF;
                        }
                    }
                }
                else if (d0 != 0 && (r3 != 0 || r2 != 0 || r1 != 0 ||
                           r0 >= d0)) {
                    if ((r0 -= d0) < 0) {
                        --r1;
                        r0 &= 0xFFFF;
                    }
                    if (r1 < 0) {
                        --r2;
                        r1 &= 0xFFFF;
                    }
                    if (r2 < 0) {
                        --r3;
                        r2 &= 0xFFFF;
                    }
                }

                d0 >>>= 1;
                if ((d1 & 1) != 0) d0 |= 0x8000;
                d1 >>>= 1; 
                if ((d2 & 1) != 0) d1 |= 0x8000;
                d2 >>>= 1; 
                if ((d3 & 1) != 0) d2 |= 0x8000;
                d3 >>>= 1; 
            } 
        }

        // Only the two lowest remainder words are returned, as a 32-bit value.
        return (r1 << 16) | r0;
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
        int sm = 1;
        // When bits is 31 this starts at the sign bit, so the unsigned shift is needed to move it
        // down without sign fill. For example, scale(1, 8, 8) returns 256.
        int dm = 1 << bits;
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
                dm >>>= 1;
            }
        }
        else {
            int mc = mag;
            int bc = bits;
            while (--mc >= 0) {
                if ((v & sm) != 0) tv |= dm;
                bc += bits;
                if (bc >= mag) {
                    dm >>>= 1;
                    bc -= mag;
                }
                sm <<= 1;
            }
        }

        return tv;
    }

}
