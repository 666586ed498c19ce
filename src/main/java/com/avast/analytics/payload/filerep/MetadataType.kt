/*
 * Maps the five metadata kinds to fixed protobuf integers 0 through 4 and back, and supplies the
 * Wire enum adapter that reads and writes them.
 */
package com.avast.analytics.payload.filerep

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class MetadataType(
  override val `value`: Int
) : WireEnum {
  odp(0),
  legacy_filerep_single_request(1),
  legacy_filerep_response_event(2),
  apk(3),
  apkcert(4);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MetadataType> = object : EnumAdapter<MetadataType>(
      MetadataType::class,
      Syntax.PROTO_2,
      MetadataType.odp
    ) {
      // Delegates to the companion lookup so the adapter and direct callers share one table.
      public override fun fromValue(`value`: Int): MetadataType? = MetadataType.fromValue(value)
       
    }

    /**
     * Any number outside 0..4, including negatives, yields null rather than throwing.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): MetadataType? = when (value) {
      0 -> MetadataType.odp
      1 -> MetadataType.legacy_filerep_single_request
      2 -> MetadataType.legacy_filerep_response_event
      3 -> MetadataType.apk
      4 -> MetadataType.apkcert
      else -> null
    }
  }
}
