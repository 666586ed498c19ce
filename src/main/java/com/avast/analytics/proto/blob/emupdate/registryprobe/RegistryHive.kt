/*
 * Maps two registry hive names to wire codes 1 and 2, with an adapter that reads and writes them
 * as proto2 enum values.
 */
package com.avast.analytics.proto.blob.emupdate.registryprobe

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class RegistryHive(
  public override val `value`: Int,
) : WireEnum {
  HKCU(1),
  HKLM(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RegistryHive> = object : EnumAdapter<RegistryHive>(
      RegistryHive::class, 
      PROTO_2, 
      null
    ) {
      public override fun fromValue(`value`: Int): RegistryHive? = RegistryHive.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): RegistryHive? = when (value) {
      1 -> HKCU
      2 -> HKLM
      else -> null
    }
  }
}
