/*
 * Proto2 enum naming the driver-updater operations with wire numbers 1 to 7. The companion ADAPTER
 * hands number-to-constant lookup to fromValue, which returns null for any number it does not
 * list.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

@Suppress("NAME_SHADOWING")
enum class DriverUpdaterOperation(
    override val `value`: Int,
) : WireEnum {
    DU_SCAN(1),
    DU_UPDATE(2),
    DU_REVERT(3),
    DU_BACKUP(4),
    DU_POSTUPDATE(5),
    DU_POSTREVERT(6),
    DU_REMOVE(7),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DriverUpdaterOperation> = object : EnumAdapter<DriverUpdaterOperation>(
            DriverUpdaterOperation::class, 
            Syntax.PROTO_2, 
            null
        ) {
            // Delegates to the static lookup so both paths share one mapping.
            override fun fromValue(`value`: Int): DriverUpdaterOperation? = DriverUpdaterOperation.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): DriverUpdaterOperation? = when (`value`) {
            1 -> DU_SCAN
            2 -> DU_UPDATE
            3 -> DU_REVERT
            4 -> DU_BACKUP
            5 -> DU_POSTUPDATE
            6 -> DU_POSTREVERT
            7 -> DU_REMOVE
            else -> null
        }
    }
}
