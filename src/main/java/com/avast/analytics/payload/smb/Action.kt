/*
 * Defines a proto2 enum of three change kinds with wire values 1 to 3, plus an adapter that maps
 * integers back to constants.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Action(
  override val value: Int
) : WireEnum {
  ADDED(1),

  REMOVED(2),

  MODIFIED(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Action> = object : EnumAdapter<Action>(
      Action::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(value: Int): Action? = Action.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Action? = when (value) {
      1 -> ADDED
      2 -> REMOVED
      3 -> MODIFIED
      else -> null
    }
  }
}
