package com.lanretro.crypto.t8;

/**
 * This class provides the scrambling primitives employed by the
 * various license types supported by the generator and parser.
 */

public abstract class T8_Scrambler {

    /* 
     * Hash Seed
     */

     protected int seed = 0;


    /**
     * Instances of this class can only be created by subclass constructors.
     */
    protected T8_Scrambler() { }


    /**
     * Sets the scramble seed value to the default value
     */
    public void initSeed() { seed = 0xFFFFFFFF; }

    /**
     * Sets the scramble seed value to the specified value
     *
     * @param seed
     *        new scramble seed value
     */
    public void initSeed(int seed) { this.seed = seed; }

    /**
     * Sets the scramble seed to the extrusion of the specified
     * <code>value</code>.
     *
     * @param value
     *        extrusion value
     *
     * @param bits
     *        its low five bits give the number of extrusion steps skipped
     */
    public void initSeed(int value, int bits) {
        // Repeating seed = 2 * seed + value for n steps gives value * (2^(n+1) - 1), where n = 31
        // - (bits & 31). For example, bits 31 gives value, bits 30 gives 3 * value, and bits 0
        // gives -value modulo 2^32.
        this.seed = value;
        // Only the low five bits count, so a bits value of 32 behaves like 0.
        int mc = 31 & bits;
        while (mc < 31) {
            this.seed = (this.seed << 1) + value;
            ++mc;
        }
    }


    /**
     * Updates the scramble seed value
     */
    public void updateSeed() throws UnsupportedOperationException {
        // These methods throw instead of being abstract, so a subclass overrides only the
        // operations its encoding uses. Calling one that a subclass lacks fails at run time.
        throw new UnsupportedOperationException
          ("abstract method updateSeed() invoked");
    }


    /**
     * XORs the scramble seed by the specified <code>value</code>.
     *
     * @param value
     *        modifying value
     */
    public void updateSeed(int value) throws UnsupportedOperationException {
        // Thrown unless the subclass overrides this method.
        throw new UnsupportedOperationException
          ("abstract method updateSeed(int) invoked");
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
    public int scramble(int value, BaseDesc bs, int mod_dx, boolean inverse)
      throws UnsupportedOperationException {
        // Thrown unless the subclass overrides this method.
        throw new UnsupportedOperationException
          ("abstract method scramble(int, BaseDesc, int, boolean)" 
           + " invoked");
    }


    /**
     * Scrambles the fore mark value in the specified byte array at the
     * specified <code>offset</code>.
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
    public void scramble_mfp(byte[] be, int offset, boolean inverse)
      throws UnsupportedOperationException {
        // Thrown unless the subclass overrides this method. The entitlement scrambler overrides it
        // with a no-op.
        throw new UnsupportedOperationException
          ("abstract method scramble_mfp(byte[], int, boolean) invoked");
    }


    /**
     * Returns the fbs-adjusted value of <code>sv</code>.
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
    public int fbs(int sv, int[] tab, BaseDesc bs, int mod_dx)
      throws UnsupportedOperationException {
        // Thrown unless the subclass overrides this method.
        throw new UnsupportedOperationException
          ("abstract method fbs(int, int[], BaseDesc, int) invoked");
    }


}
