/*
 * Defines the tracker identifier "burger" that AbstractBurgerConverter reports.
 */
package com.avast.android.tracking2.burger;

import org.jetbrains.annotations.NotNull;

public final class BurgerTrackerKt {
    @NotNull
    public static final String TRACKER_ID = "burger";
}
