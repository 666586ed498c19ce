/*
 * Holds HnsHttpErrorStats only as the raw bytes of its fields. The adapter's decode hands every
 * tag to readUnknownField and keeps the returned ByteString as the entire state. Encode writes
 * that ByteString and nothing else, and encodedSize returns its length, so they always match.
 * Builder, newBuilder and copy move the bytes between instances, and redact removes them all.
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
 * Proto2 message that HnsErrorStats carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class HnsHttpErrorStats(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsHttpErrorStats, HnsHttpErrorStats.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the raw bytes, so the same fields written in a different order give unequal stats.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsHttpErrorStats) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content, so stats of any size look the same here.
   */
  override fun toString(): String = "HnsHttpErrorStats{}"

  fun copy(unknownFields: ByteString = this.unknownFields): HnsHttpErrorStats = HnsHttpErrorStats(unknownFields)

  class Builder : Message.Builder<HnsHttpErrorStats, Builder>() {
    override fun build(): HnsHttpErrorStats = HnsHttpErrorStats(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HnsHttpErrorStats> = object : ProtoAdapter<HnsHttpErrorStats>(
      FieldEncoding.LENGTH_DELIMITED,
      HnsHttpErrorStats::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsHttpErrorStats",
      Syntax.PROTO_2,
      null
    ) {
      // Example: 13 stored bytes report 13, and a parent's encodeWithTag adds its tag and length
      // prefix around them.
      override fun encodedSize(value: HnsHttpErrorStats): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: HnsHttpErrorStats) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HnsHttpErrorStats =
          HnsHttpErrorStats(reader.forEachTag(reader::readUnknownField))

      // The result equals HnsHttpErrorStats() and writes no bytes.
      override fun redact(value: HnsHttpErrorStats): HnsHttpErrorStats = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
