package com.avast.android.campaigns.events.data

/**
 * Marks the license info event data builder, so nested builder blocks cannot reach outer receivers.
 */
@DslMarker
annotation class ColpLicenseInfoEventDataDsl
