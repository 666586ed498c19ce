/*
 * Names three key encodings: Base64 text, X.509 (public key) and PKCS#8 (private key). getEntries
 * exposes them as a list built once.
 */
package com.torvovan.idvault.crypto.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum KeyFormat {
    BASE64_ENCODED,
    X509_ENCODED,
    PKCS8_ENCODED;

    @NotNull
    private static final EnumEntries<KeyFormat> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<KeyFormat> getEntries() {
        return entries;
    }
}
