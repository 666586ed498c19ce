/*
 * Holds a response message whose only known field is a repeated list of FileResponse entries under
 * tag 1, and converts it to and from the protobuf wire format through the companion ADAPTER.
 * Decoding collects each tag-1 entry in order and keeps every other tag as unknown bytes, and
 * encoding writes the entries back followed by those bytes. Builder, newBuilder() and copy() move
 * the list between mutable and immutable form, with null elements rejected on each path.
 */
package com.avast.analytics.proto.blob.filerepdebugv3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * With an empty list and no unknown bytes the message encodes to zero bytes.
 */
public class FileRepResponse(
  responses: List<FileResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileRepResponse, FileRepResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor copies the list into a read-only one and throws on a null element, so later
   * changes to the caller's list have no effect here.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.filerepdebugv3.FileResponse#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val responses: List<FileResponse> = immutableCopyOf("responses", responses)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.responses = responses
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality covers the preserved unknown bytes as well as the list, which is compared element by
   * element.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileRepResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (responses != other.responses) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field; for an empty message both the empty ByteString and the
   * empty list hash to 1 under their content-hash rules, giving 1 * 37 + 1 = 38.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + responses.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list prints as FileRepResponse{}, and unknownFields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (responses.isNotEmpty()) result += """responses=$responses"""
    return result.joinToString(prefix = "FileRepResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Runs the constructor again, so the list is checked for null elements and copied.
   */
  public fun copy(responses: List<FileResponse> = this.responses, unknownFields: ByteString =
      this.unknownFields): FileRepResponse = FileRepResponse(responses, unknownFields)

  public class Builder : Message.Builder<FileRepResponse, Builder>() {
    @JvmField
    public var responses: List<FileResponse> = emptyList()

    // Rejects null elements now; the list is stored as given until build() copies it.
    public fun responses(responses: List<FileResponse>): Builder {
      checkElementsNotNull(responses)
      this.responses = responses
      return this
    }

    public override fun build(): FileRepResponse = FileRepResponse(
      responses = responses,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileRepResponse> = object : ProtoAdapter<FileRepResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileRepResponse::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebugv3.FileRepResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      // Only tag-1 entries and the raw unknown bytes count, and each element adds its tag, length
      // prefix and body; this total must match what encode() writes.
      public override fun encodedSize(`value`: FileRepResponse): Int {
        var size = value.unknownFields.size
        size += FileResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FileRepResponse) {
        FileResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FileRepResponse {
        val responses = mutableListOf<FileResponse>()
        // Each tag-1 entry appends one FileResponse in wire order, and any other tag is kept in
        // the unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> responses.add(FileResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FileRepResponse(
          responses = responses,
          unknownFields = unknownFields
        )
      }

      // Each FileResponse is redacted through its own adapter, and unknown bytes are dropped
      // because they cannot be redacted field by field.
      public override fun redact(`value`: FileRepResponse): FileRepResponse = value.copy(
        responses = value.responses.redactElements(FileResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
