package com.avast.android.utils.common.core;

public final class R {
    private R() {
        //no instance
    }
}
