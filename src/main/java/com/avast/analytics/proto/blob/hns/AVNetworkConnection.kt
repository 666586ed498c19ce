/*
 * Holds one network connection record as an immutable proto2 message and converts it to and from
 * the protobuf wire format with Wire. All eleven fields are nullable, and null means "not set".
 * ADAPTER in the companion object does all encoding, sizing, decoding and redaction, and the
 * Builder from newBuilder() rebuilds an equal message through build(). Bytes for tags the class
 * does not declare are kept in unknownFields. They are preserved through decode, newBuilder/build,
 * copy and re-encode, so a round trip does not lose fields that only a newer schema knows.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property maps to the proto tag in its WireField annotation, and tag 3 is not declared.
 * Uint32 and uint64 values are held in signed Int and Long, so wire values above the signed
 * maximum appear negative. For example, uint32 4294967295 is read as -1. unknownFields defaults to
 * empty for messages built in code.
 */
class AVNetworkConnection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val transport_protocol: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source_ip: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val destination_ip: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val destination_port: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val first_timestamp_ms: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val last_timestamp_ms: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val packet_count: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_open_port: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_mirai: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_ddos: Boolean? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_public: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AVNetworkConnection, AVNetworkConnection.Builder>(ADAPTER, unknownFields) {
  // Copies every field and then the retained unknown-field bytes into a fresh Builder, so calling
  // build() on it without changes gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.transport_protocol = transport_protocol
    builder.source_ip = source_ip
    builder.destination_ip = destination_ip
    builder.destination_port = destination_port
    builder.first_timestamp_ms = first_timestamp_ms
    builder.last_timestamp_ms = last_timestamp_ms
    builder.packet_count = packet_count
    builder.is_open_port = is_open_port
    builder.is_mirai = is_mirai
    builder.is_ddos = is_ddos
    builder.is_public = is_public
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if their unknown-field bytes also match. A message that was
  // decoded with extra tags is therefore not equal to one with the same declared fields built in
  // code.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AVNetworkConnection) return false
    if (unknownFields != other.unknownFields) return false
    if (transport_protocol != other.transport_protocol) return false
    if (source_ip != other.source_ip) return false
    if (destination_ip != other.destination_ip) return false
    if (destination_port != other.destination_port) return false
    if (first_timestamp_ms != other.first_timestamp_ms) return false
    if (last_timestamp_ms != other.last_timestamp_ms) return false
    if (packet_count != other.packet_count) return false
    if (is_open_port != other.is_open_port) return false
    if (is_mirai != other.is_mirai) return false
    if (is_ddos != other.is_ddos) return false
    if (is_public != other.is_public) return false
    return true
  }

  // The hash is cached in the inherited hashCode field, and 0 means "not computed yet". If the
  // computed hash really is 0, it is computed again on every call, with the same result. Each
  // field folds in as result * 37 + hash, and null fields add 0, so changing the field order here
  // changes every hash.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (transport_protocol?.hashCode() ?: 0)
      result = result * 37 + (source_ip?.hashCode() ?: 0)
      result = result * 37 + (destination_ip?.hashCode() ?: 0)
      result = result * 37 + (destination_port?.hashCode() ?: 0)
      result = result * 37 + (first_timestamp_ms?.hashCode() ?: 0)
      result = result * 37 + (last_timestamp_ms?.hashCode() ?: 0)
      result = result * 37 + (packet_count?.hashCode() ?: 0)
      result = result * 37 + (is_open_port?.hashCode() ?: 0)
      result = result * 37 + (is_mirai?.hashCode() ?: 0)
      result = result * 37 + (is_ddos?.hashCode() ?: 0)
      result = result * 37 + (is_public?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields in declaration order. With only transport_protocol = 6 set, it
  // gives "AVNetworkConnection{transport_protocol=6}". The two strings pass through sanitize so
  // that separators inside them stay readable. Unknown fields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (transport_protocol != null) result += """transport_protocol=$transport_protocol"""
    if (source_ip != null) result += """source_ip=${sanitize(source_ip)}"""
    if (destination_ip != null) result += """destination_ip=${sanitize(destination_ip)}"""
    if (destination_port != null) result += """destination_port=$destination_port"""
    if (first_timestamp_ms != null) result += """first_timestamp_ms=$first_timestamp_ms"""
    if (last_timestamp_ms != null) result += """last_timestamp_ms=$last_timestamp_ms"""
    if (packet_count != null) result += """packet_count=$packet_count"""
    if (is_open_port != null) result += """is_open_port=$is_open_port"""
    if (is_mirai != null) result += """is_mirai=$is_mirai"""
    if (is_ddos != null) result += """is_ddos=$is_ddos"""
    if (is_public != null) result += """is_public=$is_public"""
    return result.joinToString(prefix = "AVNetworkConnection{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only what they change. Passing
  // null explicitly clears a field.
  fun copy(
    transport_protocol: Int? = this.transport_protocol,
    source_ip: String? = this.source_ip,
    destination_ip: String? = this.destination_ip,
    destination_port: Int? = this.destination_port,
    first_timestamp_ms: Long? = this.first_timestamp_ms,
    last_timestamp_ms: Long? = this.last_timestamp_ms,
    packet_count: Long? = this.packet_count,
    is_open_port: Boolean? = this.is_open_port,
    is_mirai: Boolean? = this.is_mirai,
    is_ddos: Boolean? = this.is_ddos,
    is_public: Boolean? = this.is_public,
    unknownFields: ByteString = this.unknownFields
  ): AVNetworkConnection = AVNetworkConnection(transport_protocol, source_ip, destination_ip,
      destination_port, first_timestamp_ms, last_timestamp_ms, packet_count, is_open_port, is_mirai,
      is_ddos, is_public, unknownFields)

  // Mutable counterpart used by newBuilder(). Its fields start as null, and unknown fields come
  // only from addUnknownFields, which newBuilder calls.
  class Builder : Message.Builder<AVNetworkConnection, Builder>() {
    @JvmField
    var transport_protocol: Int? = null

    @JvmField
    var source_ip: String? = null

    @JvmField
    var destination_ip: String? = null

    @JvmField
    var destination_port: Int? = null

    @JvmField
    var first_timestamp_ms: Long? = null

    @JvmField
    var last_timestamp_ms: Long? = null

    @JvmField
    var packet_count: Long? = null

    @JvmField
    var is_open_port: Boolean? = null

    @JvmField
    var is_mirai: Boolean? = null

    @JvmField
    var is_ddos: Boolean? = null

    @JvmField
    var is_public: Boolean? = null

    // Each setter stores the value, or clears it when given null, and returns the same Builder so
    // calls can be chained before build().
    fun transport_protocol(transport_protocol: Int?): Builder {
      this.transport_protocol = transport_protocol
      return this
    }

    fun source_ip(source_ip: String?): Builder {
      this.source_ip = source_ip
      return this
    }

    fun destination_ip(destination_ip: String?): Builder {
      this.destination_ip = destination_ip
      return this
    }

    fun destination_port(destination_port: Int?): Builder {
      this.destination_port = destination_port
      return this
    }

    fun first_timestamp_ms(first_timestamp_ms: Long?): Builder {
      this.first_timestamp_ms = first_timestamp_ms
      return this
    }

    fun last_timestamp_ms(last_timestamp_ms: Long?): Builder {
      this.last_timestamp_ms = last_timestamp_ms
      return this
    }

    fun packet_count(packet_count: Long?): Builder {
      this.packet_count = packet_count
      return this
    }

    fun is_open_port(is_open_port: Boolean?): Builder {
      this.is_open_port = is_open_port
      return this
    }

    fun is_mirai(is_mirai: Boolean?): Builder {
      this.is_mirai = is_mirai
      return this
    }

    fun is_ddos(is_ddos: Boolean?): Builder {
      this.is_ddos = is_ddos
      return this
    }

    fun is_public(is_public: Boolean?): Builder {
      this.is_public = is_public
      return this
    }

    // Performs no validation, because every field is optional. buildUnknownFields() supplies
    // whatever bytes were added through addUnknownFields.
    override fun build(): AVNetworkConnection = AVNetworkConnection(
        transport_protocol = transport_protocol,
        source_ip = source_ip,
        destination_ip = destination_ip,
        destination_port = destination_port,
        first_timestamp_ms = first_timestamp_ms,
        last_timestamp_ms = last_timestamp_ms,
        packet_count = packet_count,
        is_open_port = is_open_port,
        is_mirai = is_mirai,
        is_ddos = is_ddos,
        is_public = is_public,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is how this message is framed when it is nested inside another message. The
     * type URL and PROTO_2 syntax identify it to Wire for Any packing and for field-presence
     * rules.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AVNetworkConnection> = object : ProtoAdapter<AVNetworkConnection>(
      FieldEncoding.LENGTH_DELIMITED, 
      AVNetworkConnection::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.AVNetworkConnection",
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes that encode writes, with the same tags and adapters. Null
      // fields add 0. For example, transport_protocol = 6 costs 2 bytes (a 1-byte key and a 1-byte
      // varint), and is_public = true at tag 12 also costs 2. A field added to encode but not here
      // would make the stated length wrong.
      override fun encodedSize(value: AVNetworkConnection): Int {
        var size = value.unknownFields.size
        size += UINT32.encodedSizeWithTag(1, value.transport_protocol)
        size += STRING.encodedSizeWithTag(2, value.source_ip)
        size += STRING.encodedSizeWithTag(4, value.destination_ip)
        size += UINT32.encodedSizeWithTag(5, value.destination_port)
        size += INT64.encodedSizeWithTag(6, value.first_timestamp_ms)
        size += INT64.encodedSizeWithTag(7, value.last_timestamp_ms)
        size += UINT64.encodedSizeWithTag(8, value.packet_count)
        size += BOOL.encodedSizeWithTag(9, value.is_open_port)
        size += BOOL.encodedSizeWithTag(10, value.is_mirai)
        size += BOOL.encodedSizeWithTag(11, value.is_ddos)
        size += BOOL.encodedSizeWithTag(12, value.is_public)
        return size
      }

      // Writes the declared fields in ascending tag order, and encodeWithTag skips nulls. The
      // retained unknown bytes go last, as they were read. This means a re-encoded message can
      // order those tags differently from the original input, while keeping the same content.
      override fun encode(writer: ProtoWriter, value: AVNetworkConnection) {
        UINT32.encodeWithTag(writer, 1, value.transport_protocol)
        STRING.encodeWithTag(writer, 2, value.source_ip)
        STRING.encodeWithTag(writer, 4, value.destination_ip)
        UINT32.encodeWithTag(writer, 5, value.destination_port)
        INT64.encodeWithTag(writer, 6, value.first_timestamp_ms)
        INT64.encodeWithTag(writer, 7, value.last_timestamp_ms)
        UINT64.encodeWithTag(writer, 8, value.packet_count)
        BOOL.encodeWithTag(writer, 9, value.is_open_port)
        BOOL.encodeWithTag(writer, 10, value.is_mirai)
        BOOL.encodeWithTag(writer, 11, value.is_ddos)
        BOOL.encodeWithTag(writer, 12, value.is_public)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null, so a tag missing from the input stays unset rather than taking
      // a proto default.
      override fun decode(reader: ProtoReader): AVNetworkConnection {
        var transport_protocol: Int? = null
        var source_ip: String? = null
        var destination_ip: String? = null
        var destination_port: Int? = null
        var first_timestamp_ms: Long? = null
        var last_timestamp_ms: Long? = null
        var packet_count: Long? = null
        var is_open_port: Boolean? = null
        var is_mirai: Boolean? = null
        var is_ddos: Boolean? = null
        var is_public: Boolean? = null
        // forEachTag consumes the message tag by tag and returns the bytes collected by
        // readUnknownField. That return value becomes the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins. Tag 3 and
            // any other undeclared tag fall through to readUnknownField and are kept rather than
            // dropped.
            1 -> transport_protocol = UINT32.decode(reader)
            2 -> source_ip = STRING.decode(reader)
            4 -> destination_ip = STRING.decode(reader)
            5 -> destination_port = UINT32.decode(reader)
            6 -> first_timestamp_ms = INT64.decode(reader)
            7 -> last_timestamp_ms = INT64.decode(reader)
            // Counts above Long.MAX_VALUE cannot be represented as positive values and arrive as
            // negative Longs.
            8 -> packet_count = UINT64.decode(reader)
            9 -> is_open_port = BOOL.decode(reader)
            10 -> is_mirai = BOOL.decode(reader)
            11 -> is_ddos = BOOL.decode(reader)
            12 -> is_public = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AVNetworkConnection(
          transport_protocol = transport_protocol,
          source_ip = source_ip,
          destination_ip = destination_ip,
          destination_port = destination_port,
          first_timestamp_ms = first_timestamp_ms,
          last_timestamp_ms = last_timestamp_ms,
          packet_count = packet_count,
          is_open_port = is_open_port,
          is_mirai = is_mirai,
          is_ddos = is_ddos,
          is_public = is_public,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown-field bytes. None of the declared fields is treated as sensitive
      // here, so IPs, ports, timestamps and flags all pass through unchanged.
      override fun redact(value: AVNetworkConnection): AVNetworkConnection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
