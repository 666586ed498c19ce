/*
 * Lets lint check annotated Int values against the four CachingResult flags; flag = true also
 * allows OR-ed combinations.
 */
package com.avast.android.campaigns.internal.http

import androidx.annotation.IntDef

/**
 * The status flags a [CachingResult] carries.
 */
@IntDef(
    flag = true,
    value = [
        CachingResult.FLAG_REQUEST_FAILED, CachingResult.FLAG_RESOURCE_NOT_MODIFIED,
        CachingResult.FLAG_RESOURCE_ALREADY_CACHED, CachingResult.FLAG_RESOURCE_NO_CONTENT
    ]
)
@Retention(AnnotationRetention.SOURCE)
annotation class Flags
