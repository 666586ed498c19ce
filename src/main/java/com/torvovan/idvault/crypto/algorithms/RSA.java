/*
 * Asymmetric cipher contract over whole byte arrays, with the key supplied as KeyInfo. JCA
 * key-parsing and cipher exceptions pass through to the caller.
 */
package com.torvovan.idvault.crypto.algorithms;

import com.torvovan.idvault.crypto.models.KeyInfo;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.jetbrains.annotations.NotNull;

public interface RSA {
    @NotNull
    byte[] decrypt(@NotNull byte[] encryptedData, @NotNull KeyInfo keyInfo) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * The key arrives as peerPublicKeyBytes; InvalidKeySpecException, declared by both methods, is
     * what JCA raises when key bytes do not fit the expected key spec.
     */
    @NotNull
    byte[] encrypt(@NotNull byte[] plainBytes, @NotNull KeyInfo peerPublicKeyBytes) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
