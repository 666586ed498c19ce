package com.rendavia.financialmonitoring.network.api;

public final class R {
    private R() {
    }
}
