/*
 * Defines a proto2 enum whose constants each carry the integer written on the wire, plus a Wire
 * adapter that encodes and decodes it. Encoding writes a constant's value. Decoding turns an
 * integer back into a constant through the companion's fromValue lookup. That `when` must list the
 * same number-to-constant pairs as the constant declarations, or decoding and encoding will
 * disagree.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class LicensingInitiated(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN_ORIGIN(0),
  MANUAL(1),
  CART(2),
  LOCAL_WK(3),
  ALD_GET_UNATTENDED_TRIAL(4),
  ALD_ACCEPT_TRIAL(5),
  ALD_DISCOVER_WK(6),
  ALD_SWITCH_TO_FREE(7),
  INSTALLER(8),
  WEBSHIELD(9),
  MYAVAST(10),
  SUBSCRIPTION_PAGE(11),
  CONFLICT(12),
  MIGRATIONALPHA(13),
  ;

  public companion object {
    /**
     * Hands UNKNOWN_ORIGIN, the constant with value 0, to the adapter as its identity value under
     * proto2 syntax.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LicensingInitiated> = object :
        EnumAdapter<LicensingInitiated>(
        LicensingInitiated::class,
        Syntax.PROTO_2,
        LicensingInitiated.UNKNOWN_ORIGIN
    ) {
      override fun fromValue(`value`: Int): LicensingInitiated? = LicensingInitiated.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LicensingInitiated? = when (`value`) {
      0 -> UNKNOWN_ORIGIN
      1 -> MANUAL
      2 -> CART
      3 -> LOCAL_WK
      4 -> ALD_GET_UNATTENDED_TRIAL
      5 -> ALD_ACCEPT_TRIAL
      6 -> ALD_DISCOVER_WK
      7 -> ALD_SWITCH_TO_FREE
      8 -> INSTALLER
      9 -> WEBSHIELD
      10 -> MYAVAST
      11 -> SUBSCRIPTION_PAGE
      12 -> CONFLICT
      13 -> MIGRATIONALPHA
      else -> null
    }
  }
}
