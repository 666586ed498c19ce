/*
 * Models a proto2 message describing a VPN client: an optional build version string at tag 1, an
 * optional connection method enum at tag 2, and raw bytes for fields the decoder did not
 * recognise. Reading goes through ADAPTER.decode, which fills local variables tag by tag and then
 * builds one immutable instance. Writing goes through encode, whose byte count must agree with
 * encodedSize. The builder and copy both start from the current values, and the unknown bytes are
 * carried into equality, hashing and re-encoding.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class OpenVpnClient(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val build_version: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.vpn.analytics.client.proto.OpenVpnClientConnectionMethod#ADAPTER"
  )
  @JvmField
  val connection_method: OpenVpnClientConnectionMethod? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OpenVpnClient, OpenVpnClient.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.build_version = build_version
    builder.connection_method = connection_method
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenVpnClient) return false
    if (unknownFields != other.unknownFields) return false
    if (build_version != other.build_version) return false
    if (connection_method != other.connection_method) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed once and cached, but a result of zero counts as not cached and is
    // recomputed; each null field adds 0 before the next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (build_version?.hashCode() ?: 0)
      result = result * 37 + (connection_method?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The version string goes through sanitize before joining, while the enum prints by its
    // constant name.
    if (build_version != null) result += "build_version=${sanitize(build_version)}"
    if (connection_method != null) result += "connection_method=$connection_method"
    return result.joinToString(prefix = "OpenVpnClient{", separator = ", ", postfix = "}")
  }

  fun copy(
    build_version: String? = this.build_version,
    connection_method: OpenVpnClientConnectionMethod? = this.connection_method,
    unknownFields: ByteString = this.unknownFields
  ): OpenVpnClient = OpenVpnClient(build_version, connection_method, unknownFields)

  class Builder : Message.Builder<OpenVpnClient, Builder>() {
    @JvmField
    var build_version: String? = null

    @JvmField
    var connection_method: OpenVpnClientConnectionMethod? = null

    fun build_version(build_version: String?): Builder {
      this.build_version = build_version
      return this
    }

    fun connection_method(connection_method: OpenVpnClientConnectionMethod?): Builder {
      this.connection_method = connection_method
      return this
    }

    // buildUnknownFields collects any raw bytes added to the builder, such as those newBuilder
    // copies in.
    public override fun build(): OpenVpnClient = OpenVpnClient(
      build_version = build_version,
      connection_method = connection_method,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<OpenVpnClient> = object : ProtoAdapter<OpenVpnClient>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenVpnClient::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.OpenVpnClient", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: OpenVpnClient): Int {
        var size = value.unknownFields.size
        // For example, a version of "2.5" costs five bytes: one key byte, one length byte and
        // three UTF-8 bytes; Netsh at tag 2 costs two bytes, a key byte and the varint 4.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.build_version)
        size += OpenVpnClientConnectionMethod.ADAPTER.encodedSizeWithTag(2, value.connection_method)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: OpenVpnClient) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.build_version)
        OpenVpnClientConnectionMethod.ADAPTER.encodeWithTag(writer, 2, value.connection_method)
        // Unknown bytes go last, after both known fields.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OpenVpnClient {
        var build_version: String? = null
        var connection_method: OpenVpnClientConnectionMethod? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> build_version = ProtoAdapter.STRING.decode(reader)
            // A number with no matching constant makes the enum adapter throw; the catch stores
            // that number as an unknown varint at tag 2 and leaves connection_method null, so the
            // value is written back out on re-encode instead of being lost.
            2 -> try {
              connection_method =
                  OpenVpnClientConnectionMethod.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenVpnClient(
          build_version = build_version,
          connection_method = connection_method,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes; both known fields survive because neither is
      // marked as redacted.
      public override fun redact(value: OpenVpnClient): OpenVpnClient = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
