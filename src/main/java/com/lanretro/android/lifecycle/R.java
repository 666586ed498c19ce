package com.lanretro.android.lifecycle;

/**
 * A static references to resources
 */
public final class R {
    private R() {}


}
