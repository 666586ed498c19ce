/*
 * Carries an ordered list of ApkTouchResponse messages in a proto2 message and converts it to and
 * from protobuf bytes through the companion ADAPTER. Each decoded tag-1 record becomes one list
 * element, in the order it was read. Other tags are kept as raw unknown bytes, and encode writes
 * the elements back followed by those bytes. The constructor takes an immutable copy of the list,
 * so instances made directly, through Builder or through copy cannot be changed afterwards.
 */
package com.avast.filerep.apk.proto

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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class ApkTouchResponseMulti(
  responses: List<ApkTouchResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkTouchResponseMulti, ApkTouchResponseMulti.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.filerep.apk.proto.ApkTouchResponse#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val responses: List<ApkTouchResponse> = immutableCopyOf("responses", responses)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.responses = responses
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApkTouchResponseMulti) return false
    if (unknownFields != other.unknownFields) return false
    if (responses != other.responses) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Two messages that are equal under equals give the same value here, since both compare the
      // unknown bytes and the list, and the list hashes element by element.
      result = unknownFields.hashCode() * 37 + responses.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (responses.isNotEmpty()) result += """responses=$responses"""
    return result.joinToString(prefix = "ApkTouchResponseMulti{", separator = ", ", postfix = "}")
  }

  fun copy(
    responses: List<ApkTouchResponse> = this.responses,
    unknownFields: ByteString = this.unknownFields
  ): ApkTouchResponseMulti = ApkTouchResponseMulti(responses, unknownFields)

  class Builder : Message.Builder<ApkTouchResponseMulti, Builder>() {
    @JvmField
    var responses: List<ApkTouchResponse> = emptyList()

    fun responses(responses: List<ApkTouchResponse>): Builder {
      // Throws before storing if any element is null.
      checkElementsNotNull(responses)
      this.responses = responses
      return this
    }

    override fun build(): ApkTouchResponseMulti = ApkTouchResponseMulti(
      responses = responses,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApkTouchResponseMulti> = object :
        ProtoAdapter<ApkTouchResponseMulti>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApkTouchResponseMulti::class, 
      "type.googleapis.com/com.avast.filerep.apk.proto.ApkTouchResponseMulti", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ApkTouchResponseMulti): Int {
        var size = value.unknownFields.size
        // Message elements are not packed, so each response costs its own tag byte, a length
        // varint and its body. An empty list adds 0.
        size += ApkTouchResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ApkTouchResponseMulti) {
        ApkTouchResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ApkTouchResponseMulti {
        val responses = mutableListOf<ApkTouchResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one decoded response, so wire order becomes list
            // order.
            1 -> responses.add(ApkTouchResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ApkTouchResponseMulti(
          responses = responses,
          unknownFields = unknownFields
        )
      }

      // Each response is passed to ApkTouchResponse.ADAPTER.redact, which clears only that
      // response's unknown bytes, and the outer unknown bytes are dropped too.
      override fun redact(value: ApkTouchResponseMulti): ApkTouchResponseMulti = value.copy(
        responses = value.responses.redactElements(ApkTouchResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
