package com.rendavia.financialmonitoring.network.client;

public final class R {
    private R() {
    }
}
