/*
 * Offers incremental hashing (updateHash calls, then finalizeUpdatedHash) or one-shot generateHash
 * over a whole array.
 */
package com.torvovan.idvault.crypto.algorithms;

import org.jetbrains.annotations.NotNull;

public interface Hash {

    void updateHash(@NotNull byte[] data, int offset, int length);

    @NotNull
    byte[] finalizeUpdatedHash();

    @NotNull
    byte[] generateHash(@NotNull byte[] data);

}
