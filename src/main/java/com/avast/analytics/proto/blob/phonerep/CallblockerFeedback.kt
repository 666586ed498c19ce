/*
 * Holds a proto2 message that pairs the other party's phone-number parameters with a user vote,
 * and converts it to and from bytes with the Wire library. Instances are immutable. Changes go
 * through copy, or through newBuilder, which loads every field and the unknown fields into a
 * mutable Builder whose build returns a new instance. The companion ADAPTER sizes, encodes,
 * decodes and redacts the message. It hands each nested field to PhoneNumberParams.ADAPTER or
 * UserVote.ADAPTER and keeps unrecognised tags as unknownFields, so they survive a decode and
 * re-encode.
 */
package com.avast.analytics.proto.blob.phonerep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class CallblockerFeedback(
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.phonerep.PhoneNumberParams#ADAPTER"
  )
  val other_side: PhoneNumberParams? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.phonerep.UserVote#ADAPTER"
  )
  @JvmField
  val vote: UserVote? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CallblockerFeedback, CallblockerFeedback.Builder>(ADAPTER, unknownFields) {
  fun copy(other_side: PhoneNumberParams? = this.other_side, vote: UserVote? = this.vote,
      unknownFields: ByteString = this.unknownFields) = CallblockerFeedback(other_side, vote,
      unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.other_side = other_side
    builder.vote = vote
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallblockerFeedback) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (other_side != other.other_side) return false
    if (vote != other.vote) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really comes
    // out as 0 is recomputed on every call. Each field is folded in with multiplier 37, starting
    // from the unknown-field hash, and a null field contributes 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (other_side?.hashCode() ?: 0)
      result = result * 37 + (vote?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with both fields null prints as
    // CallblockerFeedback{}.
    if (other_side != null) result += """other_side=$other_side"""
    if (vote != null) result += """vote=$vote"""
    return result.joinToString(prefix = "CallblockerFeedback{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<CallblockerFeedback, Builder>() {
    @JvmField
    var other_side: PhoneNumberParams? = null

    @JvmField
    var vote: UserVote? = null

    fun other_side(other_side: PhoneNumberParams?): Builder {
      this.other_side = other_side
      return this
    }

    fun vote(vote: UserVote?): Builder {
      this.vote = vote
      return this
    }

    override fun build(): CallblockerFeedback = CallblockerFeedback(other_side, vote,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallblockerFeedback> = object :
        ProtoAdapter<CallblockerFeedback>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallblockerFeedback::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.phonerep.CallblockerFeedback", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: CallblockerFeedback): Int {
        // This must agree with what encode writes: the unknown bytes plus each tagged field.
        // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing.
        var size = value.unknownFields.size
        size += PhoneNumberParams.ADAPTER.encodedSizeWithTag(1, value.other_side)
        size += UserVote.ADAPTER.encodedSizeWithTag(2, value.vote)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CallblockerFeedback) {
        PhoneNumberParams.ADAPTER.encodeWithTag(writer, 1, value.other_side)
        UserVote.ADAPTER.encodeWithTag(writer, 2, value.vote)
        // Unknown fields are written after the known ones, so their position in the output can
        // differ from where they appeared in the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CallblockerFeedback {
        var other_side: PhoneNumberParams? = null
        var vote: UserVote? = null
        // forEachTag reads to the end of the message and returns the bytes gathered by
        // readUnknownField and addUnknownField. A repeated tag overwrites the earlier value, so
        // the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> other_side = PhoneNumberParams.ADAPTER.decode(reader)
            // An enum number that UserVote does not know is not treated as an error. It is kept as
            // a varint unknown field under tag 2, which leaves vote null but keeps the number for
            // re-encoding.
            2 -> try {
              vote = UserVote.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CallblockerFeedback(
          other_side = other_side,
          vote = vote,
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown fields and redacts the nested number parameters, but keeps
      // vote unchanged.
      override fun redact(value: CallblockerFeedback): CallblockerFeedback = value.copy(
        other_side = value.other_side?.let(PhoneNumberParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
