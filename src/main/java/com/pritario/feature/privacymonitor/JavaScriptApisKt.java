package com.pritario.feature.privacymonitor;

import org.jetbrains.annotations.NotNull;

public final class JavaScriptApisKt {
/**
 * Response codes: 0 means success and 1 means error. Keep the values stable, since both sides
 * compare the raw ints.
 */
public static final int JS_RESPONSE_CODE_OK = 0;
public static final int JS_RESPONSE_CODE_ERROR = 1;

/**
 * Key of the XLS application ID.
 */
@NotNull
private static final String XLS_APPLICATION_ID = "xls.application.id";

/**
 * Simple TAG for logging.
 */
@NotNull
private static final String TAG = "JSApis";

@NotNull
private static final String REQUEST_BY_ID_SPA = "pma_spa";
}
