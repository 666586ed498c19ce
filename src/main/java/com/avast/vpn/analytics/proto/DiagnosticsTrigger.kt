/*
 * Defines a proto2 enum of two diagnostics triggers numbered 1 and 2, whose ADAPTER decodes
 * numbers by calling fromValue.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class DiagnosticsTrigger(override val value: Int): WireEnum {
    FAILED_CONNECTION(1),

    MENU(2)
    ;

    companion object {
        /**
         * With no constant for 0, the adapter gets null as its identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DiagnosticsTrigger> = object : EnumAdapter<DiagnosticsTrigger>(
          DiagnosticsTrigger::class,
          Syntax.PROTO_2,
          null) {
          override fun fromValue(value: Int): DiagnosticsTrigger? = DiagnosticsTrigger.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): DiagnosticsTrigger? = when (value) {
            1 -> FAILED_CONNECTION
            2 -> MENU
            else -> null
        }
    }
}
