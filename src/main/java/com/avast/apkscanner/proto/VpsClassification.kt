/*
 * Maps the wire numbers 0, 1 and 2 to CLEAN, MALWARE and PUP. ADAPTER resolves incoming numbers
 * through fromValue.
 */
package com.avast.apkscanner.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class VpsClassification(
  override val `value`: Int
) : WireEnum {
  CLEAN(0),
  MALWARE(1),
  PUP(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VpsClassification> = object :
        EnumAdapter<VpsClassification>(VpsClassification::class, Syntax.PROTO_2, CLEAN) {
      public override fun fromValue(`value`: Int): VpsClassification? = VpsClassification.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): VpsClassification? = when (value) {
      0 -> CLEAN
      1 -> MALWARE
      2 -> PUP
      else -> null
    }
  }
}
