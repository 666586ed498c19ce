/*
 * Defines a batch of APK reputation queries as a proto2 Wire message. It holds an optional
 * Protocol enum value, a repeated list of ApkReputationRequest messages and an optional 64-bit
 * last_request_latency. It has the same shape as the single request: an immutable value, a Builder
 * reached through newBuilder and build, copy, and a companion ADAPTER. Each nested request is
 * sized, encoded, decoded and redacted through ApkReputationRequest.ADAPTER, so that adapter's
 * unknown-field and redaction rules apply inside the batch. When decoding, a Protocol number the
 * enum does not define is kept as an unknown field instead of failing.
 */
package com.avast.filerep.apk.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

class ApkReputationRequestMulti(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.filerep.apk.proto.Protocol#ADAPTER"
  )
  @JvmField
  public val protocol: Protocol? = null,
  requests: List<ApkReputationRequest> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val last_request_latency: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkReputationRequestMulti, ApkReputationRequestMulti.Builder>(ADAPTER, unknownFields) {
  /**
   * Each request is its own length-delimited tag-2 entry on the wire. The stored list is derived
   * from the constructor argument through immutableCopyOf.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.filerep.apk.proto.ApkReputationRequest#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val requests: List<ApkReputationRequest> = immutableCopyOf("requests", requests)

  /**
   * Unknown bytes are carried over so a rebuilt message re-encodes the same unrecognised fields.
   * The requests list is passed as the same reference.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.protocol = protocol
    builder.requests = requests
    builder.last_request_latency = last_request_latency
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApkReputationRequestMulti) return false
    if (unknownFields != other.unknownFields) return false
    if (protocol != other.protocol) return false
    // Lists are equal only when they hold equal requests in the same order.
    if (requests != other.requests) return false
    if (last_request_latency != other.last_request_latency) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the Message field, where 0 means not yet computed. For example,
    // unknown hash u, protocol hash p, list hash r and latency hash l give ((u*37+p)*37+r)*37+l,
    // with null adding 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (protocol?.hashCode() ?: 0)
      result = result * 37 + requests.hashCode()
      result = result * 37 + (last_request_latency?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (protocol != null) result += """protocol=$protocol"""
    // An empty requests list is skipped like a null field, so an empty batch prints as
    // ApkReputationRequestMulti{}.
    if (requests.isNotEmpty()) result += """requests=$requests"""
    if (last_request_latency != null) result += """last_request_latency=$last_request_latency"""
    return result.joinToString(prefix = "ApkReputationRequestMulti{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    protocol: Protocol? = this.protocol,
    requests: List<ApkReputationRequest> = this.requests,
    last_request_latency: Long? = this.last_request_latency,
    unknownFields: ByteString = this.unknownFields
  ): ApkReputationRequestMulti = ApkReputationRequestMulti(protocol, requests, last_request_latency,
      unknownFields)

  public class Builder : Message.Builder<ApkReputationRequestMulti, Builder>() {
    @JvmField
    public var protocol: Protocol? = null

    @JvmField
    public var requests: List<ApkReputationRequest> = emptyList()

    @JvmField
    public var last_request_latency: Long? = null

    public fun protocol(protocol: Protocol?): Builder {
      this.protocol = protocol
      return this
    }

    public fun requests(requests: List<ApkReputationRequest>): Builder {
      // Rejects a list that contains null. The public requests field can still be assigned
      // directly without this check.
      checkElementsNotNull(requests)
      this.requests = requests
      return this
    }

    public fun last_request_latency(last_request_latency: Long?): Builder {
      this.last_request_latency = last_request_latency
      return this
    }

    public override fun build(): ApkReputationRequestMulti = ApkReputationRequestMulti(
      protocol = protocol,
      requests = requests,
      last_request_latency = last_request_latency,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApkReputationRequestMulti> = object :
        ProtoAdapter<ApkReputationRequestMulti>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApkReputationRequestMulti::class, 
      "type.googleapis.com/com.avast.filerep.apk.proto.ApkReputationRequestMulti", 
      PROTO_2, 
      null
    ) {
      // This must stay in step with encode. A null protocol or latency adds no bytes, and n
      // requests add n tag-and-length-prefixed entries, each sized by
      // ApkReputationRequest.ADAPTER.
      public override fun encodedSize(value: ApkReputationRequestMulti): Int =
          Protocol.ADAPTER.encodedSizeWithTag(1, value.protocol) +
          ApkReputationRequest.ADAPTER.asRepeated().encodedSizeWithTag(2, value.requests) +
          ProtoAdapter.INT64.encodedSizeWithTag(3, value.last_request_latency) +
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter, value: ApkReputationRequestMulti) {
        Protocol.ADAPTER.encodeWithTag(writer, 1, value.protocol)
        ApkReputationRequest.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.requests)
        // INT64 is a plain varint, so a negative latency takes the full ten-byte encoding.
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_request_latency)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ApkReputationRequestMulti {
        var protocol: Protocol? = null
        val requests = mutableListOf<ApkReputationRequest>()
        var last_request_latency: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that Protocol lacks does not fail the decode. It is recorded under
            // tag 1 as a VARINT unknown field, and protocol keeps its earlier value, or null if
            // there is none. For example, an undefined 99 lands in unknownFields and is written
            // back as tag 1 after the known fields.
            1 -> try {
              protocol = Protocol.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Requests are appended in wire order, while a later tag 1 or tag 3 overwrites an
            // earlier value.
            2 -> requests.add(ApkReputationRequest.ADAPTER.decode(reader))
            3 -> last_request_latency = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApkReputationRequestMulti(
          protocol = protocol,
          requests = requests,
          last_request_latency = last_request_latency,
          unknownFields = unknownFields
        )
      }

      // protocol and last_request_latency are kept. Each request is redacted by its adapter, which
      // clears its own unknown bytes and redacts its nested messages, and this message's unknown
      // bytes are dropped.
      public override fun redact(value: ApkReputationRequestMulti): ApkReputationRequestMulti =
          value.copy(
        requests = value.requests.redactElements(ApkReputationRequest.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
