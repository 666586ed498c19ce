/*
 * Carries the counts request_packets, sent_packets, received_packets and response_packets, plus a
 * list of ProbeError entries, as an immutable proto2 message. The companion ADAPTER moves it
 * between Kotlin objects and the protobuf wire format. Builder gathers values and build() creates
 * the message, while newBuilder() and copy() start from an existing one. Each list entry is
 * encoded and decoded by ProbeError.ADAPTER, so nested errors keep their own unknown bytes. Tags
 * this message does not know go into its own unknownFields and are written back on encode.
 */
package com.avast.analytics.proto.blob.packetresponder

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
import okio.ByteString

/**
 * The error argument is not stored directly; it is copied into the error property below, and an
 * empty list is the default when there are no errors.
 */
class ProbeExchange(
  error: List<ProbeError> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val request_packets: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val sent_packets: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val received_packets: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val response_packets: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProbeExchange, ProbeExchange.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.packetresponder.ProbeError#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf copies the list into an immutable one, so later changes to the caller's or a
   * builder's list do not reach this message, and it rejects null elements.
   */
  @JvmField
  val error: List<ProbeError> = immutableCopyOf("error", error)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.error = error
    builder.request_packets = request_packets
    builder.sent_packets = sent_packets
    builder.received_packets = received_packets
    builder.response_packets = response_packets
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProbeExchange) return false
    if (unknownFields != other.unknownFields) return false
    // Lists compare element by element in order, so the same errors in a different order make the
    // messages unequal.
    if (error != other.error) return false
    if (request_packets != other.request_packets) return false
    if (sent_packets != other.sent_packets) return false
    if (received_packets != other.received_packets) return false
    if (response_packets != other.response_packets) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list's hashCode folds in each ProbeError's hash in order, so reordering the errors
      // changes the result; null counts add 0.
      result = result * 37 + error.hashCode()
      result = result * 37 + (request_packets?.hashCode() ?: 0)
      result = result * 37 + (sent_packets?.hashCode() ?: 0)
      result = result * 37 + (received_packets?.hashCode() ?: 0)
      result = result * 37 + (response_packets?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty error list is left out, so a message with only sent_packets 3 prints as
    // ProbeExchange{sent_packets=3}.
    if (error.isNotEmpty()) result += """error=$error"""
    if (request_packets != null) result += """request_packets=$request_packets"""
    if (sent_packets != null) result += """sent_packets=$sent_packets"""
    if (received_packets != null) result += """received_packets=$received_packets"""
    if (response_packets != null) result += """response_packets=$response_packets"""
    return result.joinToString(prefix = "ProbeExchange{", separator = ", ", postfix = "}")
  }

  public fun copy(
    error: List<ProbeError> = this.error,
    request_packets: Int? = this.request_packets,
    sent_packets: Int? = this.sent_packets,
    received_packets: Int? = this.received_packets,
    response_packets: Int? = this.response_packets,
    unknownFields: ByteString = this.unknownFields
  ): ProbeExchange = ProbeExchange(error, request_packets, sent_packets, received_packets,
      response_packets, unknownFields)

  public class Builder : Message.Builder<ProbeExchange, Builder>() {
    @JvmField
    public var error: List<ProbeError> = emptyList()

    @JvmField
    public var request_packets: Int? = null

    @JvmField
    public var sent_packets: Int? = null

    @JvmField
    public var received_packets: Int? = null

    @JvmField
    public var response_packets: Int? = null

    public fun error(error: List<ProbeError>): Builder = apply {
      // This throws on a null element at set time rather than waiting for build(). The list itself
      // is stored as given and is only copied when build() runs the constructor.
      checkElementsNotNull(error)
      this.error = error
    }

    public fun request_packets(request_packets: Int?): Builder = apply {
      this.request_packets = request_packets
    }

    public fun sent_packets(sent_packets: Int?): Builder = apply {
      this.sent_packets = sent_packets
    }

    public fun received_packets(received_packets: Int?): Builder = apply {
      this.received_packets = received_packets
    }

    public fun response_packets(response_packets: Int?): Builder = apply {
      this.response_packets = response_packets
    }

    // Each build() makes a fresh immutable copy of the builder's error list, so one builder can
    // produce several messages that do not share that list.
    public override fun build(): ProbeExchange = ProbeExchange(
      error = error,
      request_packets = request_packets,
      sent_packets = sent_packets,
      received_packets = received_packets,
      response_packets = response_packets,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProbeExchange> = object : ProtoAdapter<ProbeExchange>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProbeExchange::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.packetresponder.ProbeExchange", 
      Syntax.PROTO_2, 
      null
    ) {
      // The repeated adapter counts one tag and one length-prefixed ProbeError per element. Two
      // errors therefore count tag 1 twice, and an empty list adds nothing.
      public override fun encodedSize(`value`: ProbeExchange): Int = ProbeError.ADAPTER.asRepeated().encodedSizeWithTag(1,
          value.error) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.request_packets) +
          ProtoAdapter.INT32.encodedSizeWithTag(3, value.sent_packets) +
          ProtoAdapter.INT32.encodedSizeWithTag(4, value.received_packets) +
          ProtoAdapter.INT32.encodedSizeWithTag(5, value.response_packets) +
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: ProbeExchange): Unit {
        // Errors are written first, one tag 1 record per element in list order. Tags 2 to 5
        // follow, skipping nulls, and the unknown bytes come last.
        ProbeError.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.error)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.request_packets)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sent_packets)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.received_packets)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.response_packets)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ProbeExchange {
        val error = mutableListOf<ProbeError>()
        var request_packets: Int? = null
        var sent_packets: Int? = null
        var received_packets: Int? = null
        var response_packets: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag 1 record appends another error, so the decoded list keeps wire order. An
            // error with an unmappable code still decodes, with that code kept in its own unknown
            // bytes.
            1 -> error.add(ProbeError.ADAPTER.decode(reader))
            // Scalar counts keep the last value seen: a tag 2 of 4 followed by a tag 2 of 6
            // decodes as request_packets 6.
            2 -> request_packets = ProtoAdapter.INT32.decode(reader)
            3 -> sent_packets = ProtoAdapter.INT32.decode(reader)
            4 -> received_packets = ProtoAdapter.INT32.decode(reader)
            5 -> response_packets = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProbeExchange(
          error = error,
          request_packets = request_packets,
          sent_packets = sent_packets,
          received_packets = received_packets,
          response_packets = response_packets,
          unknownFields = unknownFields
        )
      }

      // Each nested error goes through ProbeError.ADAPTER's redact, which drops its unknown bytes,
      // and this message's unknown bytes are cleared too. The counts are unchanged.
      public override fun redact(`value`: ProbeExchange): ProbeExchange = value.copy(
        error = value.error.redactElements(ProbeError.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
