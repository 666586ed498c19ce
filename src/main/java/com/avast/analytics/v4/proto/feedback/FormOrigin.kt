/*
 * Maps the numeric origin codes of a feedback form to enum constants for Wire. fromValue returns
 * null for codes outside 0 to 3.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class FormOrigin(
        override val value: Int
) : WireEnum {
    UNKNOWN_ORIGIN(0),

    IPM(1),

    SALESFORCE(2),

    WEB(3);

    companion object {
        /**
         * UNKNOWN_ORIGIN is passed to the adapter as the constant for code 0.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FormOrigin> = object : EnumAdapter<FormOrigin>(
                FormOrigin::class,
                Syntax.PROTO_2,
                UNKNOWN_ORIGIN
        ) {
            override fun fromValue(value: Int): FormOrigin? = FormOrigin.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): FormOrigin? = when (value) {
            0 -> UNKNOWN_ORIGIN
            1 -> IPM
            2 -> SALESFORCE
            3 -> WEB
            else -> null
        }
    }
}
