/*
 * Enumerates remote API operations, each carrying an explicit integer code; codes run
 * consecutively from 10 to 32 in declaration order.
 */
package com.torvovan.idvault.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ApiOperation {
    LIST_ENDPOINT(10),
    CREATE_ENDPOINT(11),
    UPDATE_ENDPOINT_NAME(12),
    CREATE_BACKUP_SET(13),
    UPDATE_BACKUP_SET(14),
    LIST_BACKUP_SET(15),
    GET_BUCKET(16),
    UPDATE_BUCKET(17),
    CHECK_SESSION(18),
    UPLOAD_CONTENT(19),
    GET_CONTENT(20),
    GET_CONTENT_METADATA(21),
    CREATE_CONTENT_KEYS(22),
    GET_CONTENT_KEYS(23),
    GET_BUCKET_INFO(24),
    UPDATE_BUCKET_INFO(25),
    CREATE_NODE(26),
    UPDATE_NODE(27),
    LIST_NODE(28),
    DELETE_NODE(29),
    GET_NODE_METADATA(30),
    GET_USER_BACKUP_DETAIL(31),
    GET_NODE_CONTENTMETADATA(32);

    private static final EnumEntries<ApiOperation> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Stored explicitly rather than derived from ordinal, though here it equals ordinal plus 10:
     * GET_BUCKET has ordinal 6 and code 16. Inserting an entry mid-list leaves existing codes
     * unchanged.
     */
    private final int operationCode;

    ApiOperation(int operationCode) {
        this.operationCode = operationCode;
    }

    public final int getOperationCode() {
        return this.operationCode;
    }

    @NotNull
    public static EnumEntries<ApiOperation> getEntries() {
        return $ENTRIES;
    }
}
