/*
 * Builds one descriptor for each of seven digit bases when the class is loaded. Each descriptor
 * reads the constants of a class named Base followed by the base number, and looks up that class's
 * static methods. Callers get a descriptor from the public constants or through getBaseDesc. The
 * accessors return the cached constants, and the conversion methods forward to the looked-up
 * Method objects through invokeStatic.
 */
package com.lanretro.crypto.t8;

import java.lang.reflect.Method;

/**
 * Describes one digit base by reading the static fields and methods of
 * com.lanretro.crypto.t8.Base<n> through reflection, so callers can choose a base at run time.
 */
public class BaseDesc {

    /**
     * Equals the count of descriptors declared below, whose ord values run from 0 to 6.
     */
    public static final int NUM_BASES = 7;

    /**
     * These constructors run during class initialization, so a RuntimeException from any of them
     * surfaces as an ExceptionInInitializerError and BaseDesc cannot be used.
     */
    public static final BaseDesc _10 = new BaseDesc(0, 10);
    public static final BaseDesc _16 = new BaseDesc(1, 16);
    public static final BaseDesc _24 = new BaseDesc(2, 24);
    public static final BaseDesc _26 = new BaseDesc(3, 26);
    public static final BaseDesc _34 = new BaseDesc(4, 34);
    public static final BaseDesc _36 = new BaseDesc(5, 36);
    public static final BaseDesc _64 = new BaseDesc(6, 64);

    /**
     * The char case labels compare by their int values, so '%' returns _16. Any other value leaves
     * bd null and null is returned. The mapping is fixed here and does not read the SPEC field
     * that the constructor loads.
     */
    public static BaseDesc getBaseDesc(int spec) {
        BaseDesc bd = null;
        switch (spec) {
            case '#':
                bd = _10;
                break;
            case '%':
                bd = _16;
                break;
            case '&':
                bd = _24;
                break;
            case '@':
                bd = _26;
                break;
            case '$':
                bd = _34;
                break;
            case '^':
                bd = _36;
                break;
            case '~':
                bd = _64;
                break;
        }
        return bd;
    }

    public int getOrd() {
        return ord;
    }

    public char getSpec() {
        return spec;
    }

    public int getBase() {
        return base;
    }

    public double getLog2() {
        return log2;
    }

    /**
     * Multiplies the cached log2 by the digit count, and the int cast truncates toward zero, so a
     * product of 30.9 gives 30.
     */
    public int getBits(int n_dgts) {
        return (int)(log2 * n_dgts);
    }

    public int getMaxLen() {
        return max_len;
    }

    public int getMinMSD() {
        return min_msd;
    }

    public int getMaxMSD4MaxLen() {
        return max_msd4max_len;
    }

    /**
     * The parameter hides the ord field, and an index outside msb throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getMSB(int ord) {
        return msb[ord];
    }

    public long getMod(int n_dgts) {
        return mod[n_dgts];
    }

    /**
     * The int is boxed into the argument array and unboxed again by reflection for the target's
     * int parameter.
     */
    public boolean chk(int ch) {
        Object[] args = { ch };
        return (boolean)invokeStatic(chk_c, args);
    }

    public int btoi(String bs) {
        Object[] args = { bs, 0, bs.length() };
        return (int)invokeStatic(btoi_sii, args);
    }

    public int btoi(String bs, int ofst, int n_dgts) {
        Object[] args = { bs, ofst, n_dgts };
        return (int)invokeStatic(btoi_sii, args);
    }

    public int btoi(byte[] bs, int ofst, int n_dgts) {
        Object[] args = { bs, ofst, n_dgts };
        return (int)invokeStatic(btoi_aii, args);
    }

    public String itob(int num) {
        Object[] args = { num };
        return (String)invokeStatic(itob_i, args);
    }

    public byte[] itob(byte[] bs, int ofst, int n_dgts, int num) {
        Object[] args = { bs, ofst, n_dgts, num };
        return (byte[])invokeStatic(itob_aiii, args);
    }

    public char lsd(int num) {
        Object[] args = { num };
        return (char)invokeStatic(lsd_i, args);
    }

    /**
     * The receiver is null because every looked-up method is static. Any exception from invoke is
     * replaced by a RuntimeException that names the class and method, including one thrown inside
     * the target method. That RuntimeException carries only the message, not the original
     * exception.
     */
    private Object invokeStatic(Method m, Object[] args) {
        Object result = null;
        try {
            result = m.invoke(null, args);
        } catch (Exception e) {
            throw new RuntimeException(m.getDeclaringClass().getName() + "." + m.getName() + ": " + e.getMessage());
        }
        return result;
    }

    private BaseDesc(int ord, int base) {
        String unm;
        String mthd_proto = "_" + base + ".init(...): ";
        try {
            this.ord = ord;
            // The class name is built from the numeric base, so base 24 loads
            // com.lanretro.crypto.t8.Base24.
            clss = Class.forName("com.lanretro.crypto.t8.Base" + base);
            // Each field is read with a null target, so it must be static and declared directly in
            // that class, because getDeclaredField skips inherited fields.
            spec = (char)clss.getDeclaredField("SPEC").getChar(null);
            this.base = clss.getDeclaredField("BASE").getInt(null);
            log2 = clss.getDeclaredField("LOG2").getDouble(null);
            max_len = clss.getDeclaredField("UI32_MAX_LEN").getInt(null);
            min_msd = clss.getDeclaredField("MIN_MSD").getInt(null);
            max_msd4max_len = clss.getDeclaredField("MAX_MSD4MAX_LEN").getInt(null);
            msb = (int[])clss.getDeclaredField("MSB").get(null);
            mod = (long[])clss.getDeclaredField("MOD").get(null);
            Class[] itob_aiii_declared_parms = { byte[].class, int.class, int.class, int.class };
            Class[] itob_i_declared_parms = { int.class };
            Class[] btoi_aii_declared_parms = { byte[].class, int.class, int.class };
            Class[] btoi_sii_declared_parms = { String.class, int.class, int.class };
            Class[] chk_c_declared_parms = { int.class };
            {
                unm = "chk";
                chk_c = clss.getDeclaredMethod(unm, chk_c_declared_parms);
                // btoi and itob are overloaded, so each name is looked up twice and the exact
                // parameter-type arrays select the overload.
                unm = "btoi";
                btoi_sii = clss.getDeclaredMethod(unm, btoi_sii_declared_parms);
                btoi_aii = clss.getDeclaredMethod(unm, btoi_aii_declared_parms);
                unm = "itob";
                itob_i = clss.getDeclaredMethod(unm, itob_i_declared_parms);
                itob_aiii = clss.getDeclaredMethod(unm, itob_aiii_declared_parms);
            }
            lsd_i = clss.getDeclaredMethod("lsd", int.class);
        } catch (NoSuchMethodException|NoSuchFieldException|IllegalAccessException|ClassNotFoundException e) {
            throw new RuntimeException(mthd_proto + e.getClass().getName() + ": " + e.getMessage());
        }
    }

    private Class clss;
    private int ord;
    private char spec;
    private int base;
    private double log2;
    private int max_len;
    private int min_msd;
    private int max_msd4max_len;
    private int[] msb;
    private long[] mod;
    private Method chk_c;
    private Method btoi_sii;
    private Method btoi_aii;
    private Method itob_i;
    private Method itob_aiii;
    private Method lsd_i;
}
