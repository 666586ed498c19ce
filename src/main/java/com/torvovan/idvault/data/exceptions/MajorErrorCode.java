/*
 * Enumerates error categories, each pairing a numeric code with a message. Codes are grouped by
 * thousands per area, such as 1000s for initialisation, 3000s for download and 4000s for listing,
 * with 9999 for unknown. Only the two listing not-found entries carry a non-empty message.
 */
package com.torvovan.idvault.data.exceptions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MajorErrorCode {
    INIT(1000, ""),
    INIT_ENDPOINT_ERROR(1001, ""),
    INIT_BACKUPSET_ERROR(1002, ""),
    INIT_KEY(1003, ""),
    INIT_CONTENT_KEY_GENERATION_ERROR(1004, ""),
    INIT_CONTENT_KEYS_ERROR(1005, ""),
    UPLOAD(2000, ""),
    QUOTA_ADJUSTMENT(2100, ""),
    DOWNLOAD(3000, ""),
    DOWNLOAD_CHUNK(3001, ""),
    DOWNLOAD_CHUNK_DECRYPT(3002, ""),
    DOWNLOAD_SAVE_FILE(3003, ""),
    DOWNLOAD_THUMBNAIL(3004, ""),
    LISTING(4000, ""),
    LISTING_BACKUPSET_NOT_FOUND(4001, "No user backup details found for this backupSet"),
    LISTING_ENDPOINT_NOT_FOUND(4002, "No endpoints found for this user"),
    DELETE_FILE(5000, ""),
    DELETE_VAULT(6000, ""),
    UPDATE(7000, ""),
    UPDATE_THUMBNAIL(7500, ""),
    CLEAN_DATA(8000, ""),
    UNKNOWN(9999, "");

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call, in declaration order.
     */
    private static final EnumEntries<MajorErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    @NotNull
    private final String message;

    MajorErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @NotNull
    public static EnumEntries<MajorErrorCode> getEntries() {
        return $ENTRIES;
    }
}
