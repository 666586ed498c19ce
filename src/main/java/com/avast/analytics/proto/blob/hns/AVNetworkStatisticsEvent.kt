/*
 * Defines a proto2 message with one optional nested AVNetworkInboundStats under tag 1, keeping
 * unrecognised bytes so they can be re-emitted. Its companion ADAPTER computes size, encodes,
 * decodes and redacts, handing the nested value to AVNetworkInboundStats.ADAPTER at each step. The
 * Builder, newBuilder and copy move the same two values, inbound and the unknown bytes, between
 * instances.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

class AVNetworkStatisticsEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.hns.AVNetworkInboundStats#ADAPTER"
  )
  @JvmField
  val inbound: AVNetworkInboundStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AVNetworkStatisticsEvent, AVNetworkStatisticsEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.inbound = inbound
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AVNetworkStatisticsEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (inbound != other.inbound) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An absent inbound adds 0, so the result is just the unknown-bytes hash times 37; a
      // computed hash of 0 is not cached and is worked out again on each call.
      result = result * 37 + (inbound?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null inbound is omitted, giving AVNetworkStatisticsEvent{} when nothing is set.
    if (inbound != null) result += """inbound=$inbound"""
    return result.joinToString(prefix = "AVNetworkStatisticsEvent{", separator = ", ", postfix =
        "}")
  }

  fun copy(inbound: AVNetworkInboundStats? = this.inbound, unknownFields: ByteString =
      this.unknownFields): AVNetworkStatisticsEvent = AVNetworkStatisticsEvent(inbound,
      unknownFields)

  class Builder : Message.Builder<AVNetworkStatisticsEvent, Builder>() {
    @JvmField
    var inbound: AVNetworkInboundStats? = null

    // Accepts null, which clears the field; unlike the list setters elsewhere, there is no element
    // check here.
    fun inbound(inbound: AVNetworkInboundStats?): Builder {
      this.inbound = inbound
      return this
    }

    override fun build(): AVNetworkStatisticsEvent = AVNetworkStatisticsEvent(inbound,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AVNetworkStatisticsEvent> = object :
        ProtoAdapter<AVNetworkStatisticsEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      AVNetworkStatisticsEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.AVNetworkStatisticsEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null inbound contributes no bytes, so the size can be the unknown-bytes length alone.
      override fun encodedSize(value: AVNetworkStatisticsEvent): Int =
          value.unknownFields.size + AVNetworkInboundStats.ADAPTER.encodedSizeWithTag(1,
              value.inbound)

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: AVNetworkStatisticsEvent) {
        AVNetworkInboundStats.ADAPTER.encodeWithTag(writer, 1, value.inbound)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AVNetworkStatisticsEvent {
        // Stays null if tag 1 never appears, so a decoded message reports the field as absent.
        var inbound: AVNetworkInboundStats? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When tag 1 occurs more than once, each decode replaces the previous value, so the
            // last occurrence is the one kept.
            1 -> inbound = AVNetworkInboundStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AVNetworkStatisticsEvent(inbound = inbound,
            unknownFields = unknownFields)
      }

      // Redacts the nested stats only when present and always empties the unknown bytes.
      override fun redact(value: AVNetworkStatisticsEvent): AVNetworkStatisticsEvent =
          value.copy(
        inbound = value.inbound?.let(AVNetworkInboundStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
