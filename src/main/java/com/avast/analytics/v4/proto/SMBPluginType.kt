/*
 * Maps the four plugin kinds to their protobuf integer codes 0 to 3 and supplies the Wire adapter
 * that reads and writes them; fromValue is the one lookup that both the adapter and callers use.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class SMBPluginType(
  public override val `value`: Int,
) : WireEnum {
  GENERAL(0),
  EXCHANGE(1),
  SHAREPOINT(2),
  OUTLOOK(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SMBPluginType> = object : EnumAdapter<SMBPluginType>(
      SMBPluginType::class,
      Syntax.PROTO_2,
      SMBPluginType.GENERAL
    ) {
      // Decoding goes through the companion lookup, so the adapter receives null for any code it
      // does not list.
      public override fun fromValue(`value`: Int): SMBPluginType? = SMBPluginType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SMBPluginType? {
      when (value) {
        0 -> return SMBPluginType.GENERAL
        1 -> return SMBPluginType.EXCHANGE
        2 -> return SMBPluginType.SHAREPOINT
        3 -> return SMBPluginType.OUTLOOK
        else -> return null
      }
    }
  }
}
