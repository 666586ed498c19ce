/*
 * Proto2 enum of exit points with wire numbers 1 to 12. ADAPTER serializes a constant as its value
 * and deserializes by delegating to the companion fromValue, so both directions depend on the
 * number in each constructor call.
 */
package com.avast.analytics.proto.blob.piriform

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ExitPoints(
  override val value: Int
) : WireEnum {
  EXIT_UNKNOWN(1),
  SUCCESSFUL_INSTALL(2),
  MAIN_PAGE(3),
  SETTINGS_PAGE(4),
  LOCATION_PAGE(5),
  UI_UNINSTALL(6),
  FIRST_PAGE(7),
  SECOND_PAGE(8),
  OFFER_PAGE(9),
  ADVANCED_FIRST_PAGE(10),
  ADVANCED_SECOND_PAGE(11),
  ADVANCED_THIRD_PAGE(12);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExitPoints> = object : EnumAdapter<ExitPoints>(
      ExitPoints::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): ExitPoints? = ExitPoints.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ExitPoints? = when (value) {
      1 -> EXIT_UNKNOWN
      2 -> SUCCESSFUL_INSTALL
      3 -> MAIN_PAGE
      4 -> SETTINGS_PAGE
      5 -> LOCATION_PAGE
      6 -> UI_UNINSTALL
      7 -> FIRST_PAGE
      8 -> SECOND_PAGE
      9 -> OFFER_PAGE
      10 -> ADVANCED_FIRST_PAGE
      11 -> ADVANCED_SECOND_PAGE
      12 -> ADVANCED_THIRD_PAGE
      else -> null
    }
  }
}
