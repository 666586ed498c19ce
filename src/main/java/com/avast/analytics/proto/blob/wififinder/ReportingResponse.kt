/*
 * Defines a proto2 message that declares no fields, so its whole content is whatever bytes arrive
 * as unknown fields. Decoding routes every tag into unknownFields, and encoding writes those bytes
 * back unchanged, which lets a reply with unexpected data round-trip intact.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ReportingResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportingResponse, ReportingResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportingResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is not cached and is recomputed from the unknown bytes on each call.
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    // Unknown bytes are not shown, so every instance prints the same text even when their contents
    // differ.
    return "ReportingResponse{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): ReportingResponse =
      ReportingResponse(unknownFields)

  class Builder : Message.Builder<ReportingResponse, Builder>() {
    override fun build() = ReportingResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportingResponse> = object : ProtoAdapter<ReportingResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportingResponse::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.ReportingResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ReportingResponse): Int {
        // The size equals the length of the unknown bytes. It is zero for an instance built with
        // defaults.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportingResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportingResponse {
        // With no known tags, every field goes to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportingResponse(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves an empty message, equal to one built with defaults.
      override fun redact(value: ReportingResponse): ReportingResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
