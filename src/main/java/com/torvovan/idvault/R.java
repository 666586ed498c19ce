package com.torvovan.idvault;

public final class R {
    private R() {
    }
}
