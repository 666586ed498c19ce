/*
 * Holds an immutable proto2 message with two optional string fields, a reason and free-text
 * feedback, and the adapter that turns it to and from wire bytes. Field tags 1 and 2 tie together
 * the constructor annotations, the adapter's encodedSize, encode and decode, and the builder.
 * Unknown tags met while decoding are kept as raw bytes and written back after the known fields
 * when encoding. The builder is the mutable route for Java callers, while Kotlin code uses copy.
 */
package com.avast.analytics.payload.account

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

public class FeedbackReason(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val reason: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val text_feedback: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FeedbackReason, FeedbackReason.Builder>(ADAPTER, unknownFields) {
  @Deprecated("Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Builder {
    // The builder also gets the unknown fields, so a message rebuilt from it re-encodes them
    // unchanged.
    val builder = Builder()
    builder.reason = reason
    builder.text_feedback = text_feedback
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeedbackReason) return false
    // Unknown fields take part in equality, so two messages with equal strings but different
    // retained extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (reason != other.reason) return false
    if (text_feedback != other.text_feedback) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited field, where 0 means not yet computed, so a message
    // whose hash really works out to 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (text_feedback?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as FeedbackReason{}.
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (text_feedback != null) result += """text_feedback=${sanitize(text_feedback)}"""
    return result.joinToString(prefix = "FeedbackReason{", separator = ", ", postfix = "}")
  }

  public fun copy(
    reason: String? = this.reason,
    text_feedback: String? = this.text_feedback,
    unknownFields: ByteString = this.unknownFields,
  ): FeedbackReason = FeedbackReason(reason, text_feedback, unknownFields)

  public class Builder : Message.Builder<FeedbackReason, Builder>() {
    @JvmField
    public var reason: String? = null

    @JvmField
    public var text_feedback: String? = null

    public fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    public fun text_feedback(text_feedback: String?): Builder {
      this.text_feedback = text_feedback
      return this
    }

    public override fun build(): FeedbackReason = FeedbackReason(
      reason = reason,
      text_feedback = text_feedback,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FeedbackReason> = object : ProtoAdapter<FeedbackReason>(
      FieldEncoding.LENGTH_DELIMITED, 
      FeedbackReason::class, 
      "type.googleapis.com/com.avast.analytics.payload.account.FeedbackReason", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: FeedbackReason): Int {
        // encodedSizeWithTag counts nothing for a null field, so an empty message with no unknown
        // fields has size 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text_feedback)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FeedbackReason) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text_feedback)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FeedbackReason {
        var reason: String? = null
        var text_feedback: String? = null
        // forEachTag returns the bytes of every unrecognized field. If tag 1 or 2 appears more
        // than once, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reason = ProtoAdapter.STRING.decode(reader)
            2 -> text_feedback = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FeedbackReason(
          reason = reason,
          text_feedback = text_feedback,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields. Both strings are kept because neither field is marked
      // as redacted.
      public override fun redact(`value`: FeedbackReason): FeedbackReason = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
