/*
 * Holds one proto2 message with an optional status string (tag 1), a repeated list of Attribute
 * messages (tag 2), and any unknown fields met while reading. The companion ADAPTER does the byte
 * work: encodedSize and encode must cover the same fields, and decode rebuilds an instance through
 * the constructor. Builder and copy produce new instances rather than changing one, and newBuilder
 * loads the current fields back into a Builder. Equality and hashing include the unknown fields,
 * while redaction drops them.
 */
package com.avast.analytics.proto.blob.tuneup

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
import com.squareup.wire.internal.sanitize

import kotlin.jvm.JvmField

import okio.ByteString

class TuneupExpMessaging(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val exp_msg_status: String? = null,
  attributes: List<Attribute> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TuneupExpMessaging, TuneupExpMessaging.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.tuneup.Attribute#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val attributes: List<Attribute> = immutableCopyOf("attributes", attributes)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.exp_msg_status = exp_msg_status
    builder.attributes = attributes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TuneupExpMessaging) return false
    // Two messages with the same known fields but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (exp_msg_status != other.exp_msg_status) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash works out to 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (exp_msg_status?.hashCode() ?: 0)
      result = result * 37 + attributes.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null status and an empty list are left out, so an empty message prints as
    // TuneupExpMessaging{}.
    if (exp_msg_status != null) result += """exp_msg_status=${sanitize(exp_msg_status)}"""
    if (attributes.isNotEmpty()) result += """attributes=$attributes"""
    return result.joinToString(prefix = "TuneupExpMessaging{", separator = ", ", postfix = "}")
  }

  fun copy(
    exp_msg_status: String? = this.exp_msg_status,
    attributes: List<Attribute> = this.attributes,
    unknownFields: ByteString = this.unknownFields
  ): TuneupExpMessaging = TuneupExpMessaging(exp_msg_status, attributes, unknownFields)

  class Builder : Message.Builder<TuneupExpMessaging, Builder>() {
    @JvmField
    var exp_msg_status: String? = null

    @JvmField
    var attributes: List<Attribute> = emptyList()

    fun exp_msg_status(exp_msg_status: String?): Builder {
      this.exp_msg_status = exp_msg_status
      return this
    }

    fun attributes(attributes: List<Attribute>): Builder {
      // Rejects a list holding null elements here rather than at build time.
      checkElementsNotNull(attributes)
      this.attributes = attributes
      return this
    }

    override fun build(): TuneupExpMessaging = TuneupExpMessaging(
      exp_msg_status = exp_msg_status,
      attributes = attributes,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TuneupExpMessaging> = object : ProtoAdapter<TuneupExpMessaging>(
      FieldEncoding.LENGTH_DELIMITED, 
      TuneupExpMessaging::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.tuneup.TuneupExpMessaging", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: TuneupExpMessaging): Int {
        // Starts from the unknown bytes because encode writes them back after the known fields.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.exp_msg_status)
        size += Attribute.ADAPTER.asRepeated().encodedSizeWithTag(2, value.attributes)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TuneupExpMessaging) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.exp_msg_status)
        Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.attributes)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TuneupExpMessaging {
        var exp_msg_status: String? = null
        val attributes = mutableListOf<Attribute>()
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
        // this nested read.
        val beginMessage = reader.beginMessage()
        // nextTag() returns -1 once the message is fully read
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // If tag 1 appears more than once, the last value wins; tag 2 appends one Attribute
            // per occurrence.
            1 -> exp_msg_status = ProtoAdapter.STRING.decode(reader)
            2 -> attributes.add(Attribute.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Returns the bytes of every tag skipped by readUnknownField, so re-encoding keeps them.
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return TuneupExpMessaging(
          exp_msg_status = exp_msg_status,
          attributes = attributes,
          unknownFields = unknownFields
        )
      }

      // The status string is kept as is; each attribute is redacted by its own adapter, and
      // unknown fields are dropped.
      override fun redact(value: TuneupExpMessaging): TuneupExpMessaging = value.copy(
        attributes = value.attributes.redactElements(Attribute.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
