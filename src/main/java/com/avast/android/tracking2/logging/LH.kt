/*
 * Holds two named loggers, each created lazily on first access and then reused.
 */
package com.avast.android.tracking2.logging

import com.avast.android.logging.Alf

object LH {

    val tracking2: Alf by lazy {
        Alf("tracking2")
    }

    val event: Alf by lazy {
        Alf("domainEvent")
    }
}
