/*
 * Carries one optional NPSSurvey under tag 1 as an immutable proto2 message, built on Wire's
 * Message and ProtoAdapter. A value changes only by making a new one, through newBuilder() and
 * Builder or through copy(). Both paths keep the unknownFields bytes, so fields this class does
 * not recognize survive a decode and re-encode. The companion ADAPTER sizes, writes, reads and
 * redacts instances, and equals, hashCode and toString cover the same two pieces of state.
 */
package com.avast.analytics.proto.blob.feedback

import com.avast.analytics.v4.proto.NPSSurvey
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class NPSEventV3(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.NPSSurvey#ADAPTER"
  )
  @JvmField
  val nps: NPSSurvey? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NPSEventV3, NPSEventV3.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the unknown bytes into the builder, so calling build() with no
   * changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.nps = nps
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NPSEventV3) return false
    // Unknown bytes count toward equality, so two events with the same nps but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (nps != other.nps) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode property is a cache where 0 means not yet computed; a message whose real hash
    // is 0 recomputes it on every call but always gets the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (nps?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-null field is listed, so an event without nps prints as "NPSEventV3{}".
    if (nps != null) result += """nps=$nps"""
    return result.joinToString(prefix = "NPSEventV3{", separator = ", ", postfix = "}")
  }

  fun copy(nps: NPSSurvey? = this.nps, unknownFields: ByteString = this.unknownFields): NPSEventV3 =
      NPSEventV3(nps, unknownFields)

  class Builder : Message.Builder<NPSEventV3, Builder>() {
    @JvmField
    var nps: NPSSurvey? = null

    fun nps(nps: NPSSurvey?): Builder {
      this.nps = nps
      return this
    }

    override fun build(): NPSEventV3 = NPSEventV3(
      nps = nps,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NPSEventV3> = object : ProtoAdapter<NPSEventV3>(
      FieldEncoding.LENGTH_DELIMITED, 
      NPSEventV3::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.feedback.NPSEventV3", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: NPSEventV3): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts nothing for a null value, so an absent nps adds no bytes and
        // the size is just the unknown bytes.
        size += NPSSurvey.ADAPTER.encodedSizeWithTag(1, value.nps)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NPSEventV3) {
        // The known field goes out before the raw unknown bytes, and encodedSize must add up the
        // same two parts for length prefixes to be correct.
        NPSSurvey.ADAPTER.encodeWithTag(writer, 1, value.nps)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NPSEventV3 {
        var nps: NPSSurvey? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 replaces the earlier value, so if tag 1 appears twice the
            // later survey is kept.
            1 -> nps = NPSSurvey.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NPSEventV3(
          nps = nps,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes and passes a present nps through NPSSurvey's own redact, leaving
      // null as null.
      override fun redact(value: NPSEventV3): NPSEventV3 = value.copy(
        nps = value.nps?.let(NPSSurvey.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
