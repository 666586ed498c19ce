/*
 * Channel is a Wire proto2 message that holds an optional channel type and an optional channel id,
 * plus any bytes it did not recognise. Its companion ADAPTER writes tag 1, then tag 2, then the
 * kept unknown bytes. It reads tags in any order, so decoding and then re-encoding keeps fields it
 * cannot parse. Builder and copy are the two ways to derive a changed instance, and newBuilder
 * carries the unknown bytes over so that build returns an equal message.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Channel(
  @WireField(
    tag = 1,
    adapter = "com.avast.hera.ChannelType#ADAPTER"
  )
  @JvmField
  val channel_type: ChannelType? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val channel_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Channel, Channel.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.channel_type = channel_type
    builder.channel_id = channel_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Channel) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (channel_type != other.channel_type) return false
    if (channel_id != other.channel_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The base message caches the hash, and zero there means it has not been computed yet, so a
    // hash that really is zero is recomputed on each call. Each step multiplies by 37 and adds the
    // next field's hash, using 0 for a null field.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (channel_type?.hashCode() ?: 0)
      result = result * 37 + (channel_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (channel_type != null) result += """channel_type=$channel_type"""
    if (channel_id != null) result += """channel_id=${sanitize(channel_id)}"""
    return result.joinToString(prefix = "Channel{", separator = ", ", postfix = "}")
  }

  fun copy(
    channel_type: ChannelType? = this.channel_type,
    channel_id: String? = this.channel_id,
    unknownFields: ByteString = this.unknownFields
  ): Channel = Channel(channel_type, channel_id, unknownFields)

  class Builder : Message.Builder<Channel, Builder>() {
    @JvmField
    var channel_type: ChannelType? = null

    @JvmField
    var channel_id: String? = null

    fun channel_type(channel_type: ChannelType?): Builder {
      this.channel_type = channel_type
      return this
    }

    fun channel_id(channel_id: String?): Builder {
      this.channel_id = channel_id
      return this
    }

    override fun build(): Channel = Channel(
      channel_type = channel_type,
      channel_id = channel_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Channel> = object : ProtoAdapter<Channel>(
      FieldEncoding.LENGTH_DELIMITED, 
      Channel::class, 
      "type.googleapis.com/com.avast.hera.Channel", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds nothing here because encodedSizeWithTag returns 0 for null; this total
      // must match what encode writes.
      override fun encodedSize(value: Channel): Int {
        var size = value.unknownFields.size
        size += ChannelType.ADAPTER.encodedSizeWithTag(1, value.channel_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.channel_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Channel) {
        ChannelType.ADAPTER.encodeWithTag(writer, 1, value.channel_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel_id)
        // Unknown fields go last, after the known tags, so re-encoding a decoded message keeps
        // data that this schema does not define.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Channel {
        var channel_type: ChannelType? = null
        var channel_id: String? = null
        // forEachTag loops over every field and returns the collected unknown bytes; if a tag
        // repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              channel_type = ChannelType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> channel_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Channel(
          channel_type = channel_type,
          channel_id = channel_id,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; channel_type and channel_id are kept as they are.
      override fun redact(value: Channel): Channel = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
