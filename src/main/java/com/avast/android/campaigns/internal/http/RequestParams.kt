package com.avast.android.campaigns.internal.http

import com.avast.android.campaigns.tracking.Analytics

/**
 * Inputs a request is built from: analytics, declared non-null, and an integer element id.
 * Sealed: the IPM and the resource requests are the only kinds.
 */
sealed interface RequestParams {

    val analytics: Analytics

    val elementId: Int
}
