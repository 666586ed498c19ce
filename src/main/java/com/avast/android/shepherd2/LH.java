/*
 * Holds a shared Alf logger tagged Shepherd2, which DataLayer uses for warnings.
 */
package com.avast.android.shepherd2;

import com.avast.android.logging.Alf;

public final class LH {

    public static final Alf shepherd2 = new Alf("Shepherd2");

    private LH() {
    }
}
