@file:JvmName("StandardExtensions")

package com.avast.android.utils.kotlin

/**
 * Execute given block if the receiver is null and return the receiver.
 */
inline fun <T> T?.alsoIfNull(block: () -> Unit): T? = this.also {
    // The block runs only for null; the receiver is returned unchanged either way, so calls can be
    // chained.
    if (it == null) block()
}
