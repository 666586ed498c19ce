package com.rendavia.itps.logging;

public final class R {
    private R() {
    }
}
