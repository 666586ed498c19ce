/*
 * Maps the seven product identifiers to protobuf integer codes 0 to 6 and provides their Wire
 * adapter, which is given UNKNOWN_PRODUCT as its zero entry.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ScamAnalyzerProduct(
  public override val `value`: Int,
) : WireEnum {
  UNKNOWN_PRODUCT(0),
  EMAIL_GUARDIAN(1),
  GENIE(2),
  SMS_SECURITY(3),
  CYBER_SAFETY_ASSISTANT(4),
  SOCIAL_MEDIA_PROTECTION(5),
  SAFE_SOCIAL(6),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScamAnalyzerProduct> = object : EnumAdapter<ScamAnalyzerProduct>(
      ScamAnalyzerProduct::class,
      Syntax.PROTO_2,
      ScamAnalyzerProduct.UNKNOWN_PRODUCT
    ) {
      // The adapter reuses the companion lookup, so the two mappings cannot disagree.
      public override fun fromValue(`value`: Int): ScamAnalyzerProduct? =
          ScamAnalyzerProduct.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ScamAnalyzerProduct? {
      // Codes are matched exactly: anything outside 0 to 6, such as 7 or -1, yields null rather
      // than UNKNOWN_PRODUCT.
      when (value) {
        0 -> return ScamAnalyzerProduct.UNKNOWN_PRODUCT
        1 -> return ScamAnalyzerProduct.EMAIL_GUARDIAN
        2 -> return ScamAnalyzerProduct.GENIE
        3 -> return ScamAnalyzerProduct.SMS_SECURITY
        4 -> return ScamAnalyzerProduct.CYBER_SAFETY_ASSISTANT
        5 -> return ScamAnalyzerProduct.SOCIAL_MEDIA_PROTECTION
        6 -> return ScamAnalyzerProduct.SAFE_SOCIAL
        else -> return null
      }
    }
  }
}
