/*
 * Holds a UrlDetection message only as unknown-field bytes, keeping whatever it decodes so it can
 * re-encode the same data. The ADAPTER's decode routes every tag into that ByteString. encode and
 * encodedSize both use it unchanged, so their sizes agree, and newBuilder, copy and redact rebuild
 * instances around it.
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
 * Proto2 message that UrlClassificationBoxResponseData carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class UrlDetection(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlDetection, UrlDetection.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Carries the bytes into the builder so that build returns an equal message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlDetection) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Derived from the bytes alone, matching equals, so equal instances share a hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "UrlDetection{}"

  fun copy(unknownFields: ByteString = this.unknownFields): UrlDetection = UrlDetection(unknownFields)

  class Builder : Message.Builder<UrlDetection, Builder>() {
    override fun build(): UrlDetection = UrlDetection(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlDetection> = object : ProtoAdapter<UrlDetection>(
      FieldEncoding.LENGTH_DELIMITED,
      UrlDetection::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.url_enrichment_pipeline.UrlDetection",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: UrlDetection): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: UrlDetection) {
        writer.writeBytes(value.unknownFields)
      }

      // Any tag, including a duplicate, is appended to the collected bytes rather than replacing
      // an earlier one.
      override fun decode(reader: ProtoReader): UrlDetection =
          UrlDetection(reader.forEachTag(reader::readUnknownField))

      // Leaves an empty message that encodes to 0 bytes.
      override fun redact(value: UrlDetection): UrlDetection = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
