/*
 * Carries a DetectionAssistantBoxResponseData message purely as opaque unknown-field bytes, which
 * decode gathers and encode writes back unchanged. Every path that makes a new instance (build,
 * copy, the adapter's decode and redact) passes one ByteString to the constructor. equals,
 * hashCode, encodedSize and encode all read only that value.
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
 * Proto2 message that DetectionAssistantBoxAnalysis carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class DetectionAssistantBoxResponseData(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DetectionAssistantBoxResponseData, DetectionAssistantBoxResponseData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Seeding the builder with the current bytes lets build reproduce an equal message; without it
    // the builder would start empty.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DetectionAssistantBoxResponseData) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "DetectionAssistantBoxResponseData{}"

  fun copy(unknownFields: ByteString = this.unknownFields): DetectionAssistantBoxResponseData = DetectionAssistantBoxResponseData(unknownFields)

  class Builder : Message.Builder<DetectionAssistantBoxResponseData, Builder>() {
    override fun build(): DetectionAssistantBoxResponseData = DetectionAssistantBoxResponseData(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DetectionAssistantBoxResponseData> = object : ProtoAdapter<DetectionAssistantBoxResponseData>(
      FieldEncoding.LENGTH_DELIMITED,
      DetectionAssistantBoxResponseData::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.url_enrichment_pipeline.DetectionAssistantBoxResponseData",
      Syntax.PROTO_2,
      null
    ) {
      // Matches encode exactly because both use the raw byte count; for example, ten kept bytes
      // give a size of 10 and an enclosing length prefix of 10.
      override fun encodedSize(value: DetectionAssistantBoxResponseData): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DetectionAssistantBoxResponseData) {
        writer.writeBytes(value.unknownFields)
      }

      // readUnknownField handles every tag, so no field is interpreted; forEachTag returns what
      // was collected, and empty input yields an empty ByteString.
      override fun decode(reader: ProtoReader): DetectionAssistantBoxResponseData =
          DetectionAssistantBoxResponseData(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: DetectionAssistantBoxResponseData): DetectionAssistantBoxResponseData = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
