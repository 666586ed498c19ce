/*
 * Lists the two known startup states with their proto2 numbers, 1 and 2, and supplies ADAPTER so
 * Wire can read and write them as varints.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class StartupStatus(
  public override val `value`: Int
) : WireEnum {
  ENABLED(1),
  DISABLED(2);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StartupStatus> = object : EnumAdapter<StartupStatus>(
      StartupStatus::class, 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun fromValue(`value`: Int): StartupStatus? = StartupStatus.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): StartupStatus? = when (value) {
      1 -> ENABLED
      2 -> DISABLED
      else -> null
    }
  }
}
