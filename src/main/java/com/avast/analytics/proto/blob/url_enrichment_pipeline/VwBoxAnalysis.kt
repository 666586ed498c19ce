/*
 * Stores a VwBoxAnalysis message as its unknown-field bytes alone, so content decoded here is kept
 * and written out again unchanged. The ADAPTER's decode collects those bytes, and encode and
 * encodedSize emit and measure them. newBuilder, copy and redact each create a fresh instance from
 * that one ByteString.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that EnrichedURL carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class VwBoxAnalysis(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VwBoxAnalysis, VwBoxAnalysis.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Without copying the bytes into the builder, build would return an empty message that is not
    // equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VwBoxAnalysis) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "VwBoxAnalysis{}"

  /**
   * Passing ByteString.EMPTY here produces the same result as redact.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): VwBoxAnalysis = VwBoxAnalysis(unknownFields)

  class Builder : Message.Builder<VwBoxAnalysis, Builder>() {
    override fun build(): VwBoxAnalysis = VwBoxAnalysis(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VwBoxAnalysis> = object : ProtoAdapter<VwBoxAnalysis>(
      FieldEncoding.LENGTH_DELIMITED,
      VwBoxAnalysis::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.url_enrichment_pipeline.VwBoxAnalysis",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: VwBoxAnalysis): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: VwBoxAnalysis) {
        // Writes no tag or length itself; with an empty ByteString it writes nothing.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): VwBoxAnalysis =
          VwBoxAnalysis(reader.forEachTag(reader::readUnknownField))

      // Discards the whole content, because all of it is unknown-field data.
      override fun redact(value: VwBoxAnalysis): VwBoxAnalysis = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
