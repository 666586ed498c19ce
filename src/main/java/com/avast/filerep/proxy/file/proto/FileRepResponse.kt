/*
 * Represents a proto2 message whose only known field is a repeated list of FileResponse at tag 1,
 * along with a mutable Builder and the ProtoAdapter that converts it to and from bytes. The
 * adapter writes each response as a separate tag-1 record followed by any retained unknown bytes.
 * Decoding appends responses in the order they arrive and keeps every other tag as unknownFields
 * for the next encoding, while redact clears those bytes and redacts each response.
 */
package com.avast.filerep.proxy.file.proto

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

class FileRepResponse(
  responses: List<FileResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileRepResponse, FileRepResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Kept in the class body so the constructor argument can be wrapped by immutableCopyOf before
   * being stored.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.filerep.proxy.file.proto.FileResponse#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val responses: List<FileResponse> = immutableCopyOf("responses", responses)

  /**
   * Hands the same list and unknown bytes to the builder, so building again without changes gives
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.responses = responses
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileRepResponse) return false
    // Unknown bytes count toward equality along with the list.
    if (unknownFields != other.unknownFields) return false
    if (responses != other.responses) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached in the inherited hashCode field, using 0 as the unset marker. For
    // example, with an empty list the result is unknownFields.hashCode() * 37 + 1, because an
    // empty List hashes to 1.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + responses.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as FileRepResponse{}.
    if (responses.isNotEmpty()) result += """responses=$responses"""
    return result.joinToString(prefix = "FileRepResponse{", separator = ", ", postfix = "}")
  }

  fun copy(responses: List<FileResponse> = this.responses, unknownFields: ByteString =
      this.unknownFields): FileRepResponse = FileRepResponse(responses, unknownFields)

  class Builder : Message.Builder<FileRepResponse, Builder>() {
    @JvmField
    var responses: List<FileResponse> = emptyList()

    // Fails on null elements from Java callers before the list is stored.
    fun responses(responses: List<FileResponse>): Builder {
      checkElementsNotNull(responses)
      this.responses = responses
      return this
    }

    // Passes the list through the constructor, where it is wrapped again.
    override fun build(): FileRepResponse = FileRepResponse(
        responses = responses,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<FileRepResponse> = object : ProtoAdapter<FileRepResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileRepResponse::class, 
      "type.googleapis.com/com.avast.filerep.proxy.file.proto.FileRepResponse",
      Syntax.PROTO_2, 
      null
    ) {
      // Must stay in step with encode; each list element adds its own tag and length prefix.
      override fun encodedSize(value: FileRepResponse): Int {
        var size = value.unknownFields.size
        size += FileResponse.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.responses)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FileRepResponse) {
        FileResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
        writer.writeBytes(value.unknownFields)
      }

      // There is no early exit: the loop ends only when nextTag returns -1 at the end of the
      // message.
      override fun decode(reader: ProtoReader): FileRepResponse {
        val responses = mutableListOf<FileResponse>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Each tag-1 record adds one response, so a list split across the input is rebuilt in
            // arrival order.
            1 -> responses.add(FileResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FileRepResponse(
            responses = responses,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Every response is redacted through FileResponse.ADAPTER, and unknown bytes are replaced
      // with an empty ByteString.
      override fun redact(value: FileRepResponse): FileRepResponse = value.copy(
          responses = value.responses.redactElements(FileResponse.ADAPTER),
          unknownFields = ByteString.EMPTY
      )
    }
  }
}
