/*
 * Holds one optional DNS server string as an immutable proto2 message and converts it to and from
 * the protobuf wire format. The companion ADAPTER does the wire work. decode reads field 2 and
 * keeps every other tag as unknown fields. encode writes field 2 and then replays those unknown
 * bytes, and encodedSize adds the same two parts so its total matches what encode writes.
 * Instances are never changed: Builder and copy each produce a new message, and equality and
 * hashing include the unknown fields.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class IpmInfo(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val dnsServer: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IpmInfo, IpmInfo.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dnsServer = dnsServer
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpmInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (dnsServer != other.dnsServer) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (dnsServer?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and strings go through sanitize, so an empty message prints as
    // "IpmInfo{}".
    if (dnsServer != null) result += """dnsServer=${sanitize(dnsServer)}"""
    return result.joinToString(prefix = "IpmInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(dnsServer: String? = this.dnsServer, unknownFields: ByteString =
      this.unknownFields): IpmInfo = IpmInfo(dnsServer, unknownFields)

  public class Builder : Message.Builder<IpmInfo, Builder>() {
    @JvmField
    public var dnsServer: String? = null

    public fun dnsServer(dnsServer: String?): Builder {
      this.dnsServer = dnsServer
      return this
    }

    public override fun build(): IpmInfo = IpmInfo(
      dnsServer = dnsServer,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IpmInfo> = object : ProtoAdapter<IpmInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      IpmInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.IpmInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: IpmInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dnsServer)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: IpmInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dnsServer)
        // Unknown fields are written after the known field, so tags this class does not model
        // still survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): IpmInfo {
        var dnsServer: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 2 occurs more than once in the input, each assignment overwrites the last, so
            // the final occurrence wins.
            2 -> dnsServer = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IpmInfo(
          dnsServer = dnsServer,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields, and dnsServer is returned unchanged.
      public override fun redact(`value`: IpmInfo): IpmInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
