/*
 * Represents a protobuf record of one network connection, made up of a server hostname, address
 * bytes, an interface type, latency, an error code, packet loss and a numeric interface type, and
 * moves it to and from the wire format through the companion ADAPTER. Decode collects values per
 * tag into local variables and builds one immutable instance. Encode and encodedSize both go
 * through tags 1 to 7 in the same order and then append the retained unknown bytes. Enum numbers
 * that NetworkInterfaceType cannot map are kept as unknown fields instead of failing the decode.
 */
package com.avast.analytics.proto.blob.securedns.voting

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * All seven fields are optional and default to null. Null means the tag is absent on the wire,
 * which is distinct from a present zero such as latency 0 or error_code 0.
 */
class ConnectionInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val server_hostname: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val server_ip_address: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.securedns.voting.NetworkInterfaceType#ADAPTER"
  )
  @JvmField
  val network_type: NetworkInterfaceType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val latency: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val error_code: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val packet_loss: Double? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val iana_if_type: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ConnectionInfo, ConnectionInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Transfers all seven fields plus the unknown bytes, so building the returned builder unchanged
   * reproduces an equal message, including any enum values that were kept as unknown fields.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.server_hostname = server_hostname
    builder.server_ip_address = server_ip_address
    builder.network_type = network_type
    builder.latency = latency
    builder.error_code = error_code
    builder.packet_loss = packet_loss
    builder.iana_if_type = iana_if_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks the unknown bytes first, then each field in tag order. server_ip_address is an okio
   * ByteString, so it is compared by byte content rather than by reference.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectionInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (server_hostname != other.server_hostname) return false
    if (server_ip_address != other.server_ip_address) return false
    if (network_type != other.network_type) return false
    if (latency != other.latency) return false
    if (error_code != other.error_code) return false
    if (packet_loss != other.packet_loss) return false
    if (iana_if_type != other.iana_if_type) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. Each step
   * is result*37 plus the field's hash, or 0 for null, and Int overflow wraps silently. The Long
   * latency contributes Long.hashCode, which is its high and low 32 bits XORed, so latency 1
   * hashes to 1.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (server_hostname?.hashCode() ?: 0)
      result = result * 37 + (server_ip_address?.hashCode() ?: 0)
      result = result * 37 + (network_type?.hashCode() ?: 0)
      result = result * 37 + (latency?.hashCode() ?: 0)
      result = result * 37 + (error_code?.hashCode() ?: 0)
      result = result * 37 + (packet_loss?.hashCode() ?: 0)
      result = result * 37 + (iana_if_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * server_hostname passes through Wire's sanitize before it is embedded. Other non-null fields
   * print with their own toString, null fields are omitted, and unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (server_hostname != null) result += """server_hostname=${sanitize(server_hostname)}"""
    if (server_ip_address != null) result += """server_ip_address=$server_ip_address"""
    if (network_type != null) result += """network_type=$network_type"""
    if (latency != null) result += """latency=$latency"""
    if (error_code != null) result += """error_code=$error_code"""
    if (packet_loss != null) result += """packet_loss=$packet_loss"""
    if (iana_if_type != null) result += """iana_if_type=$iana_if_type"""
    return result.joinToString(prefix = "ConnectionInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters left out keep the current values. Passing null explicitly removes that field from
   * the copy, and the unknown bytes carry over unless they are replaced.
   */
  fun copy(
    server_hostname: String? = this.server_hostname,
    server_ip_address: ByteString? = this.server_ip_address,
    network_type: NetworkInterfaceType? = this.network_type,
    latency: Long? = this.latency,
    error_code: Int? = this.error_code,
    packet_loss: Double? = this.packet_loss,
    iana_if_type: Int? = this.iana_if_type,
    unknownFields: ByteString = this.unknownFields
  ): ConnectionInfo = ConnectionInfo(server_hostname, server_ip_address, network_type, latency,
      error_code, packet_loss, iana_if_type, unknownFields)

  /**
   * Mutable staging area whose public fields and chaining setters can be set in any order. Nothing
   * is validated before build(), so any combination of nulls is accepted.
   */
  class Builder : Message.Builder<ConnectionInfo, Builder>() {
    @JvmField
    var server_hostname: String? = null

    @JvmField
    var server_ip_address: ByteString? = null

    @JvmField
    var network_type: NetworkInterfaceType? = null

    @JvmField
    var latency: Long? = null

    @JvmField
    var error_code: Int? = null

    @JvmField
    var packet_loss: Double? = null

    @JvmField
    var iana_if_type: Int? = null

    fun server_hostname(server_hostname: String?) = apply { this.server_hostname =
        server_hostname }

    fun server_ip_address(server_ip_address: ByteString?) = apply { this.server_ip_address =
        server_ip_address }

    fun network_type(network_type: NetworkInterfaceType?) = apply { this.network_type =
        network_type }

    fun latency(latency: Long?) = apply { this.latency = latency }

    fun error_code(error_code: Int?) = apply { this.error_code = error_code }

    fun packet_loss(packet_loss: Double?) = apply { this.packet_loss = packet_loss }

    fun iana_if_type(iana_if_type: Int?) = apply { this.iana_if_type = iana_if_type }

    // Uses buildUnknownFields(), so bytes copied in by newBuilder or added through
    // addUnknownFields survive into the new message.
    override fun build(): ConnectionInfo = ConnectionInfo(
      server_hostname = server_hostname,
      server_ip_address = server_ip_address,
      network_type = network_type,
      latency = latency,
      error_code = error_code,
      packet_loss = packet_loss,
      iana_if_type = iana_if_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Declares a length-delimited proto2 message under the type URL shown, which is the name used
     * when the message is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ConnectionInfo> = object : ProtoAdapter<ConnectionInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConnectionInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.securedns.voting.ConnectionInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the bytes encode writes exactly. Present fields cost their tag key plus their
      // value: latency 100 takes 2 bytes, one key byte and one varint byte, while a negative
      // latency as INT64 takes 1+10 bytes. packet_loss is always 9 bytes, one key byte and eight
      // fixed bytes. UINT32 sizes a negative Int as its unsigned value, which is 1+5 bytes.
      override fun encodedSize(value: ConnectionInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.server_hostname)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.server_ip_address)
        size += NetworkInterfaceType.ADAPTER.encodedSizeWithTag(3, value.network_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.latency)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.error_code)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.packet_loss)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.iana_if_type)
        return size
      }

      // The field order here matches encodedSize, and the unknown bytes are written last, so a
      // value that went into unknown fields on decode is emitted again after the known fields.
      override fun encode(writer: ProtoWriter, value: ConnectionInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_hostname)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.server_ip_address)
        NetworkInterfaceType.ADAPTER.encodeWithTag(writer, 3, value.network_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.latency)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.error_code)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.packet_loss)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.iana_if_type)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null and stays null unless its tag appears. A tag that repeats in the
      // input keeps the last value read.
      override fun decode(reader: ProtoReader): ConnectionInfo {
        var server_hostname: String? = null
        var server_ip_address: ByteString? = null
        var network_type: NetworkInterfaceType? = null
        var latency: Long? = null
        var error_code: Int? = null
        var packet_loss: Double? = null
        var iana_if_type: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> server_hostname = ProtoAdapter.STRING.decode(reader)
            2 -> server_ip_address = ProtoAdapter.BYTES.decode(reader)
            // A number NetworkInterfaceType cannot map throws EnumConstantNotFoundException.
            // Catching it records the raw number as a varint unknown field under tag 3, so
            // network_type stays null but the value is written out again on re-encode.
            3 -> try {
              network_type = NetworkInterfaceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> latency = ProtoAdapter.INT64.decode(reader)
            // UINT32 values above Int.MAX_VALUE arrive as negative Ints, so 4294967295 on the wire
            // decodes to error_code -1. The same holds for iana_if_type.
            5 -> error_code = ProtoAdapter.UINT32.decode(reader)
            6 -> packet_loss = ProtoAdapter.DOUBLE.decode(reader)
            7 -> iana_if_type = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConnectionInfo(
          server_hostname = server_hostname,
          server_ip_address = server_ip_address,
          network_type = network_type,
          latency = latency,
          error_code = error_code,
          packet_loss = packet_loss,
          iana_if_type = iana_if_type,
          unknownFields = unknownFields
        )
      }

      // Keeps every declared field unchanged, hostname and address bytes included, and clears only
      // the unknown fields.
      override fun redact(value: ConnectionInfo): ConnectionInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
