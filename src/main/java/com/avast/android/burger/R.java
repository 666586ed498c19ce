package com.avast.android.burger;

public final class R {

    private R() {
    }
}
