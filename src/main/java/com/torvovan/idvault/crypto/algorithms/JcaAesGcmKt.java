/*
 * Factory returning a new JcaAesGcm as the AES implementation on each call.
 */
package com.torvovan.idvault.crypto.algorithms;

import org.jetbrains.annotations.NotNull;

public final class JcaAesGcmKt {
    @NotNull
    public static final AES getAES() {
        return new JcaAesGcm();
    }
}
