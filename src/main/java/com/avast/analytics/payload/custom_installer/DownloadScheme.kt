/*
 * Maps the proto2 download scheme enum to Kotlin constants, each holding the number sent on the
 * wire. The adapter and the static fromValue share a single lookup.
 */
package com.avast.analytics.payload.custom_installer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Installer download scheme
 */
enum class DownloadScheme(
    override val value: Int
) : WireEnum {
    /**
     * URLs use the HTTP scheme
     */
    HTTP(1),

    /**
     * URLs use the HTTPS scheme
     */
    HTTPS(2);

    /**
     * Passes null as the identity, so no constant is marked as the default value.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DownloadScheme> = object : EnumAdapter<DownloadScheme>(
            DownloadScheme::class,
            Syntax.PROTO_2,
            null
        ) {
            override fun fromValue(value: Int): DownloadScheme? = DownloadScheme.fromValue(value)
        }

        /**
         * Returns null, rather than throwing, for numbers that match no constant, such as 0 or 3.
         */
        @JvmStatic
        fun fromValue(`value`: Int): DownloadScheme? = when (value) {
            1 -> HTTP
            2 -> HTTPS
            else -> null
        }
    }
}
