/*
 * Represents a UrlCleansetBoxAnalysis message as the raw unknown-field bytes it arrived with, so
 * data passes through decode and encode untouched. decode collects every tag into one ByteString
 * and hands it to the constructor. encode writes that value back and encodedSize reports its
 * length, while the Builder, copy and redact create new instances from it.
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
class UrlCleansetBoxAnalysis(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlCleansetBoxAnalysis, UrlCleansetBoxAnalysis.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlCleansetBoxAnalysis) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Shows no bytes, so every instance prints the same text whatever it holds.
   */
  override fun toString(): String = "UrlCleansetBoxAnalysis{}"

  /**
   * With no argument, the result holds the same bytes and equals this instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): UrlCleansetBoxAnalysis = UrlCleansetBoxAnalysis(unknownFields)

  class Builder : Message.Builder<UrlCleansetBoxAnalysis, Builder>() {
    override fun build(): UrlCleansetBoxAnalysis = UrlCleansetBoxAnalysis(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlCleansetBoxAnalysis> = object : ProtoAdapter<UrlCleansetBoxAnalysis>(
      FieldEncoding.LENGTH_DELIMITED,
      UrlCleansetBoxAnalysis::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.url_enrichment_pipeline.UrlCleansetBoxAnalysis",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: UrlCleansetBoxAnalysis): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: UrlCleansetBoxAnalysis) {
        // Writes the bytes directly with no tag or length, since for a LENGTH_DELIMITED adapter
        // the enclosing message's encoder adds those.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UrlCleansetBoxAnalysis =
          UrlCleansetBoxAnalysis(reader.forEachTag(reader::readUnknownField))

      // The redacted output has no content: an empty message that encodes to zero bytes and equals
      // a default-constructed one.
      override fun redact(value: UrlCleansetBoxAnalysis): UrlCleansetBoxAnalysis = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
