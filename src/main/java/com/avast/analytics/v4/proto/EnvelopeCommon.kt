/*
 * Holds two optional values, a send time as a 64-bit integer and a no_geo flag, as a proto2
 * message and converts it to and from the wire format through the ADAPTER in its companion.
 * Decoding reads tags 1 and 2 into fields and keeps every other tag's bytes as unknownFields,
 * which encoding writes back after the known fields, so unrecognised data survives a decode-encode
 * round trip. Instances are immutable; changes go through copy or through newBuilder, edit, then
 * build.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

@Suppress("NAME_SHADOWING")
class EnvelopeCommon(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val send_time: Long? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val no_geo: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnvelopeCommon, EnvelopeCommon.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with every field and the unknown bytes, so build() on an untouched builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.send_time = send_time
    builder.no_geo = no_geo
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnvelopeCommon) return false
    // Unknown bytes are compared too, so two messages with the same send_time and no_geo but
    // different extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (send_time != other.send_time) return false
    if (no_geo != other.no_geo) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where zero means not yet computed; a
    // hash that really comes out as zero is recomputed on every call. With unknown-field hash h,
    // send_time 5 and no_geo null, the result is (h*37+5)*37+0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (send_time?.hashCode() ?: 0)
      result = result * 37 + (no_geo?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only send_time 5 prints as
    // EnvelopeCommon{send_time=5} and an empty one as EnvelopeCommon{}.
    if (send_time != null) result += """send_time=$send_time"""
    if (no_geo != null) result += """no_geo=$no_geo"""
    return result.joinToString(prefix = "EnvelopeCommon{", separator = ", ", postfix = "}")
  }

  fun copy(
    send_time: Long? = this.send_time,
    no_geo: Boolean? = this.no_geo,
    unknownFields: ByteString = this.unknownFields
  ): EnvelopeCommon = EnvelopeCommon(send_time, no_geo, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnvelopeCommon> = object : ProtoAdapter<EnvelopeCommon>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnvelopeCommon::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.EnvelopeCommon", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: EnvelopeCommon): Int {
        // Must add up exactly the bytes encode writes; a null field contributes nothing, and the
        // unknown bytes are counted whole.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.send_time)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.no_geo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnvelopeCommon) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.send_time)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.no_geo)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnvelopeCommon {
        var send_time: Long? = null
        var no_geo: Boolean? = null
        // Fields missing from the input stay null; if a tag appears twice, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> send_time = ProtoAdapter.INT64.decode(reader)
            2 -> no_geo = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnvelopeCommon(
          send_time = send_time,
          no_geo = no_geo,
          unknownFields = unknownFields
        )
      }

      // Keeps both declared fields and drops only the unknown bytes.
      override fun redact(value: EnvelopeCommon): EnvelopeCommon = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  class Builder : Message.Builder<EnvelopeCommon, Builder>() {
    @JvmField
    var send_time: Long? = null

    @JvmField
    var no_geo: Boolean? = null

    fun send_time(send_time: Long?): Builder {
      this.send_time = send_time
      return this
    }

    fun no_geo(no_geo: Boolean?): Builder {
      this.no_geo = no_geo
      return this
    }

    override fun build(): EnvelopeCommon = EnvelopeCommon(
      send_time = send_time,
      no_geo = no_geo,
      unknownFields = buildUnknownFields()
    )
  }
}
