/*
 * Maps the proto2 enum of setup operations to the numbers stored on the wire, with an adapter that
 * converts numbers back through fromValue.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SetupAction(override val value: Int) : WireEnum {
    INSTALL(1),
    REINSTALL(2),
    REPAIR(3),
    UPGRADE(4),
    MIGRATION(5),
    UNINSTALL(6),
    CHANGE(7),
    CHECKFORUPDATES(8),
    COMPLETEOPERATION(9),
    OTHER(10),
    CLEAR(11);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SetupAction> = object : EnumAdapter<SetupAction>(
            SetupAction::class, 
            Syntax.PROTO_2, 
            null
        ) {
            // The adapter delegates its number-to-constant lookup to the companion function below.
            override fun fromValue(value: Int) = SetupAction.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SetupAction? = when (value) {
            1 -> INSTALL
            2 -> REINSTALL
            3 -> REPAIR
            4 -> UPGRADE
            5 -> MIGRATION
            6 -> UNINSTALL
            7 -> CHANGE
            8 -> CHECKFORUPDATES
            9 -> COMPLETEOPERATION
            10 -> OTHER
            11 -> CLEAR
            else -> null
        }
    }
}
