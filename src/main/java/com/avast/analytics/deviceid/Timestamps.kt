/*
 * Models a proto2 message that holds three optional 64-bit timestamps, with Wire's ADAPTER
 * converting it to and from bytes. Values are immutable and come from the constructor, from copy,
 * or from newBuilder followed by Builder.build, which attaches the collected unknown fields.
 * Decode fills each field by its tag, 1 to 3, and keeps any other tag as unknown bytes, which
 * encode appends after the known fields so that a round trip keeps them. No unit or epoch is
 * enforced here, since each field is a plain INT64.
 */
package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Timestamps(
  
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val submit_timestamp: Long? = null,
  
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val clientSystemTime: Long? = null,
  
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val scanStartTime: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Timestamps, Timestamps.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.submit_timestamp = submit_timestamp
    builder.clientSystemTime = clientSystemTime
    builder.scanStartTime = scanStartTime
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Timestamps) return false
    // Unknown fields count toward equality, so messages with equal timestamps but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (submit_timestamp != other.submit_timestamp) return false
    if (clientSystemTime != other.clientSystemTime) return false
    if (scanStartTime != other.scanStartTime) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in Message, and 0 means not computed yet, so a real hash of 0 is
    // recomputed on each call; each step multiplies by 37 and adds one field's hash, with null
    // counted as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (submit_timestamp?.hashCode() ?: 0)
      result = result * 37 + (clientSystemTime?.hashCode() ?: 0)
      result = result * 37 + (scanStartTime?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with only scanStartTime = 5 prints as
    // Timestamps{scanStartTime=5}.
    if (submit_timestamp != null) result += """submit_timestamp=$submit_timestamp"""
    if (clientSystemTime != null) result += """clientSystemTime=$clientSystemTime"""
    if (scanStartTime != null) result += """scanStartTime=$scanStartTime"""
    return result.joinToString(prefix = "Timestamps{", separator = ", ", postfix = "}")
  }

  fun copy(
    submit_timestamp: Long? = this.submit_timestamp,
    clientSystemTime: Long? = this.clientSystemTime,
    scanStartTime: Long? = this.scanStartTime,
    unknownFields: ByteString = this.unknownFields
  ): Timestamps = Timestamps(submit_timestamp, clientSystemTime, scanStartTime, unknownFields)

  class Builder : Message.Builder<Timestamps, Builder>() {
    @JvmField
    var submit_timestamp: Long? = null

    @JvmField
    var clientSystemTime: Long? = null

    @JvmField
    var scanStartTime: Long? = null

    fun submit_timestamp(submit_timestamp: Long?): Builder {
      this.submit_timestamp = submit_timestamp
      return this
    }

    fun clientSystemTime(clientSystemTime: Long?): Builder {
      this.clientSystemTime = clientSystemTime
      return this
    }

    fun scanStartTime(scanStartTime: Long?): Builder {
      this.scanStartTime = scanStartTime
      return this
    }

    // Fields that were never set stay null and are then left out when encoding.
    override fun build(): Timestamps {
      return Timestamps(
        submit_timestamp = submit_timestamp,
        clientSystemTime = clientSystemTime,
        scanStartTime = scanStartTime,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Timestamps> = object : ProtoAdapter<Timestamps>(
      FieldEncoding.LENGTH_DELIMITED, 
      Timestamps::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.Timestamps", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: Timestamps): Int {
        var size = value.unknownFields.size
        // A null field adds 0 bytes, and submit_timestamp = 300 adds one key byte plus two varint
        // bytes, 3 in all, while any negative value takes the full 10-byte varint plus its key.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.submit_timestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.clientSystemTime)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.scanStartTime)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Timestamps) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.submit_timestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.clientSystemTime)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.scanStartTime)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Timestamps {
        var submit_timestamp: Long? = null
        var clientSystemTime: Long? = null
        var scanStartTime: Long? = null
        // forEachTag returns the bytes of every unhandled tag that readUnknownField collected, and
        // a repeated known tag simply overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> submit_timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> clientSystemTime = ProtoAdapter.INT64.decode(reader)
            3 -> scanStartTime = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Timestamps(
          submit_timestamp = submit_timestamp,
          clientSystemTime = clientSystemTime,
          scanStartTime = scanStartTime,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only unknown fields, and the three timestamps pass through unchanged.
      override fun redact(`value`: Timestamps): Timestamps = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
