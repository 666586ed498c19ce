/*
 * Holds five optional SSH connection strings as an immutable proto2 message and converts it to and
 * from protobuf wire bytes through the Wire library. The companion ADAPTER does the sizing,
 * encoding, decoding and redaction. Builder is the mutable way to assemble an instance, and both
 * newBuilder and copy carry every current value, unknown fields included, into a new object. Any
 * tag the decoder does not recognise is kept in unknownFields, so a decode followed by an encode
 * writes it back out.
 */
package com.avast.analytics.honeypots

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
 * Every field is nullable with a null default, so a tag absent from the input and a field never
 * set look the same; the WireField tags 1 to 5 must match the tags used in ADAPTER.
 */
class SSHParameters(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val client: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cipher: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val mac: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val compression: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SSHParameters, SSHParameters.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client = client
    builder.version = version
    builder.cipher = cipher
    builder.mac = mac
    builder.compression = compression
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared too, so a message decoded from input with an extra tag is not equal
   * to one built with the same five strings.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SSHParameters) return false
    if (unknownFields != other.unknownFields) return false
    if (client != other.client) return false
    if (version != other.version) return false
    if (cipher != other.cipher) return false
    if (mac != other.mac) return false
    if (compression != other.compression) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, and a null field adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (cipher?.hashCode() ?: 0)
      result = result * 37 + (mac?.hashCode() ?: 0)
      result = result * 37 + (compression?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client != null) result += """client=${sanitize(client)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (cipher != null) result += """cipher=${sanitize(cipher)}"""
    if (mac != null) result += """mac=${sanitize(mac)}"""
    if (compression != null) result += """compression=${sanitize(compression)}"""
    // With only client "x" and mac "y" set, the output is SSHParameters{client=x, mac=y}; with
    // nothing set it is SSHParameters{}. Null fields are left out rather than printed as null.
    return result.joinToString(prefix = "SSHParameters{", separator = ", ", postfix = "}")
  }

  fun copy(
    client: String? = this.client,
    version: String? = this.version,
    cipher: String? = this.cipher,
    mac: String? = this.mac,
    compression: String? = this.compression,
    unknownFields: ByteString = this.unknownFields
  ): SSHParameters = SSHParameters(client, version, cipher, mac, compression, unknownFields)

  /**
   * Setters return the builder for chaining; build takes the current values plus any bytes passed
   * to addUnknownFields.
   */
  class Builder : Message.Builder<SSHParameters, Builder>() {
    @JvmField
    var client: String? = null

    @JvmField
    var version: String? = null

    @JvmField
    var cipher: String? = null

    @JvmField
    var mac: String? = null

    @JvmField
    var compression: String? = null

    fun client(client: String?): Builder {
      this.client = client
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun cipher(cipher: String?): Builder {
      this.cipher = cipher
      return this
    }

    fun mac(mac: String?): Builder {
      this.mac = mac
      return this
    }

    fun compression(compression: String?): Builder {
      this.compression = compression
      return this
    }

    override fun build(): SSHParameters =
        SSHParameters(client, version, cipher, mac, compression, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SSHParameters> = object : ProtoAdapter<SSHParameters>(
      FieldEncoding.LENGTH_DELIMITED, 
      SSHParameters::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.SSHParameters", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: SSHParameters): Int {
        var size = value.unknownFields.size
        // A null field adds 0 bytes. A client of "ab" costs 4 bytes: one key byte for tag 1, one
        // length byte and two data bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.client)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cipher)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mac)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.compression)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SSHParameters) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cipher)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mac)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.compression)
        // Unknown bytes are written after all known fields, so re-encoding a decoded message can
        // reorder fields relative to the original input while keeping their contents.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SSHParameters {
        var client: String? = null
        var version: String? = null
        var cipher: String? = null
        var mac: String? = null
        var compression: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value overwrites the earlier one.
            1 -> client = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            3 -> cipher = ProtoAdapter.STRING.decode(reader)
            4 -> mac = ProtoAdapter.STRING.decode(reader)
            5 -> compression = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SSHParameters(
          client = client,
          version = version,
          cipher = cipher,
          mac = mac,
          compression = compression,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so all five strings are kept and only the unknown fields
      // are dropped.
      override fun redact(value: SSHParameters): SSHParameters = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
