package com.avast.android.burger.singleton;

public final class R {
    private R() {
    }
}
