package com.rendavia.itps.kmp.core;

public final class R {
    private R() {
    }
}
