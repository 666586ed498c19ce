/*
 * Wraps a single optional HeartbeatWinAV sub-message, under tag 1, in an immutable proto2 message,
 * together with any bytes the decoder did not recognise. ADAPTER converts between the wire form
 * and instances. Its decode reads tags until the message ends, stores tag 1 and collects
 * everything else as unknown fields, and its encode writes tag 1 and then those bytes back.
 * Builder, newBuilder and copy move the same two values between mutable and immutable form. redact
 * forwards to the nested adapter and clears the unknown bytes.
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

class HeartbeatAV(
  windows: HeartbeatWinAV? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatAV, HeartbeatAV.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.HeartbeatWinAV#ADAPTER"
  )
  @JvmField
  val windows: HeartbeatWinAV? = windows

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.windows = windows
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * An instance with no windows and no unknown bytes equals any other such instance, since both
   * comparisons see null and empty.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeartbeatAV) return false
    if (unknownFields != other.unknownFields) return false
    if (windows != other.windows) return false
    return true
  }

  /**
   * This uses the same lazy caching as Heartbeat: zero means not computed yet, and a null windows
   * adds 0 to the seed taken from unknownFields.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (windows?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints HeartbeatAV{} when windows is null; unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (windows != null) result += """windows=$windows"""
    return result.joinToString(prefix = "HeartbeatAV{", separator = ", ", postfix = "}")
  }

  fun copy(windows: HeartbeatWinAV? = this.windows, unknownFields: ByteString = this.unknownFields):
      HeartbeatAV = HeartbeatAV(windows, unknownFields)

  class Builder : Message.Builder<HeartbeatAV, Builder>() {
    @JvmField
    var windows: HeartbeatWinAV? = null

    fun windows(windows: HeartbeatWinAV?): Builder {
      this.windows = windows
      return this
    }

    override fun build(): HeartbeatAV = HeartbeatAV(
      windows = windows,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HeartbeatAV> = object : ProtoAdapter<HeartbeatAV>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeartbeatAV::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.HeartbeatAV",
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree byte for byte with encode, because Heartbeat's encodedSize calls
      // encodedSizeWithTag on this adapter for tag 2, and that call also sizes the length prefix.
      override fun encodedSize(value: HeartbeatAV): Int {
        var size = value.unknownFields.size
        size += HeartbeatWinAV.ADAPTER.encodedSizeWithTag(1, value.windows)
        return size
      }

      override fun encode(writer: ProtoWriter, value: HeartbeatAV) {
        HeartbeatWinAV.ADAPTER.encodeWithTag(writer, 1, value.windows)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HeartbeatAV {
        var windows: HeartbeatWinAV? = null
        // Any tag other than 1 is kept in the returned unknownFields and not rejected, so it is
        // written back by encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> windows = HeartbeatWinAV.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HeartbeatAV(
          windows = windows,
          unknownFields = unknownFields
        )
      }

      // A null windows stays null; otherwise the nested adapter decides what to strip.
      override fun redact(value: HeartbeatAV): HeartbeatAV = value.copy(
        windows = value.windows?.let(HeartbeatWinAV.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
