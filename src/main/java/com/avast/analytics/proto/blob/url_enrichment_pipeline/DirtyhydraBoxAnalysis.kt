/*
 * Keeps a DirtyhydraBoxAnalysis message as uninterpreted unknown-field bytes, which the ADAPTER
 * reads in and writes out without change. The constructor stores one ByteString. The Builder,
 * copy, equals, hashCode and the adapter's size and encode methods all work from it, while redact
 * replaces it with empty bytes.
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
class DirtyhydraBoxAnalysis(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DirtyhydraBoxAnalysis, DirtyhydraBoxAnalysis.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their byte strings match, so the same fields written in a
   * different order compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DirtyhydraBoxAnalysis) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "DirtyhydraBoxAnalysis{}"

  fun copy(unknownFields: ByteString = this.unknownFields): DirtyhydraBoxAnalysis = DirtyhydraBoxAnalysis(unknownFields)

  class Builder : Message.Builder<DirtyhydraBoxAnalysis, Builder>() {
    // buildUnknownFields returns whatever bytes the builder has collected, such as those copied in
    // by newBuilder.
    override fun build(): DirtyhydraBoxAnalysis = DirtyhydraBoxAnalysis(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DirtyhydraBoxAnalysis> = object : ProtoAdapter<DirtyhydraBoxAnalysis>(
      FieldEncoding.LENGTH_DELIMITED,
      DirtyhydraBoxAnalysis::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.url_enrichment_pipeline.DirtyhydraBoxAnalysis",
      Syntax.PROTO_2,
      null
    ) {
      // The size equals the stored length because encode adds no tags of its own.
      override fun encodedSize(value: DirtyhydraBoxAnalysis): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DirtyhydraBoxAnalysis) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DirtyhydraBoxAnalysis =
          DirtyhydraBoxAnalysis(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: DirtyhydraBoxAnalysis): DirtyhydraBoxAnalysis = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Version number for Java serialization of the message, kept at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
