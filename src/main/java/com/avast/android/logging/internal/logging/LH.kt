/*
 * Holds a single Alf named "fileLogging", created lazily on first access.
 */
package com.avast.android.logging.internal.logging

import com.avast.android.logging.Alf

internal object LH {

    val fileLogging by lazy {
        Alf("fileLogging")
    }

}
