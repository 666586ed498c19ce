/*
 * Passes a VirustotalBoxAnalysis message through as opaque unknown-field bytes: decode stores
 * every tag it reads in one ByteString, and encode writes that ByteString back unaltered.
 * Equality, hashing, size computation, copy, the Builder and redact all depend on that single
 * value, and redact replaces it with empty bytes.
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
class VirustotalBoxAnalysis(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VirustotalBoxAnalysis, VirustotalBoxAnalysis.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VirustotalBoxAnalysis) return false
    // Compares bytes exactly; an empty instance equals only another empty one.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Constant text, independent of the held bytes.
   */
  override fun toString(): String = "VirustotalBoxAnalysis{}"

  fun copy(unknownFields: ByteString = this.unknownFields): VirustotalBoxAnalysis = VirustotalBoxAnalysis(unknownFields)

  class Builder : Message.Builder<VirustotalBoxAnalysis, Builder>() {
    override fun build(): VirustotalBoxAnalysis = VirustotalBoxAnalysis(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VirustotalBoxAnalysis> = object : ProtoAdapter<VirustotalBoxAnalysis>(
      FieldEncoding.LENGTH_DELIMITED,
      VirustotalBoxAnalysis::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.url_enrichment_pipeline.VirustotalBoxAnalysis",
      Syntax.PROTO_2,
      null
    ) {
      // Reports the byte count that encode will write; an enclosing writer relies on it for the
      // length prefix, so the two must stay equal.
      override fun encodedSize(value: VirustotalBoxAnalysis): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: VirustotalBoxAnalysis) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is read as unknown, so no field is interpreted; the collected bytes become the
      // new instance.
      override fun decode(reader: ProtoReader): VirustotalBoxAnalysis =
          VirustotalBoxAnalysis(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: VirustotalBoxAnalysis): VirustotalBoxAnalysis = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
