/*
 * Symmetric cipher contract: encrypt and decrypt whole byte arrays with a key given as KeyInfo and
 * an optional IV. The standard JCA cipher exceptions are passed straight to the caller.
 */
package com.torvovan.idvault.crypto.algorithms;

import com.torvovan.idvault.crypto.models.KeyInfo;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AES {
    /**
     * The iv is nullable; what a null iv means is left to the implementation.
     */
    @NotNull
    byte[] decrypt(@NotNull byte[] encryptedBytes, @Nullable byte[] iv, @NotNull KeyInfo keyInfo) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * Unlike decrypt, this declares ShortBufferException, which JCA raises when an output buffer
     * is too small.
     */
    @NotNull
    byte[] encrypt(@NotNull byte[] plainBytes, @Nullable byte[] iv, @NotNull KeyInfo keyInfo) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException;
}
