/*
 * Creates a symmetric key, returned as KeyInfo, according to the parameters carried in a
 * CryptoSpec.
 */
package com.torvovan.idvault.crypto.algorithms;

import com.torvovan.idvault.crypto.models.CryptoSpec;
import com.torvovan.idvault.crypto.models.KeyInfo;

import org.jetbrains.annotations.NotNull;

public interface SymmetricKeyGenerator {

    @NotNull
    KeyInfo createSymmetricKey(@NotNull CryptoSpec cryptoSpec);
}
