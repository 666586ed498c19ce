/*
 * Decodes a non-empty string through FileCache and hands the bitmap to setup; null, empty or
 * undecodable input does nothing.
 */
package com.avast.android.campaigns.messaging.notification.extensions

import android.graphics.Bitmap

import com.avast.android.campaigns.internal.FileCache
import com.avast.android.purchaseflow.tracking.util.orNullIfEmpty

fun <T : Any> String?.decodeAndSetBitmap(
    setup: (Bitmap) -> T
) {
    orNullIfEmpty()?.let { FileCache.decodeBitmap(it)?.let(setup) }
}
