/*
 * Holds a proto2 message with an optional build version string and an optional connection method
 * enum, serialized through the Wire library. Instances are immutable; copy() or newBuilder()
 * produce changed versions, and the Builder collects fields and unknown bytes until build(). The
 * companion ADAPTER writes tag 1, then tag 2, then the retained unknown bytes. On decode it keeps
 * unrecognised tags and unrecognised enum numbers as unknown fields, so a decode followed by an
 * encode keeps them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class VPNOpenVpnClient(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val build_version: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.VPNOpenVpnClientConnectionMethod#ADAPTER")
  @JvmField
  val connection_method: VPNOpenVpnClientConnectionMethod? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VPNOpenVpnClient, VPNOpenVpnClient.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields over as well, so a message rebuilt from this builder re-encodes the
   * bytes it was decoded with.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.build_version = build_version
    builder.connection_method = connection_method
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown-field bytes take part in equality, so two messages with the same known fields but
   * different retained bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VPNOpenVpnClient) return false
    if (unknownFields != other.unknownFields) return false
    if (build_version != other.build_version) return false
    if (connection_method != other.connection_method) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result and 0 means not yet computed, so a hash that happens to
    // come out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (build_version?.hashCode() ?: 0)
      result = result * 37 + (connection_method?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (build_version != null) result += """build_version=${sanitize(build_version)}"""
    if (connection_method != null) result += """connection_method=$connection_method"""
    return result.joinToString(prefix = "VPNOpenVpnClient{", separator = ", ", postfix = "}")
  }

  fun copy(
    build_version: String? = this.build_version,
    connection_method: VPNOpenVpnClientConnectionMethod? = this.connection_method,
    unknownFields: ByteString = this.unknownFields
  ): VPNOpenVpnClient = VPNOpenVpnClient(build_version, connection_method, unknownFields)

  class Builder : Message.Builder<VPNOpenVpnClient, Builder>() {
    @JvmField
    var build_version: String? = null

    @JvmField
    var connection_method: VPNOpenVpnClientConnectionMethod? = null

    fun build_version(build_version: String?): Builder {
      this.build_version = build_version
      return this
    }

    fun connection_method(connection_method: VPNOpenVpnClientConnectionMethod?): Builder {
      this.connection_method = connection_method
      return this
    }

    override fun build(): VPNOpenVpnClient = VPNOpenVpnClient(build_version, connection_method,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPNOpenVpnClient> = object : ProtoAdapter<VPNOpenVpnClient>(
      FieldEncoding.LENGTH_DELIMITED, 
      VPNOpenVpnClient::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.VPNOpenVpnClient", 
      PROTO_2, 
      null
    ) {
      // Must agree with encode byte for byte, and a null field adds nothing. Example:
      // build_version "abc" costs 1 key byte, 1 length byte and 3 bytes, which is 5.
      // connection_method Adaptive costs 1 key byte plus 1 varint byte, which is 2. That gives 7
      // plus the unknown bytes.
      override fun encodedSize(value: VPNOpenVpnClient): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.build_version)
        size += VPNOpenVpnClientConnectionMethod.ADAPTER.encodedSizeWithTag(2,
            value.connection_method)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VPNOpenVpnClient) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.build_version)
        VPNOpenVpnClientConnectionMethod.ADAPTER.encodeWithTag(writer, 2, value.connection_method)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): VPNOpenVpnClient {
        var build_version: String? = null
        var connection_method: VPNOpenVpnClientConnectionMethod? = null
        // forEachTag returns the bytes of every field passed to readUnknownField or
        // addUnknownField; if a tag repeats, the last value assigned wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> build_version = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              connection_method =
                  VPNOpenVpnClientConnectionMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A number with no constant, e.g. 7, makes fromValue return null and the adapter
              // throw; the raw number is kept as a varint unknown field under tag 2 and
              // connection_method stays null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return VPNOpenVpnClient(
          build_version = build_version, 
          connection_method = connection_method, 
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only the retained unknown bytes are dropped.
      override fun redact(value: VPNOpenVpnClient): VPNOpenVpnClient = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
