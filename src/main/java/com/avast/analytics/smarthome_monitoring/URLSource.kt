/*
 * Maps the four URL source kinds to their proto2 numbers 0 to 3, and supplies a Wire enum adapter
 * that turns numbers back into constants through fromValue, with SCAV, number 0, passed to the
 * adapter as its default constant.
 */
package com.avast.analytics.smarthome_monitoring

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class URLSource(
    override val value: Int
) : WireEnum {
    SCAV(0),

    RISKIQ(1),

    TOPALEXA(2),

    ADHOC(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<URLSource> = object : EnumAdapter<URLSource>(
            URLSource::class, 
            Syntax.PROTO_2, 
            SCAV
        ) {
            override fun fromValue(value: Int): URLSource? = URLSource.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): URLSource? = when (value) {
            0 -> SCAV
            1 -> RISKIQ
            2 -> TOPALEXA
            3 -> ADHOC
            else -> null
        }
    }
}
