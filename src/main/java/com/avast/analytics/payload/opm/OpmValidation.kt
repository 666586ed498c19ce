/*
 * Holds a proto2 record made of an optional OpmEnvelope, a message id and a failed-constraint
 * string, and converts it to and from the protobuf wire format through the Wire runtime. The
 * immutable message and its mutable Builder pass state through newBuilder and build. Unrecognised
 * tags travel along as unknownFields, so they survive a decode and re-encode. The companion
 * ADAPTER does the byte work: encodedSize and encode walk tags 1 to 3 in the same order, and
 * decode fills locals until the reader reports the end.
 */
package com.avast.analytics.payload.opm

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

class OpmValidation(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.opm.OpmEnvelope#ADAPTER"
  )
  @JvmField
  val opm_envelope: OpmEnvelope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val messageid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val constraintfailed: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OpmValidation, OpmValidation.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.opm_envelope = opm_envelope
    builder.messageid = messageid
    builder.constraintfailed = constraintfailed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpmValidation) return false
    // Retained unknown bytes count toward equality, so two messages with identical named fields
    // but different unknownFields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (opm_envelope != other.opm_envelope) return false
    if (messageid != other.messageid) return false
    if (constraintfailed != other.constraintfailed) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really comes out as 0 is just recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields add 0, so with all three fields null the result is unknownFields.hashCode() *
      // 37 * 37 * 37, that is times 50653, wrapping on Int overflow.
      result = result * 37 + (opm_envelope?.hashCode() ?: 0)
      result = result * 37 + (messageid?.hashCode() ?: 0)
      result = result * 37 + (constraintfailed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so an empty message prints as OpmValidation{};
    // unknownFields never appear in the text.
    val result = mutableListOf<String>()
    if (opm_envelope != null) result += """opm_envelope=$opm_envelope"""
    if (messageid != null) result += """messageid=${sanitize(messageid)}"""
    if (constraintfailed != null) result +=
        """constraintfailed=${sanitize(constraintfailed)}"""
    return result.joinToString(prefix = "OpmValidation{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers override only what they name; redact
   * relies on this to keep messageid and constraintfailed while swapping the rest.
   */
  fun copy(
    opm_envelope: OpmEnvelope? = this.opm_envelope,
    messageid: String? = this.messageid,
    constraintfailed: String? = this.constraintfailed,
    unknownFields: ByteString = this.unknownFields
  ): OpmValidation = OpmValidation(opm_envelope, messageid, constraintfailed, unknownFields)

  class Builder : Message.Builder<OpmValidation, Builder>() {
    @JvmField
    var opm_envelope: OpmEnvelope? = null

    @JvmField
    var messageid: String? = null

    @JvmField
    var constraintfailed: String? = null

    fun opm_envelope(opm_envelope: OpmEnvelope?): Builder {
      this.opm_envelope = opm_envelope
      return this
    }

    fun messageid(messageid: String?): Builder {
      this.messageid = messageid
      return this
    }

    fun constraintfailed(constraintfailed: String?): Builder {
      this.constraintfailed = constraintfailed
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
    // newBuilder copied in, so a message rebuilt from its own builder keeps them.
    override fun build(): OpmValidation =
        OpmValidation(opm_envelope, messageid, constraintfailed, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OpmValidation> = object : ProtoAdapter<OpmValidation>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpmValidation::class, 
      "type.googleapis.com/com.avast.analytics.payload.opm.OpmValidation", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag yields 0 for a null field, so absent fields cost nothing; this sum must
      // match what encode writes byte for byte.
      override fun encodedSize(value: OpmValidation): Int {
        var size = value.unknownFields.size
        size += OpmEnvelope.ADAPTER.encodedSizeWithTag(1, value.opm_envelope)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.messageid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.constraintfailed)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OpmValidation) {
        OpmEnvelope.ADAPTER.encodeWithTag(writer, 1, value.opm_envelope)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.messageid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.constraintfailed)
        // Unknown bytes are appended after the known fields, so on re-encoding they come last
        // whatever their position in the original input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OpmValidation {
        var opm_envelope: OpmEnvelope? = null
        var messageid: String? = null
        var constraintfailed: String? = null
        // The token must be handed back to endMessageAndGetUnknownFields after the loop;
        // readUnknownField buffers unrecognised tags in between.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If a tag appears more than once, the later value replaces the earlier one.
            1 -> opm_envelope = OpmEnvelope.ADAPTER.decode(reader)
            2 -> messageid = ProtoAdapter.STRING.decode(reader)
            3 -> constraintfailed = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpmValidation(
          opm_envelope = opm_envelope,
          messageid = messageid,
          constraintfailed = constraintfailed,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the nested envelope is redacted, through its own adapter, and unknown bytes are
      // dropped; both strings are kept unchanged.
      override fun redact(value: OpmValidation): OpmValidation = value.copy(
        opm_envelope = value.opm_envelope?.let(OpmEnvelope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
