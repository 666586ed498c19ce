/*
 * Maps the wire numbers 0, 1 and 2 to Prevented, Allowed and NotDecided. The ADAPTER converts
 * numbers to constants and back through fromValue.
 */
package com.avast.analytics.proto.blob.data_sharing

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class DataSharingState(
    override val value: Int
) : WireEnum {
  Prevented(0),

  Allowed(1),

  NotDecided(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DataSharingState> = object : EnumAdapter<DataSharingState>(
        DataSharingState::class, 
        Syntax.PROTO_2, 
        Prevented
    ) {
      override fun fromValue(value: Int): DataSharingState? = DataSharingState.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): DataSharingState? = when (value) {
      0 -> Prevented
      1 -> Allowed
      2 -> NotDecided
      else -> null
    }
  }
}
