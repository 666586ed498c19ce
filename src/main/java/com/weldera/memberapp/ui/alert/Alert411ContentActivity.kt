/*
 * Declares an intent extra key and the button text for JavaScript alerts.
 */
package com.weldera.memberapp.ui.alert

const val EXTRA_GA_CATEGORY = "Alert411ContentActivity_GA_CATEGORY"
private const val JS_ALERT_BUTTON_TEXT = "OK"
