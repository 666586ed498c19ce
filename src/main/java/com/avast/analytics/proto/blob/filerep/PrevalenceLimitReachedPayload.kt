/*
 * Models a proto2 message that holds a repeated list of byte-string GUIDs, built from Wire's
 * immutable message, a mutable Builder and a companion ProtoAdapter. Decoding gathers each tag-1
 * field into a list and keeps every other tag as raw unknown bytes. Encoding writes the list and
 * then those kept bytes, so unrecognized data survives a decode/encode round trip. newBuilder and
 * copy move values between the immutable message and the Builder, and build sends the Builder's
 * list back through the constructor, which copies it. Equality and hashing cover both the GUID
 * list and the unknown fields.
 */
package com.avast.analytics.proto.blob.filerep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import kotlin.jvm.JvmField
import okio.ByteString

class PrevalenceLimitReachedPayload(
  guid: List<ByteString> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PrevalenceLimitReachedPayload, PrevalenceLimitReachedPayload.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val guid: List<ByteString> = immutableCopyOf("guid", guid)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrevalenceLimitReachedPayload) return false
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field, where 0 means not yet computed; a message whose
    // hash really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + guid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no GUIDs prints as
    // "PrevalenceLimitReachedPayload{}".
    if (guid.isNotEmpty()) result += """guid=$guid"""
    return result.joinToString(prefix = "PrevalenceLimitReachedPayload{", separator = ", ",
        postfix = "}")
  }

  fun copy(guid: List<ByteString> = this.guid, unknownFields: ByteString = this.unknownFields):
      PrevalenceLimitReachedPayload = PrevalenceLimitReachedPayload(guid, unknownFields)

  class Builder : Message.Builder<PrevalenceLimitReachedPayload, Builder>() {
    @JvmField
    var guid: List<ByteString> = emptyList()

    fun guid(guid: List<ByteString>): Builder {
      // Rejects a list that has null elements; the list is stored as given and is only copied when
      // build runs the constructor.
      checkElementsNotNull(guid)
      this.guid = guid
      return this
    }

    override fun build(): PrevalenceLimitReachedPayload = PrevalenceLimitReachedPayload(guid,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrevalenceLimitReachedPayload> = object :
        ProtoAdapter<PrevalenceLimitReachedPayload>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrevalenceLimitReachedPayload::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.filerep.PrevalenceLimitReachedPayload", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: PrevalenceLimitReachedPayload): Int {
        var size = value.unknownFields.size
        // Each GUID is written as its own tag-1 length-delimited entry, not packed; for example,
        // two 16-byte GUIDs take 2 × (1 key byte + 1 length byte + 16) = 36 bytes.
        size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.guid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PrevalenceLimitReachedPayload) {
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.guid)
        // Unknown bytes are written after the known field, which matches the sum computed in
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PrevalenceLimitReachedPayload {
        val guid = mutableListOf<ByteString>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 is appended in wire order, so duplicate GUIDs are kept.
            1 -> guid.add(ProtoAdapter.BYTES.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PrevalenceLimitReachedPayload(
          guid = guid,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields; the GUID list is kept unchanged.
      override fun redact(value: PrevalenceLimitReachedPayload): PrevalenceLimitReachedPayload =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
