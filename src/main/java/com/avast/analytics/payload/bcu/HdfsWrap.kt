/*
 * Holds a proto2 message with five optional fields: a 64-bit timestamp, a 32-bit request type, two
 * byte blobs and an IP address string. The companion ADAPTER turns it to and from wire bytes.
 * Instances are immutable, so changes go through newBuilder() or copy(), and build() makes a new
 * instance. Decoding keeps any tag other than 1–5 in unknownFields; equals, hashCode and encode
 * all include those tags, and redact drops them. A null field means "not present" and is skipped
 * both on the wire and in toString.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class HdfsWrap(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val timestamp: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public val request_type: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public val gpb: ByteString? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val ip_address: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public val guid: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HdfsWrap, HdfsWrap.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries every field and the unknown fields into a fresh Builder, so calling build() on it
   * unchanged yields an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.timestamp = timestamp
    builder.request_type = request_type
    builder.gpb = gpb
    builder.ip_address = ip_address
    builder.guid = guid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HdfsWrap) return false
    // Unknown fields are compared too, so two messages with the same declared fields but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (request_type != other.request_type) return false
    if (gpb != other.gpb) return false
    if (ip_address != other.ip_address) return false
    if (guid != other.guid) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache field from Message in which 0 means "not computed yet", so a hash that
    // really comes out as 0 is recomputed on every call. Each field folds in as result * 37 + its
    // hash, and a null field counts as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (request_type?.hashCode() ?: 0)
      result = result * 37 + (gpb?.hashCode() ?: 0)
      result = result * 37 + (ip_address?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an empty message prints "HdfsWrap{}". Only ip_address goes
   * through sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (request_type != null) result += """request_type=$request_type"""
    if (gpb != null) result += """gpb=$gpb"""
    if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
    if (guid != null) result += """guid=$guid"""
    return result.joinToString(prefix = "HdfsWrap{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields; redact relies on
   * this to clear only the unknown fields.
   */
  public fun copy(
    timestamp: Long? = this.timestamp,
    request_type: Int? = this.request_type,
    gpb: ByteString? = this.gpb,
    ip_address: String? = this.ip_address,
    guid: ByteString? = this.guid,
    unknownFields: ByteString = this.unknownFields
  ): HdfsWrap = HdfsWrap(timestamp, request_type, gpb, ip_address, guid, unknownFields)

  public class Builder : Message.Builder<HdfsWrap, Builder>() {
    @JvmField
    public var timestamp: Long? = null

    @JvmField
    public var request_type: Int? = null

    @JvmField
    public var gpb: ByteString? = null

    @JvmField
    public var ip_address: String? = null

    @JvmField
    public var guid: ByteString? = null

    public fun timestamp(timestamp: Long?): Builder {
      this.timestamp = timestamp
      return this
    }

    public fun request_type(request_type: Int?): Builder {
      this.request_type = request_type
      return this
    }

    public fun gpb(gpb: ByteString?): Builder {
      this.gpb = gpb
      return this
    }

    public fun ip_address(ip_address: String?): Builder {
      this.ip_address = ip_address
      return this
    }

    public fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    public override fun build(): HdfsWrap = HdfsWrap(
      timestamp = timestamp,
      request_type = request_type,
      gpb = gpb,
      ip_address = ip_address,
      guid = guid,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HdfsWrap> = object : ProtoAdapter<HdfsWrap>(
      FieldEncoding.LENGTH_DELIMITED, 
      HdfsWrap::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.HdfsWrap", 
      PROTO_2, 
      null
    ) {
      // A null field adds 0 bytes because its tag is never written. For example, a message with
      // only request_type = 5 costs 2 bytes: one key byte for tag 2 and one varint byte for 5. A
      // negative request_type takes a 10-byte varint.
      public override fun encodedSize(value: HdfsWrap): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.request_type)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.gpb)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ip_address)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.guid)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: HdfsWrap) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.request_type)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.gpb)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ip_address)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.guid)
        // Unknown fields are appended after the known tags as the raw bytes captured by decode,
        // which matches encodedSize counting their plain length.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HdfsWrap {
        var timestamp: Long? = null
        var request_type: Int? = null
        var gpb: ByteString? = null
        var ip_address: String? = null
        var guid: ByteString? = null
        // forEachTag reads to the end of this message and returns the bytes of every tag passed to
        // readUnknownField. If a known tag appears twice, the later value overwrites the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> request_type = ProtoAdapter.INT32.decode(reader)
            3 -> gpb = ProtoAdapter.BYTES.decode(reader)
            4 -> ip_address = ProtoAdapter.STRING.decode(reader)
            5 -> guid = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HdfsWrap(
          timestamp = timestamp,
          request_type = request_type,
          gpb = gpb,
          ip_address = ip_address,
          guid = guid,
          unknownFields = unknownFields
        )
      }

      // Keeps all five declared fields, including ip_address and guid, and removes only the
      // unknown fields.
      public override fun redact(value: HdfsWrap): HdfsWrap = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
