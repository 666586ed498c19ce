/*
 * Factory returning a new JcaRsaPkcs1 as the RSA implementation on each call.
 */
package com.torvovan.idvault.crypto.algorithms;

import org.jetbrains.annotations.NotNull;

public final class JcaRsaPkcs1Kt {
    @NotNull
    public static final RSA getRSA() {
        return new JcaRsaPkcs1();
    }
}
