/*
 * Maps the scan depth numbers 0 to 5 used on the wire to six enum constants, with ADAPTER handling
 * protobuf encoding and DEPTH_DISCOVER as its default constant.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class HnsScanDepth(
    override val value: Int
) : WireEnum {
    DEPTH_DISCOVER(0),
    DEPTH_MINE(1),
    DEPTH_SCANQUICK(2),
    DEPTH_SCANFULL(3),
    DEPTH_IDENTIFY(4),
    DEPTH_SCANNONINTRUSIVE(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HnsScanDepth> = object : EnumAdapter<HnsScanDepth>(
            HnsScanDepth::class,
            Syntax.PROTO_2,
            DEPTH_DISCOVER
        ) {
            override fun fromValue(value: Int): HnsScanDepth? = HnsScanDepth.fromValue(value)
        }

        /**
         * Any number outside 0 to 5 yields null rather than throwing, and the adapter's fromValue
         * delegates here, so both lookups agree.
         */
        @JvmStatic
        fun fromValue(value: Int): HnsScanDepth? = when (value) {
            0 -> DEPTH_DISCOVER
            1 -> DEPTH_MINE
            2 -> DEPTH_SCANQUICK
            3 -> DEPTH_SCANFULL
            4 -> DEPTH_IDENTIFY
            5 -> DEPTH_SCANNONINTRUSIVE
            else -> null
        }
    }
}
