/*
 * Enumerates five metadata kinds, numbered 0 through 4, as a proto2 enum; odp is the adapter's
 * default constant, and fromValue maps exactly those five numbers back, returning null for
 * anything else, such as 5 or -1.
 */
package com.avast.filerep.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class MetadataType(
  override val value: Int
) : WireEnum {
  odp(0),

  legacy_filerep_single_request(1),

  legacy_filerep_response_event(2),

  apk(3),

  apkcert(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MetadataType> = object : EnumAdapter<MetadataType>(
      MetadataType::class, 
      Syntax.PROTO_2, 
      odp
    ) {
      override fun fromValue(value: Int): MetadataType? = MetadataType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): MetadataType? = when (value) {
      0 -> odp
      1 -> legacy_filerep_single_request
      2 -> legacy_filerep_response_event
      3 -> apk
      4 -> apkcert
      else -> null
    }
  }
}
