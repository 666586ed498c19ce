/*
 * Holds one multistep feedback as an immutable proto2 message with an optional meta block, an
 * ordered list of steps and an optional session id, and converts it to and from bytes. Values flow
 * from the Builder through build() into the primary constructor, and back out through newBuilder()
 * or copy(). The companion ADAPTER does the byte work: encodedSize() must agree with encode(),
 * decode() rebuilds the message through the same constructor, and redact() cleans nested data and
 * drops unknown fields.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

public class MultistepFeedback(
  meta: MultistepFeedbackMeta? = null,
  steps: List<MultistepFeedbackStep> = emptyList(),
  session_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MultistepFeedback, MultistepFeedback.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.feedback.MultistepFeedbackMeta#ADAPTER"
  )
  public val meta: MultistepFeedbackMeta? = meta

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.feedback.MultistepFeedbackStep#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Keeps a read-only copy of the caller's list, so later changes to that list do not reach the
   * message.
   */
  public val steps: List<MultistepFeedbackStep> = immutableCopyOf("steps", steps)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val session_id: String? = session_id

  /**
   * The builder starts from this message's values and unknown fields, so an edit-and-build round
   * trip keeps fields this class cannot read.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.meta = meta
    builder.steps = steps
    builder.session_id = session_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultistepFeedback) return false
    // Unknown field bytes count toward equality, so two messages with the same known fields but
    // different unread data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (meta != other.meta) return false
    if (steps != other.steps) return false
    if (session_id != other.session_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that works out
    // to 0 is recomputed on each call. With unknown-fields hash u, meta null, steps hash s and
    // session id null, the result is ((u*37 + 0)*37 + s)*37 + 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (meta?.hashCode() ?: 0)
      result = result * 37 + steps.hashCode()
      result = result * 37 + (session_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (meta != null) result += """meta=$meta"""
    if (steps.isNotEmpty()) result += """steps=$steps"""
    // sanitize escapes the session id so that commas or braces inside it do not blur the field
    // layout of the printed form.
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    return result.joinToString(prefix = "MultistepFeedback{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the primary constructor, so the steps list is copied again.
   */
  public fun copy(
    meta: MultistepFeedbackMeta? = this.meta,
    steps: List<MultistepFeedbackStep> = this.steps,
    session_id: String? = this.session_id,
    unknownFields: ByteString = this.unknownFields
  ): MultistepFeedback = MultistepFeedback(meta, steps, session_id, unknownFields)

  public class Builder : Message.Builder<MultistepFeedback, Builder>() {
    @JvmField
    public var meta: MultistepFeedbackMeta? = null

    @JvmField
    public var steps: List<MultistepFeedbackStep> = emptyList()

    @JvmField
    public var session_id: String? = null

    public fun meta(meta: MultistepFeedbackMeta?): Builder {
      this.meta = meta
      return this
    }

    public fun steps(steps: List<MultistepFeedbackStep>): Builder {
      // Catches a null element when the list is set; assigning the public field directly skips
      // this check.
      checkElementsNotNull(steps)
      this.steps = steps
      return this
    }

    public fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    // buildUnknownFields() returns the bytes gathered by addUnknownFields(), which newBuilder()
    // fills from the source message.
    public override fun build(): MultistepFeedback = MultistepFeedback(
      meta = meta,
      steps = steps,
      session_id = session_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultistepFeedback> = object :
        ProtoAdapter<MultistepFeedback>(
      FieldEncoding.LENGTH_DELIMITED, 
      MultistepFeedback::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.MultistepFeedback", 
      PROTO_2, 
      null
    ) {
      // Must count exactly the bytes encode() writes; a null meta or session id adds nothing, and
      // each step adds its own tag, length and payload.
      public override fun encodedSize(value: MultistepFeedback): Int {
        var size = value.unknownFields.size
        size += MultistepFeedbackMeta.ADAPTER.encodedSizeWithTag(1, value.meta)
        size += MultistepFeedbackStep.ADAPTER.asRepeated().encodedSizeWithTag(2, value.steps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.session_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: MultistepFeedback) {
        MultistepFeedbackMeta.ADAPTER.encodeWithTag(writer, 1, value.meta)
        MultistepFeedbackStep.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.steps)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_id)
        // Known fields go out in tag order 1, 2, 3, and the unread bytes follow last, exactly as
        // they were read.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): MultistepFeedback {
        var meta: MultistepFeedbackMeta? = null
        val steps = mutableListOf<MultistepFeedbackStep>()
        var session_id: String? = null
        // forEachTag runs the lambda once per field on the wire and returns the fields left to
        // readUnknownField as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later meta replaces the earlier one.
            1 -> meta = MultistepFeedbackMeta.ADAPTER.decode(reader)
            // Each occurrence of tag 2 adds one step, so wire order becomes list order.
            2 -> steps.add(MultistepFeedbackStep.ADAPTER.decode(reader))
            3 -> session_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MultistepFeedback(
          meta = meta,
          steps = steps,
          session_id = session_id,
          unknownFields = unknownFields
        )
      }

      // The session id is kept as is, while meta and each step are cleaned by their own adapters;
      // unknown fields are dropped because their content cannot be inspected.
      public override fun redact(value: MultistepFeedback): MultistepFeedback = value.copy(
        meta = value.meta?.let(MultistepFeedbackMeta.ADAPTER::redact),
        steps = value.steps.redactElements(MultistepFeedbackStep.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
