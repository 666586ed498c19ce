/*
 * Names the blocklist sources with fixed protobuf numbers, and maps those numbers back to
 * constants for the enum adapter.
 */
package com.avast.analytics.payload.urlite

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Blacklist(
  override val `value`: Int
) : WireEnum {
  OTHER_BLACKLIST(0),
  VIRUSLAB(1),
  IPADDR(2),
  URL_PATTERN(3),
  /**
   * Declaration order differs from numeric order, since 5 comes before 4, so ordinal and value
   * differ; the wire uses value.
   */
  GEO_BLOCKLIST_JAPAN(5),
  DEBUG(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Blacklist> = object : EnumAdapter<Blacklist>(
      Blacklist::class, Syntax.PROTO_2, OTHER_BLACKLIST) {
      public override fun fromValue(`value`: Int): Blacklist? = Blacklist.fromValue(value)
    }


    @JvmStatic
    public fun fromValue(`value`: Int): Blacklist? = when (value) {
      0 -> OTHER_BLACKLIST
      1 -> VIRUSLAB
      2 -> IPADDR
      3 -> URL_PATTERN
      4 -> DEBUG
      5 -> GEO_BLOCKLIST_JAPAN
      else -> null
    }}
}
