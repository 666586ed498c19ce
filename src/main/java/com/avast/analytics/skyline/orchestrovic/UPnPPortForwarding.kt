/*
 * Holds one UPnP port-mapping record as an immutable proto2 message of eight optional fields, each
 * null when absent, and converts it to and from the protobuf wire format. The companion ADAPTER is
 * the only path to bytes: decode reads tags into locals and builds the object, while encode and
 * encodedSize walk tags 1 to 8 in the same order and then append any preserved unknown bytes.
 * Builder is the mutable counterpart: newBuilder copies everything out and build copies it back.
 * The base Message caches the computed hash, and any tags the reader didn't recognise travel in
 * unknownFields through decode, copy, builder and encode.
 */
package com.avast.analytics.skyline.orchestrovic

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
 * Every property is optional and defaults to null; Wire's encodeWithTag writes nothing for a null
 * value, so an unset field costs no bytes and decodes back to null.
 */
class UPnPPortForwarding(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val mapping_description: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val external_ip: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val external_port: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val internal_ip: ByteString? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val internal_port: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.skyline.orchestrovic.L4Proto#ADAPTER",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val protocol: L4Proto? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val lease_duration: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val enabled: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UPnPPortForwarding, UPnPPortForwarding.Builder>(ADAPTER, unknownFields) {
  // Copies unknownFields as well as the eight known fields, so newBuilder().build() gives a
  // message equal to this one, bytes it didn't understand included.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mapping_description = mapping_description
    builder.external_ip = external_ip
    builder.external_port = external_port
    builder.internal_ip = internal_ip
    builder.internal_port = internal_port
    builder.protocol = protocol
    builder.lease_duration = lease_duration
    builder.enabled = enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part in equality, so two messages with identical known fields but
  // different unrecognised bytes compare unequal; this agrees with hashCode, which mixes them in
  // too.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UPnPPortForwarding) return false
    if (unknownFields != other.unknownFields) return false
    if (mapping_description != other.mapping_description) return false
    if (external_ip != other.external_ip) return false
    if (external_port != other.external_port) return false
    if (internal_ip != other.internal_ip) return false
    if (internal_port != other.internal_port) return false
    if (protocol != other.protocol) return false
    if (lease_duration != other.lease_duration) return false
    if (enabled != other.enabled) return false
    return true
  }

  // The hash is cached in the base class with 0 meaning not yet computed; a message whose hash
  // really comes out as 0 is simply recomputed on each call, which stays correct. Each step
  // multiplies by 37 before adding the next field, and a null field adds 0, so field order matters
  // to the result.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (mapping_description?.hashCode() ?: 0)
      result = result * 37 + (external_ip?.hashCode() ?: 0)
      result = result * 37 + (external_port?.hashCode() ?: 0)
      result = result * 37 + (internal_ip?.hashCode() ?: 0)
      result = result * 37 + (internal_port?.hashCode() ?: 0)
      result = result * 37 + (protocol?.hashCode() ?: 0)
      result = result * 37 + (lease_duration?.hashCode() ?: 0)
      result = result * 37 + (enabled?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields are listed and unknown fields are never shown. For example, a message
  // with just external_port = 8080 and enabled = true prints as
  // UPnPPortForwarding{external_port=8080, enabled=true}. The description string goes through
  // sanitize first.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (mapping_description != null) result += """mapping_description=${sanitize(mapping_description)}"""
    if (external_ip != null) result += """external_ip=$external_ip"""
    if (external_port != null) result += """external_port=$external_port"""
    if (internal_ip != null) result += """internal_ip=$internal_ip"""
    if (internal_port != null) result += """internal_port=$internal_port"""
    if (protocol != null) result += """protocol=$protocol"""
    if (lease_duration != null) result += """lease_duration=$lease_duration"""
    if (enabled != null) result += """enabled=$enabled"""
    return result.joinToString(prefix = "UPnPPortForwarding{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, unknownFields included, so copy(enabled =
  // false) changes one field and keeps the rest; redact relies on this to clear only the unknown
  // bytes.
  fun copy(
    mapping_description: String? = this.mapping_description,
    external_ip: ByteString? = this.external_ip,
    external_port: Int? = this.external_port,
    internal_ip: ByteString? = this.internal_ip,
    internal_port: Int? = this.internal_port,
    protocol: L4Proto? = this.protocol,
    lease_duration: Int? = this.lease_duration,
    enabled: Boolean? = this.enabled,
    unknownFields: ByteString = this.unknownFields
  ): UPnPPortForwarding = UPnPPortForwarding(mapping_description, external_ip, external_port,
      internal_ip, internal_port, protocol, lease_duration, enabled, unknownFields)

  // No field is required, so build never fails for a missing value; the setters return the builder
  // so calls can be chained.
  class Builder : Message.Builder<UPnPPortForwarding, Builder>() {
    @JvmField
    var mapping_description: String? = null

    @JvmField
    var external_ip: ByteString? = null

    @JvmField
    var external_port: Int? = null

    @JvmField
    var internal_ip: ByteString? = null

    @JvmField
    var internal_port: Int? = null

    @JvmField
    var protocol: L4Proto? = null

    @JvmField
    var lease_duration: Int? = null

    @JvmField
    var enabled: Boolean? = null

    fun mapping_description(mapping_description: String?): Builder {
      this.mapping_description = mapping_description
      return this
    }

    fun external_ip(external_ip: ByteString?): Builder {
      this.external_ip = external_ip
      return this
    }

    fun external_port(external_port: Int?): Builder {
      this.external_port = external_port
      return this
    }

    fun internal_ip(internal_ip: ByteString?): Builder {
      this.internal_ip = internal_ip
      return this
    }

    fun internal_port(internal_port: Int?): Builder {
      this.internal_port = internal_port
      return this
    }

    fun protocol(protocol: L4Proto?): Builder {
      this.protocol = protocol
      return this
    }

    fun lease_duration(lease_duration: Int?): Builder {
      this.lease_duration = lease_duration
      return this
    }

    fun enabled(enabled: Boolean?): Builder {
      this.enabled = enabled
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
    // newBuilder copied over.
    override fun build(): UPnPPortForwarding = UPnPPortForwarding(
      mapping_description = mapping_description,
      external_ip = external_ip,
      external_port = external_port,
      internal_ip = internal_ip,
      internal_port = internal_port,
      protocol = protocol,
      lease_duration = lease_duration,
      enabled = enabled,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter encodes the message as a length-delimited proto2 value under the shown type URL,
     * and the generated code goes through it for every encode, decode and redact.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UPnPPortForwarding> = object : ProtoAdapter<UPnPPortForwarding>(
      FieldEncoding.LENGTH_DELIMITED, 
      UPnPPortForwarding::class, 
      "type.googleapis.com/UPnPPortForwarding", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree byte for byte with encode, since the writer sizes nested messages from it.
      // Null fields add 0. For example, external_port = 80 alone is 2 bytes: the key (3 shl 3,
      // varint wire type) = 24 fits one byte and 80 fits one varint byte. A negative INT32 port or
      // duration is sign-extended and takes ten bytes.
      override fun encodedSize(value: UPnPPortForwarding): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mapping_description)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.external_ip)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.external_port)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.internal_ip)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.internal_port)
        size += L4Proto.ADAPTER.encodedSizeWithTag(6, value.protocol)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.lease_duration)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.enabled)
        return size
      }

      // Known fields are written in tag order and the preserved unknown bytes go last, so
      // re-encoding a decoded message may reorder fields relative to the input while keeping their
      // content.
      override fun encode(writer: ProtoWriter, value: UPnPPortForwarding) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mapping_description)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.external_ip)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.external_port)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.internal_ip)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.internal_port)
        L4Proto.ADAPTER.encodeWithTag(writer, 6, value.protocol)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.lease_duration)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.enabled)
        writer.writeBytes(value.unknownFields)
      }

      // Tags left out of the input leave their local at null. If a tag repeats, each assignment
      // overwrites the last, so the final occurrence wins. forEachTag collects every byte skipped
      // by readUnknownField and returns it as unknownFields.
      override fun decode(reader: ProtoReader): UPnPPortForwarding {
        var mapping_description: String? = null
        var external_ip: ByteString? = null
        var external_port: Int? = null
        var internal_ip: ByteString? = null
        var internal_port: Int? = null
        var protocol: L4Proto? = null
        var lease_duration: Int? = null
        var enabled: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mapping_description = ProtoAdapter.STRING.decode(reader)
            2 -> external_ip = ProtoAdapter.BYTES.decode(reader)
            3 -> external_port = ProtoAdapter.INT32.decode(reader)
            4 -> internal_ip = ProtoAdapter.BYTES.decode(reader)
            5 -> internal_port = ProtoAdapter.INT32.decode(reader)
            // A number with no matching L4Proto constant is not dropped: it is stored as an
            // unknown varint under tag 6, so it is written again on encode, while protocol stays
            // null or keeps an earlier valid value.
            6 -> try {
              protocol = L4Proto.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> lease_duration = ProtoAdapter.INT32.decode(reader)
            8 -> enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UPnPPortForwarding(
          mapping_description = mapping_description,
          external_ip = external_ip,
          external_port = external_port,
          internal_ip = internal_ip,
          internal_port = internal_port,
          protocol = protocol,
          lease_duration = lease_duration,
          enabled = enabled,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so every known value is kept and only the unknown bytes are
      // cleared.
      override fun redact(value: UPnPPortForwarding): UPnPPortForwarding = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the message class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
