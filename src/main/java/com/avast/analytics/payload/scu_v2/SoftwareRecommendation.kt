/*
 * Declares the proto2 enum of recommendation outcomes, REMOVE as 0 and INSTALL as 1, with a Wire
 * adapter for reading and writing it.
 */
package com.avast.analytics.payload.scu_v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Software recommendation output
 */
public enum class SoftwareRecommendation(
  override val `value`: Int,
) : WireEnum {
  /**
   * Application is recommended to be removed
   */
  REMOVE(0),
  /**
   * Application is recommended to be installed
   */
  INSTALL(1),
  ;

  public companion object {
    /**
     * REMOVE, number 0, is the identity value the adapter is built with.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SoftwareRecommendation> = object :
        EnumAdapter<SoftwareRecommendation>(
        SoftwareRecommendation::class,
        Syntax.PROTO_2,
        REMOVE
      ) {
      // The adapter delegates to the companion's fromValue, so both lookups use the same mapping.
      override fun fromValue(`value`: Int): SoftwareRecommendation? =
          SoftwareRecommendation.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SoftwareRecommendation? = when (value) {
      0 -> REMOVE
      1 -> INSTALL
      else -> null
    }
  }
}
