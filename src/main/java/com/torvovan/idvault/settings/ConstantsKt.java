/*
 * Shared string constants: an SDK tag, request and path prefixes, key names, header names and
 * settings keys.
 */
package com.torvovan.idvault.settings;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
    @NotNull
    public static final String SDK_TAG = "ITPS-KMP ID VAULT SDK";
    /**
     * The request prefix ends in a dash and the path prefix in a slash, so callers should not add
     * another separator when joining.
     */
    @NotNull
    public static final String IDVAULT_PREFIX_REQUEST = "IDVault-";
    @NotNull
    public static final String IDVAULT_PREFIX = "IDVault/";
    @NotNull
    public static final String IDVAULT_THUMBNAIL_PREFIX_REQUEST = "IDVault-thumbnail-";
    /**
     * Key names for the endpoint, backup set, bucket, GUID and own content key identifiers.
     */
    @NotNull
    public static final String ENDPOINT_ID_KEY = "endPointId";
    @NotNull
    public static final String BACKUP_SET_ID_KEY = "backupSetId";
    @NotNull
    public static final String BUCKET_ID_KEY = "bucketId";
    @NotNull
    public static final String NORTON_GUID_KEY = "nortonGuid";
    @NotNull
    public static final String OWN_CONTENT_KEY_ID_KEY = "ownContentKeyId";
    @NotNull
    public static final String IDVAULT_TRACE_ID_PREFIX = "IDVault-traceId-";
    @NotNull
    public static final String CONTENT_KEY_PREFIX = "contentKey";
    /**
     * Names in HTTP header form; since header names are case-insensitive, KEY_TENANT_ID and
     * KEY_NLOK_TENANT_ID name the same header if both are sent.
     */
    @NotNull
    public static final String KEY_REQUEST_ID = "X-Symc-Request-Id";
    @NotNull
    public static final String KEY_USER_ID = "X-Symc-User-Id";
    @NotNull
    public static final String KEY_TENANT_ID = "X-Nlok-Tenant-Id";
    @NotNull
    public static final String KEY_SET_COOKIE = "set-cookie";
    @NotNull
    public static final String KEY_TRANSACTION_ID = "X-Symc-Transaction-Id";
    @NotNull
    public static final String KEY_NSP_CONTENT = "X-NSP-Content";
    /**
     * Paired keys, one for the cookie itself and one for the time it was fetched.
     */
    @NotNull
    public static final String NSP_COOKIE = "NSP-Cookie";
    @NotNull
    public static final String NSP_COOKIE_FETCH_TIME = "NSP-Cookie-Fetch-Time";
    @NotNull
    public static final String KEY_NLOK_FEATURE_ID = "X-Nlok-Feature-Id";
    @NotNull
    public static final String KEY_NLOK_FEATURE_VALUE = "<NLOK_FEATURE_ID>";
    @NotNull
    public static final String KEY_NLOK_TENANT_ID = "X-NLOK-Tenant-id";
    @NotNull
    public static final String NLOK_TENANT_ID = "<NLOK_TENANT_ID>";
}
