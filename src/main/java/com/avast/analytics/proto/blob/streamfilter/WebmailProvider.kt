/*
 * Maps the wire numbers 0 to 3 of a proto2 enum to provider constants and back, for the provider
 * field of WebmailParams. fromValue returns null for any other number, and WebmailParams.decode
 * then keeps that number as an unknown field.
 */
package com.avast.analytics.proto.blob.streamfilter

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class WebmailProvider(
        override val value: Int
) : WireEnum {
    UnknownProvider(0),
    Gmail(1),
    Outlook(2),
    Yahoo(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WebmailProvider> = object : EnumAdapter<WebmailProvider>(
                WebmailProvider::class,
                Syntax.PROTO_2,
                UnknownProvider
        ) {
            override fun fromValue(value: Int): WebmailProvider? = WebmailProvider.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): WebmailProvider? = when (value) {
            0 -> UnknownProvider
            1 -> Gmail
            2 -> Outlook
            3 -> Yahoo
            else -> null
        }
    }
}
