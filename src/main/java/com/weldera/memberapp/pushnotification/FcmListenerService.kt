package com.weldera.memberapp.pushnotification

import android.os.Bundle

private const val KEY_ORIGIN = "origin"

const val KEY_ALERT_TYPE = "alertType"
const val KEY_ALERT_ID = "alertId"
const val KEY_DEEP_LINK = "deepLink"
const val KEY_REFERRER = "referrer"
private const val KEY_IS_NATIVE_SUPPORTED = "isNativeSupported"
private const val LOG_NOTIFICATION_RECEIVED = "Push notification received, category: %s"
/**
 * A missing or null alert id becomes "-1"; a missing type becomes "[EMPTY]".
 */
fun Bundle.alertId() = this.getString(KEY_ALERT_ID) ?: "-1"
fun Bundle.alertType() = this.getString(KEY_ALERT_TYPE) ?: "[EMPTY]"
/**
 * Only "true", in any case, gives true; a missing key gives false.
 */
fun Bundle.isNativeAlert() = this.getString(KEY_IS_NATIVE_SUPPORTED, "false").toBoolean()
