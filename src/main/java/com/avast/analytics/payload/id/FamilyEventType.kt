/*
 * Lists the two family event kinds with their wire numbers, along with an adapter that maps
 * numbers back to constants when FamilyEvent is decoded.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class FamilyEventType(
  override val value: Int
) : WireEnum {
  FAMILY_JOINED(0),
  FAMILY_LEFT(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FamilyEventType> = object : EnumAdapter<FamilyEventType>(
      FamilyEventType::class, 
      Syntax.PROTO_2, 
      FAMILY_JOINED
    ) {
      override fun fromValue(value: Int): FamilyEventType? = FamilyEventType.fromValue(value)
    }

    /**
     * Returns null for any number other than 0 or 1; the adapter then reports it as an unknown
     * constant, which FamilyEvent keeps as an unknown field.
     */
    @JvmStatic
    fun fromValue(value: Int): FamilyEventType? = when (value) {
      0 -> FAMILY_JOINED
      1 -> FAMILY_LEFT
      else -> null
    }
  }
}
