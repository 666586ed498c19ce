/*
 * Carries optional web action details: a section, an event type, string extras and a WebAction,
 * each defaulting to null.
 */
package com.avast.android.campaigns.internal.web.actions

import com.avast.android.purchaseflow.tracking.data.WebAction

data class WebActionData(
    val section: String? = null,
    val webActionEventType: String? = null,
    val webActionExtras: Map<String, String>? = null,
    val webAction: WebAction? = null
)
