/*
 * Holds two shared filtering loggers, tagged "burger" and "burgerEvents", each starting at the
 * WARNING threshold.
 */
package com.avast.android.burger.util;

public final class LH {

    public static final FilteringAlf burger = new FilteringAlf("burger");
    public static final FilteringAlf burgerEvents = new FilteringAlf("burgerEvents");

    private LH() {
        // Nothing to do here
    }
}
