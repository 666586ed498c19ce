/*
 * Carries one measurement of an egress endpoint as an immutable proto2 message: fqdn, ip_address
 * and url as strings, event_creation, time_to_connect and total_time as INT64 values, and
 * http_response as INT32, each optional and null when absent. ADAPTER turns wire bytes into an
 * instance by collecting tags into locals and calling the constructor. It turns an instance back
 * into bytes by writing the fields in ascending tag order, followed by the preserved unknown
 * bytes. Tag 2 has no field here, so a tag 2 arriving on the wire lands in unknownFields and is
 * written back out unchanged. Builder, newBuilder and copy are the ways to derive a changed
 * instance, since every property is a val.
 */
package com.avast.analytics.payload.secureline.egressquality

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class VpnEgressIPQuality(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val fqdn: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val event_creation: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val ip_address: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val url: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val http_response: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val time_to_connect: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val total_time: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VpnEgressIPQuality, VpnEgressIPQuality.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus unknownFields, so newBuilder().build() yields a message equal to this
   * one. A field added to the constructor must also be copied here, or it resets to null.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.fqdn = fqdn
    builder.event_creation = event_creation
    builder.ip_address = ip_address
    builder.url = url
    builder.http_response = http_response
    builder.time_to_connect = time_to_connect
    builder.total_time = total_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VpnEgressIPQuality) return false
    // Unknown bytes are compared too, so a message decoded from input containing tag 2 differs
    // from one built with the same seven fields.
    if (unknownFields != other.unknownFields) return false
    if (fqdn != other.fqdn) return false
    if (event_creation != other.event_creation) return false
    if (ip_address != other.ip_address) return false
    if (url != other.url) return false
    if (http_response != other.http_response) return false
    if (time_to_connect != other.time_to_connect) return false
    if (total_time != other.total_time) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed once and cached in super.hashCode, with zero as the not-yet-computed
    // marker. Each field folds in as result * 37 plus its hash, or 0 when null, so reordering
    // these lines changes the hash value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (fqdn?.hashCode() ?: 0)
      result = result * 37 + (event_creation?.hashCode() ?: 0)
      result = result * 37 + (ip_address?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (http_response?.hashCode() ?: 0)
      result = result * 37 + (time_to_connect?.hashCode() ?: 0)
      result = result * 37 + (total_time?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize before printing, and null fields are omitted, so an empty
    // message prints VpnEgressIPQuality{}.
    if (fqdn != null) result += """fqdn=${sanitize(fqdn)}"""
    if (event_creation != null) result += """event_creation=$event_creation"""
    if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (http_response != null) result += """http_response=$http_response"""
    if (time_to_connect != null) result += """time_to_connect=$time_to_connect"""
    if (total_time != null) result += """total_time=$total_time"""
    return result.joinToString(prefix = "VpnEgressIPQuality{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(url = null) clears only url and keeps
   * unknownFields.
   */
  public fun copy(
    fqdn: String? = this.fqdn,
    event_creation: Long? = this.event_creation,
    ip_address: String? = this.ip_address,
    url: String? = this.url,
    http_response: Int? = this.http_response,
    time_to_connect: Long? = this.time_to_connect,
    total_time: Long? = this.total_time,
    unknownFields: ByteString = this.unknownFields
  ): VpnEgressIPQuality = VpnEgressIPQuality(fqdn, event_creation, ip_address, url, http_response,
      time_to_connect, total_time, unknownFields)

  /**
   * The public mutable fields and the chained setters write the same state. build() takes whatever
   * is set at that moment, nulls included, and attaches the unknown fields gathered by the base
   * builder.
   */
  public class Builder : Message.Builder<VpnEgressIPQuality, Builder>() {
    @JvmField
    public var fqdn: String? = null

    @JvmField
    public var event_creation: Long? = null

    @JvmField
    public var ip_address: String? = null

    @JvmField
    public var url: String? = null

    @JvmField
    public var http_response: Int? = null

    @JvmField
    public var time_to_connect: Long? = null

    @JvmField
    public var total_time: Long? = null

    public fun fqdn(fqdn: String?): Builder {
      this.fqdn = fqdn
      return this
    }

    public fun event_creation(event_creation: Long?): Builder {
      this.event_creation = event_creation
      return this
    }

    public fun ip_address(ip_address: String?): Builder {
      this.ip_address = ip_address
      return this
    }

    public fun url(url: String?): Builder {
      this.url = url
      return this
    }

    public fun http_response(http_response: Int?): Builder {
      this.http_response = http_response
      return this
    }

    public fun time_to_connect(time_to_connect: Long?): Builder {
      this.time_to_connect = time_to_connect
      return this
    }

    public fun total_time(total_time: Long?): Builder {
      this.total_time = total_time
      return this
    }

    public override fun build(): VpnEgressIPQuality = VpnEgressIPQuality(
      fqdn = fqdn,
      event_creation = event_creation,
      ip_address = ip_address,
      url = url,
      http_response = http_response,
      time_to_connect = time_to_connect,
      total_time = total_time,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VpnEgressIPQuality> = object : ProtoAdapter<VpnEgressIPQuality>(
      FieldEncoding.LENGTH_DELIMITED, 
      VpnEgressIPQuality::class, 
      "type.googleapis.com/com.avast.analytics.payload.secureline.egressquality.VpnEgressIPQuality", 
      Syntax.PROTO_2, 
      null
    ) {
      // This has to agree byte for byte with encode, since the size becomes the length prefix of a
      // nested message. Negative numbers are costly: an http_response of -1 takes a 10-byte varint
      // plus one key byte, the same as a negative INT64. A value of 200 takes a key byte and two
      // varint bytes, so 3.
      public override fun encodedSize(`value`: VpnEgressIPQuality): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fqdn)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.event_creation)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ip_address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.http_response)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.time_to_connect)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.total_time)
        return size
      }

      // Null fields write nothing. The unknown bytes go last, after tag 8, so a re-encoded message
      // may order its tags differently from the input it was decoded from.
      public override fun encode(writer: ProtoWriter, `value`: VpnEgressIPQuality) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fqdn)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.event_creation)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ip_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.http_response)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.time_to_connect)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.total_time)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): VpnEgressIPQuality {
        var fqdn: String? = null
        var event_creation: Long? = null
        var ip_address: String? = null
        var url: String? = null
        var http_response: Int? = null
        var time_to_connect: Long? = null
        var total_time: Long? = null
        // Fields may arrive in any order, and a repeated tag overwrites the earlier value. Tag 2
        // and any tag above 8 fall to readUnknownField, and forEachTag returns their raw bytes
        // once the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> fqdn = ProtoAdapter.STRING.decode(reader)
            3 -> event_creation = ProtoAdapter.INT64.decode(reader)
            4 -> ip_address = ProtoAdapter.STRING.decode(reader)
            5 -> url = ProtoAdapter.STRING.decode(reader)
            6 -> http_response = ProtoAdapter.INT32.decode(reader)
            7 -> time_to_connect = ProtoAdapter.INT64.decode(reader)
            8 -> total_time = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VpnEgressIPQuality(
          fqdn = fqdn,
          event_creation = event_creation,
          ip_address = ip_address,
          url = url,
          http_response = http_response,
          time_to_connect = time_to_connect,
          total_time = total_time,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so the known fields, url and ip_address included, stay as
      // they are and only the unknown bytes are removed.
      public override fun redact(`value`: VpnEgressIPQuality): VpnEgressIPQuality =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
