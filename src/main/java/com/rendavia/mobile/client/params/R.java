package com.rendavia.mobile.client.params;

public final class R {
    private R() {
    }
}
