/*
 * Names the two environments, sandbox and production, with their proto2 numbers, and provides the
 * adapter that converts between these numbers and the constants.
 */
package com.avast.analytics.alpha.anbf

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class AppleEnvironment(override val value: Int) : WireEnum {
    SANDBOX(1),
    PRODUCTION(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AppleEnvironment> = object : EnumAdapter<AppleEnvironment>(
            AppleEnvironment::class, 
            Syntax.PROTO_2, 
            null
        ) {
            override fun fromValue(value: Int): AppleEnvironment? = AppleEnvironment.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AppleEnvironment? = when (value) {
            1 -> SANDBOX
            2 -> PRODUCTION
            else -> null
        }
    }
}
