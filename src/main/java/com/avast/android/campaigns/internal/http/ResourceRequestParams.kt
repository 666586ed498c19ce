/*
 * Holds the inputs of one resource download: analytics, the resource URL and the element id.
 */
package com.avast.android.campaigns.internal.http

import com.avast.android.campaigns.tracking.Analytics

data class ResourceRequestParams(
    override val analytics: Analytics,
    val resourceUrl: String,
    override val elementId: Int
) : RequestParams
