package com.rendavia.marketplace.model;

public final class R {
    private R() {
    }
}
