/*
 * Maps the proto2 integer codes 0 to 3 of a resource data availability state to enum constants and
 * back. fromValue returns null for any other number. The EnumAdapter delegates to fromValue when
 * decoding and is given UNKNOWN_AVAIL, whose code is 0, as its identity value.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ResourceDataAvailability(
  override val `value`: Int
) : WireEnum {
  UNKNOWN_AVAIL(0),
  INTERUPTED(1),
  FILLED(2),
  NOT_AVAIL(3);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ResourceDataAvailability> = object : EnumAdapter<ResourceDataAvailability>(
      ResourceDataAvailability::class, 
      Syntax.PROTO_2, 
      ResourceDataAvailability.UNKNOWN_AVAIL
    ) {
      public override fun fromValue(`value`: Int): ResourceDataAvailability? = ResourceDataAvailability.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ResourceDataAvailability? = when (value) {
      0 -> UNKNOWN_AVAIL
      1 -> INTERUPTED
      2 -> FILLED
      3 -> NOT_AVAIL
      else -> null
    }
  }
}
