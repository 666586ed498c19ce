package com.avast.android.campaigns.events

/**
 * Marks the license info event builder, so nested builder blocks cannot reach outer receivers.
 */
@DslMarker
annotation class ColpLicenseInfoEventDsl
