/*
 * Holds an HnsPairErrorCount message as nothing but its raw unknown-field bytes, so decoding and
 * re-encoding pass those bytes through intact. ADAPTER's decode gathers every tag into one
 * ByteString and the constructor stores it. encode writes the same bytes back, and encodedSize
 * reports their length. newBuilder, copy and redact all work through that single value.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that HnsUrlErrorStats carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class HnsPairErrorCount(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsPairErrorCount, HnsPairErrorCount.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsPairErrorCount) return false
    // Equality is a byte-for-byte comparison of the kept bytes, so two instances decoded from the
    // same input are equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "HnsPairErrorCount{}"

  fun copy(unknownFields: ByteString = this.unknownFields): HnsPairErrorCount = HnsPairErrorCount(unknownFields)

  class Builder : Message.Builder<HnsPairErrorCount, Builder>() {
    override fun build(): HnsPairErrorCount = HnsPairErrorCount(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HnsPairErrorCount> = object : ProtoAdapter<HnsPairErrorCount>(
      FieldEncoding.LENGTH_DELIMITED,
      HnsPairErrorCount::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsPairErrorCount",
      Syntax.PROTO_2,
      null
    ) {
      // Must equal the count that encode writes, because an enclosing message uses this number as
      // the length prefix; here both are the raw byte count.
      override fun encodedSize(value: HnsPairErrorCount): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: HnsPairErrorCount) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HnsPairErrorCount =
          HnsPairErrorCount(reader.forEachTag(reader::readUnknownField))

      // Dropping the bytes leaves an empty message whose encoded size is 0.
      override fun redact(value: HnsPairErrorCount): HnsPairErrorCount = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
