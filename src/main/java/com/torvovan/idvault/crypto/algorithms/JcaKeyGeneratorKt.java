/*
 * Factory that builds a fresh JcaKeyGenerator on each call, typed as SymmetricKeyGenerator.
 */
package com.torvovan.idvault.crypto.algorithms;

import org.jetbrains.annotations.NotNull;

public final class JcaKeyGeneratorKt {
    @NotNull
    public static final SymmetricKeyGenerator getKeyGenerator() {
        return new JcaKeyGenerator();
    }
}
