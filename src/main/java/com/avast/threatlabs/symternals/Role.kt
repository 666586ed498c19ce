/*
 * Maps the wire numbers 1 and 2 to two enum constants and supplies the Wire adapter that PeFile
 * uses for its role field.
 */
package com.avast.threatlabs.symternals

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Role(
  override val `value`: Int
) : WireEnum {
  ntoskrnl(1),
  win32k(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Role> = object : EnumAdapter<Role>(
      Role::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): Role? = Role.fromValue(value)
    }

    /**
     * Returns null for any other number, which the adapter reports as an unknown constant.
     */
    @JvmStatic
    fun fromValue(`value`: Int): Role? = when (value) {
      1 -> ntoskrnl
      2 -> win32k
      else -> null
    }
  }
}
