/*
 * Closed set of setup operation kinds, each bound to a fixed wire number from 0 to 8, with an
 * adapter that turns those numbers back into constants.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class SetupOperation(
    override val `value`: Int
) : WireEnum {
    unknown(0),
    install(1),
    uninstall(2),
    repair(3),
    update(4),
    change(5),
    checkforupdates(6),
    completeoperation(7),
    clear(8);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetupOperation> = object : EnumAdapter<SetupOperation>(
        SetupOperation::class, 
        Syntax.PROTO_2, 
        unknown
    ) {
        override fun fromValue(`value`: Int): SetupOperation? = SetupOperation.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SetupOperation? = when (value) {
        0 -> unknown
        1 -> install
        2 -> uninstall
        3 -> repair
        4 -> update
        5 -> change
        6 -> checkforupdates
        7 -> completeoperation
        8 -> clear
        else -> null
    }
  }
}
