/*
 * Defines an immutable proto2 message, built on Wire, that holds two optional strings, reason and
 * description, together with the bytes of any unrecognised fields. Callers get values through the
 * constructor, through copy or through Builder, and newBuilder fills a Builder with the current
 * state for editing. The companion ADAPTER encodes tags 1 and 2, then appends the unknown bytes;
 * it decodes by visiting each tag in turn. equals and hashCode take unknownFields into account as
 * well as the two strings.
 */
package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class EvaluationContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val reason: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val description: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EvaluationContext, EvaluationContext.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried into the builder, so newBuilder().build() yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reason = reason
    builder.description = description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EvaluationContext) return false
    // A difference only in unrecognised bytes is enough to make two messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (reason != other.reason) return false
    if (description != other.description) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached after the first computation; 0 marks the cache as empty.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Nulls count as 0; for example, with both strings null the result is
      // unknownFields.hashCode() * 37 * 37.
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with both fields null prints as "EvaluationContext{}".
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    return result.joinToString(prefix = "EvaluationContext{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, unknownFields included.
   */
  fun copy(
    reason: String? = this.reason,
    description: String? = this.description,
    unknownFields: ByteString = this.unknownFields
  ): EvaluationContext = EvaluationContext(reason, description, unknownFields)

  /**
   * The setters return the builder so calls can be chained; build() attaches the collected unknown
   * fields.
   */
  class Builder : Message.Builder<EvaluationContext, Builder>() {
    @JvmField
    var reason: String? = null

    @JvmField
    var description: String? = null

    fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    override fun build(): EvaluationContext = EvaluationContext(
      reason,
      description,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EvaluationContext> = object : ProtoAdapter<EvaluationContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      EvaluationContext::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.EvaluationContext", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must match what encode writes; a null string contributes 0 bytes.
      override fun encodedSize(value: EvaluationContext): Int = 
        value.unknownFields.size + 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)

      override fun encode(writer: ProtoWriter, value: EvaluationContext) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        // Bytes from unrecognised tags are written after the known fields, so they survive a round
        // trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EvaluationContext {
        var reason: String? = null
        var description: String? = null
        // If a tag repeats, the last value read wins; any other tag is stored in the unknown bytes
        // that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reason = ProtoAdapter.STRING.decode(reader)
            2 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EvaluationContext(
          reason = reason,
          description = description,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, because neither string is marked as redacted.
      override fun redact(value: EvaluationContext): EvaluationContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
