/*
 * Maps the five operating system constants to their proto2 numbers, 1 to 5. The companion adapter
 * and fromValue turn numbers back into constants, and any other number yields null.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class OS(
    override val `value`: Int
) : WireEnum {
    WIN(1),
    MAC(2),
    LINUX(3),
    ANDROID(4),
    IOS(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OS> = object : EnumAdapter<OS>(
            OS::class,
            Syntax.PROTO_2,
            null
        ) {
            // The adapter delegates to fromValue. A null result there is what makes decode report
            // an unknown constant.
            override fun fromValue(`value`: Int): OS? = OS.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): OS? = when (value) {
            1 -> WIN
            2 -> MAC
            3 -> LINUX
            4 -> ANDROID
            5 -> IOS
            else -> null
        }
    }
}
