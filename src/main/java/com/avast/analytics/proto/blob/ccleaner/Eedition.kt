/*
 * Maps each wire number from 0 through 9 to one enum constant and back, so protobuf fields of this
 * type can be encoded and decoded through ADAPTER. Numbers outside that range have no constant.
 */
package com.avast.analytics.proto.blob.ccleaner

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class Eedition(
  override val `value`: Int,
) : WireEnum {
  ccleanerfree(0),
  ccleanerpro(1),
  ccleanerprotrial(2),
  ccleanerbe(3),
  ccleanerte(4),
  ccleanerproprem(5),
  ccleanerbebndl(6),
  ccleanerproplus(7),
  ccleanerproexpired(8),
  ccleanerpreauthtrial(9),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Eedition> = object : EnumAdapter<Eedition>(
      Eedition::class,
      Syntax.PROTO_2,
      ccleanerfree
    ) {
      override fun fromValue(`value`: Int): Eedition? = Eedition.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Eedition? = when (value) {
      0 -> ccleanerfree
      1 -> ccleanerpro
      2 -> ccleanerprotrial
      3 -> ccleanerbe
      4 -> ccleanerte
      5 -> ccleanerproprem
      6 -> ccleanerbebndl
      7 -> ccleanerproplus
      8 -> ccleanerproexpired
      9 -> ccleanerpreauthtrial
      else -> null
    }
  }
}
