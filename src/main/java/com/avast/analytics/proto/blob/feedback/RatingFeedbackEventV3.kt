/*
 * Holds one optional RatingFeedback under tag 1 as an immutable proto2 message handled by Wire.
 * Values are made by the constructor, by Builder.build() or by copy(). The companion ADAPTER is
 * the only code that turns instances into bytes and back. When decoding, it collects any tag other
 * than 1 into unknownFields, and when encoding it writes those bytes again after rating, so data
 * from a newer schema is carried through untouched. Equality, hashing and redaction all treat
 * rating and unknownFields as the full state of the message.
 */
package com.avast.analytics.proto.blob.feedback

import com.avast.analytics.v4.proto.feedback.RatingFeedback
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class RatingFeedbackEventV3(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.feedback.RatingFeedback#ADAPTER"
  )
  @JvmField
  val rating: RatingFeedback? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RatingFeedbackEventV3, RatingFeedbackEventV3.Builder>(ADAPTER, unknownFields) {
  /**
   * The returned builder is a separate object, so changing it leaves this message as it is;
   * build() then makes a new instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rating = rating
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RatingFeedbackEventV3) return false
    if (unknownFields != other.unknownFields) return false
    // rating is compared with RatingFeedback's own equals, and null is equal only to null.
    if (rating != other.rating) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes the unknown-bytes hash with the rating hash by multiplying by 37, and a null rating
      // adds 0; the sum is stored in hashCode for later calls.
      result = result * 37 + (rating?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (rating != null) result += """rating=$rating"""
    return result.joinToString(prefix = "RatingFeedbackEventV3{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, so copy(rating = null) clears the rating but
   * keeps the unknown bytes.
   */
  fun copy(rating: RatingFeedback? = this.rating, unknownFields: ByteString =
      this.unknownFields): RatingFeedbackEventV3 = RatingFeedbackEventV3(rating, unknownFields)

  class Builder : Message.Builder<RatingFeedbackEventV3, Builder>() {
    @JvmField
    var rating: RatingFeedback? = null

    fun rating(rating: RatingFeedback?): Builder {
      this.rating = rating
      return this
    }

    // buildUnknownFields() packages the bytes gathered by addUnknownFields in newBuilder(), so a
    // message rebuilt from its own builder keeps its unrecognized fields.
    override fun build(): RatingFeedbackEventV3 = RatingFeedbackEventV3(
      rating = rating,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RatingFeedbackEventV3> = object :
        ProtoAdapter<RatingFeedbackEventV3>(
      FieldEncoding.LENGTH_DELIMITED, 
      RatingFeedbackEventV3::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.feedback.RatingFeedbackEventV3", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: RatingFeedbackEventV3): Int {
        var size = value.unknownFields.size
        // With a null rating this adds 0, so an empty event with no unknown bytes encodes to zero
        // bytes.
        size += RatingFeedback.ADAPTER.encodedSizeWithTag(1, value.rating)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RatingFeedbackEventV3) {
        RatingFeedback.ADAPTER.encodeWithTag(writer, 1, value.rating)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RatingFeedbackEventV3 {
        var rating: RatingFeedback? = null
        // forEachTag reads every field until the end of the message and returns the bytes stored
        // by readUnknownField, which become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rating = RatingFeedback.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RatingFeedbackEventV3(
          rating = rating,
          unknownFields = unknownFields
        )
      }

      // Redaction removes all unrecognized bytes, because their contents cannot be checked, and
      // hands a present rating to RatingFeedback's adapter to clear its own redacted fields.
      override fun redact(value: RatingFeedbackEventV3): RatingFeedbackEventV3 = value.copy(
        rating = value.rating?.let(RatingFeedback.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
