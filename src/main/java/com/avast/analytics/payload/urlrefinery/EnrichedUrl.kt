/*
 * Carries a protobuf message through Wire without reading any of its fields, so the whole body
 * lives in unknownFields. ADAPTER.decode fills that value from every tag read and encode writes it
 * out as is. The builder, copy and redact all make instances from a byte value.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that UrlFiltersResult carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class EnrichedUrl(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnrichedUrl, EnrichedUrl.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares only the stored bytes, so instances from identical input are equal, and any byte
   * difference, even field order, makes them unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnrichedUrl) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "EnrichedUrl{}"

  fun copy(unknownFields: ByteString = this.unknownFields): EnrichedUrl = EnrichedUrl(unknownFields)

  class Builder : Message.Builder<EnrichedUrl, Builder>() {
    // Wraps whatever bytes were added to this builder; if none were added, the result is an empty
    // EnrichedUrl.
    override fun build(): EnrichedUrl = EnrichedUrl(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnrichedUrl> = object : ProtoAdapter<EnrichedUrl>(
      FieldEncoding.LENGTH_DELIMITED,
      EnrichedUrl::class,
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.EnrichedUrl",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: EnrichedUrl): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: EnrichedUrl) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnrichedUrl =
          EnrichedUrl(reader.forEachTag(reader::readUnknownField))

      // Replaces the bytes with an empty block, so the result encodes to size 0.
      override fun redact(value: EnrichedUrl): EnrichedUrl = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
