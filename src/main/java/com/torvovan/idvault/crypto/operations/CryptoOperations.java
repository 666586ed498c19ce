/*
 * Higher-level crypto service that generates symmetric keys, encrypts and decrypts with symmetric
 * or asymmetric keys, and hashes files or byte arrays. Encrypt methods return an EncryptionDetail
 * and decrypt methods take one back. That object must therefore be kept from encryption until
 * decryption. Key generation, symmetric encryption, asymmetric decryption and content hashing
 * declare VaultBaseException.
 */
package com.torvovan.idvault.crypto.operations;

import com.torvovan.idvault.crypto.models.CryptoSpec;
import com.torvovan.idvault.crypto.models.EncryptionDetail;
import com.torvovan.idvault.crypto.models.HashAlgorithm;
import com.torvovan.idvault.crypto.models.HashInfo;
import com.torvovan.idvault.crypto.models.KeyInfo;
import com.torvovan.idvault.data.exceptions.VaultBaseException;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CryptoOperations {
    @NotNull
    KeyInfo generateSymmetricKey(@NotNull CryptoSpec cryptoSpec) throws VaultBaseException;

    @NotNull
    EncryptionDetail encryptSymmetric(@NotNull byte[] plainBytes, @NotNull KeyInfo keyInfo) throws VaultBaseException;

    @NotNull
    byte[] decryptSymmetric(@NotNull byte[] plainBytes, @NotNull EncryptionDetail keyInfo);

    @NotNull
    byte[] decryptAsymmetric(@NotNull byte[] encryptedBytes, @NotNull EncryptionDetail encryptionDetail) throws VaultBaseException;

    @NotNull
    EncryptionDetail encryptAsymmetric(@NotNull byte[] encryptedBytes, @NotNull KeyInfo encryptPublicKey);

    /**
     * Suspends while hashing the file at filePath and hands the HashInfo back through the
     * continuation; unlike calculateContentHash it takes no algorithm argument.
     */
    @Nullable
    Object calculateFullFileHash(@NotNull String filePath, @NotNull Continuation<? super HashInfo> continuation);

    @NotNull
    HashInfo calculateContentHash(@NotNull byte[] plainBytes, @NotNull HashAlgorithm hashType) throws VaultBaseException;
}
