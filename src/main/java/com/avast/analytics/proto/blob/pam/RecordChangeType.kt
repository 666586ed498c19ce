/*
 * Maps the four record change kinds to their protobuf integer values and back, so Wire can read
 * and write them as proto2 enum values; the ADAPTER's fromValue simply defers to the companion's
 * fromValue.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class RecordChangeType(override val value: Int) : WireEnum {
    MANUAL(1),
    PLUGIN(2),
    BROWSER_STORAGE(3),
    IMPORT(4);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RecordChangeType> = object : EnumAdapter<RecordChangeType>(
            RecordChangeType::class,
            Syntax.PROTO_2,
            null
        ) {
            override fun fromValue(`value`: Int): RecordChangeType? = RecordChangeType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): RecordChangeType? = when (value) {
            1 -> MANUAL
            2 -> PLUGIN
            3 -> BROWSER_STORAGE
            4 -> IMPORT
            else -> null
        }
    }
}
