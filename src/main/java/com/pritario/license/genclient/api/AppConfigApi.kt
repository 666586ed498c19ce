package com.pritario.license.genclient.api

import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

/** Returns the ETag without quotes and with sanitized characters. */
internal fun Headers.getETag(): String? = this[HttpHeaders.ETag]?.sanitizeETag()

/** Removes quotes and replaces special characters with underscores. */
internal fun String.sanitizeETag(): String = substringAfter("\"").substringBefore("\"").replace(":", "_").replace(".", "_")
