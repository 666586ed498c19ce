/*
 * Holds two optional strings and four optional 64-bit integers, paired under org_ and upd_
 * prefixes, as an immutable proto2 message and converts it to and from the protobuf wire format
 * with the Wire library. The companion ADAPTER does the conversion: encode writes each set field
 * under tags 1 to 6 and then the retained unknown bytes, and decode reads tags in any order and
 * keeps unrecognised ones so a re-encode carries them through. A changed instance comes from copy
 * or from newBuilder and build, and both keep unknownFields. hashCode caches its result in the
 * base class, so instances must stay unmodified once built.
 */
package com.avast.analytics.netid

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
 * Every field is nullable and defaults to null, which means absent on the wire, and unknownFields
 * holds the raw bytes of tags this class does not recognise.
 */
class MinimalNetworkCompatibility(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val org_modelos: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val upd_modelos: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val org_last_ipv6: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val upd_last_ipv6: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val org_last_ipv6_with_ipv4_dns: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val upd_last_ipv6_with_ipv4_dns: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MinimalNetworkCompatibility, MinimalNetworkCompatibility.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with every field and the unknown bytes, so edits made to the builder
   * leave this instance untouched until build creates a new one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.org_modelos = org_modelos
    builder.upd_modelos = upd_modelos
    builder.org_last_ipv6 = org_last_ipv6
    builder.upd_last_ipv6 = upd_last_ipv6
    builder.org_last_ipv6_with_ipv4_dns = org_last_ipv6_with_ipv4_dns
    builder.upd_last_ipv6_with_ipv4_dns = upd_last_ipv6_with_ipv4_dns
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with identical known fields but different
   * unrecognised tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MinimalNetworkCompatibility) return false
    if (unknownFields != other.unknownFields) return false
    if (org_modelos != other.org_modelos) return false
    if (upd_modelos != other.upd_modelos) return false
    if (org_last_ipv6 != other.org_last_ipv6) return false
    if (upd_last_ipv6 != other.upd_last_ipv6) return false
    if (org_last_ipv6_with_ipv4_dns != other.org_last_ipv6_with_ipv4_dns) return false
    if (upd_last_ipv6_with_ipv4_dns != other.upd_last_ipv6_with_ipv4_dns) return false
    return true
  }

  /**
   * A stored value of zero means not yet computed, so a hash that really works out to zero is
   * simply recomputed on every call. For example, with only org_last_ipv6 = 1 set and h as the
   * hash of the unknown bytes, the result is h*37^6 + 1*37^3, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (org_modelos?.hashCode() ?: 0)
      result = result * 37 + (upd_modelos?.hashCode() ?: 0)
      result = result * 37 + (org_last_ipv6?.hashCode() ?: 0)
      result = result * 37 + (upd_last_ipv6?.hashCode() ?: 0)
      result = result * 37 + (org_last_ipv6_with_ipv4_dns?.hashCode() ?: 0)
      result = result * 37 + (upd_last_ipv6_with_ipv4_dns?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and unknown bytes are left out, and strings pass through sanitize. With only
   * upd_last_ipv6 = 5 set the result is MinimalNetworkCompatibility{upd_last_ipv6=5}, and with
   * nothing set it is MinimalNetworkCompatibility{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (org_modelos != null) result += """org_modelos=${sanitize(org_modelos)}"""
    if (upd_modelos != null) result += """upd_modelos=${sanitize(upd_modelos)}"""
    if (org_last_ipv6 != null) result += """org_last_ipv6=$org_last_ipv6"""
    if (upd_last_ipv6 != null) result += """upd_last_ipv6=$upd_last_ipv6"""
    if (org_last_ipv6_with_ipv4_dns != null) result +=
        """org_last_ipv6_with_ipv4_dns=$org_last_ipv6_with_ipv4_dns"""
    if (upd_last_ipv6_with_ipv4_dns != null) result +=
        """upd_last_ipv6_with_ipv4_dns=$upd_last_ipv6_with_ipv4_dns"""
    return result.joinToString(prefix = "MinimalNetworkCompatibility{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, so a field is cleared only by passing null for it
   * explicitly.
   */
  fun copy(
    org_modelos: String? = this.org_modelos,
    upd_modelos: String? = this.upd_modelos,
    org_last_ipv6: Long? = this.org_last_ipv6,
    upd_last_ipv6: Long? = this.upd_last_ipv6,
    org_last_ipv6_with_ipv4_dns: Long? = this.org_last_ipv6_with_ipv4_dns,
    upd_last_ipv6_with_ipv4_dns: Long? = this.upd_last_ipv6_with_ipv4_dns,
    unknownFields: ByteString = this.unknownFields
  ): MinimalNetworkCompatibility = MinimalNetworkCompatibility(org_modelos, upd_modelos, org_last_ipv6,
      upd_last_ipv6, org_last_ipv6_with_ipv4_dns, upd_last_ipv6_with_ipv4_dns, unknownFields)

  /**
   * A mutable staging area whose chained setters return the same builder, and each call to build
   * produces a new independent message.
   */
  class Builder : Message.Builder<MinimalNetworkCompatibility, Builder>() {
    @JvmField
    var org_modelos: String? = null

    @JvmField
    var upd_modelos: String? = null

    @JvmField
    var org_last_ipv6: Long? = null

    @JvmField
    var upd_last_ipv6: Long? = null

    @JvmField
    var org_last_ipv6_with_ipv4_dns: Long? = null

    @JvmField
    var upd_last_ipv6_with_ipv4_dns: Long? = null

    fun org_modelos(org_modelos: String?) = apply {
      this.org_modelos = org_modelos
    }

    fun upd_modelos(upd_modelos: String?) = apply {
      this.upd_modelos = upd_modelos
    }

    fun org_last_ipv6(org_last_ipv6: Long?) = apply {
      this.org_last_ipv6 = org_last_ipv6
    }

    fun upd_last_ipv6(upd_last_ipv6: Long?) = apply {
      this.upd_last_ipv6 = upd_last_ipv6
    }

    fun org_last_ipv6_with_ipv4_dns(org_last_ipv6_with_ipv4_dns: Long?) = apply {
      this.org_last_ipv6_with_ipv4_dns = org_last_ipv6_with_ipv4_dns
    }

    fun upd_last_ipv6_with_ipv4_dns(upd_last_ipv6_with_ipv4_dns: Long?) = apply {
      this.upd_last_ipv6_with_ipv4_dns = upd_last_ipv6_with_ipv4_dns
    }

    // buildUnknownFields gathers the bytes handed to addUnknownFields, which is how newBuilder
    // passes unrecognised tags on to the rebuilt message.
    override fun build(): MinimalNetworkCompatibility = MinimalNetworkCompatibility(
      org_modelos = org_modelos,
      upd_modelos = upd_modelos,
      org_last_ipv6 = org_last_ipv6,
      upd_last_ipv6 = upd_last_ipv6,
      org_last_ipv6_with_ipv4_dns = org_last_ipv6_with_ipv4_dns,
      upd_last_ipv6_with_ipv4_dns = upd_last_ipv6_with_ipv4_dns,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is used because, when this message is nested in another, it is written as a
     * length-prefixed byte block, and the type URL names it when packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MinimalNetworkCompatibility> = object :
        ProtoAdapter<MinimalNetworkCompatibility>(
      FieldEncoding.LENGTH_DELIMITED, 
      MinimalNetworkCompatibility::class, 
      "type.googleapis.com/com.avast.analytics.netid.MinimalNetworkCompatibility", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal the byte count that encode writes, because the writer sizes length
      // prefixes from it, and null fields add zero. For example, org_last_ipv6 = 1 costs two
      // bytes: key (3 shl 3) = 24 in one varint byte plus a one-byte value, while any negative
      // INT64 value needs a ten-byte varint.
      override fun encodedSize(value: MinimalNetworkCompatibility): Int = 
        value.unknownFields.size +
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.org_modelos) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.upd_modelos) +
        ProtoAdapter.INT64.encodedSizeWithTag(3, value.org_last_ipv6) +
        ProtoAdapter.INT64.encodedSizeWithTag(4, value.upd_last_ipv6) +
        ProtoAdapter.INT64.encodedSizeWithTag(5, value.org_last_ipv6_with_ipv4_dns) +
        ProtoAdapter.INT64.encodedSizeWithTag(6, value.upd_last_ipv6_with_ipv4_dns)

      // Known fields go out in ascending tag order, and the unknown bytes are appended last so
      // that tags received from a newer schema are sent on unchanged.
      override fun encode(writer: ProtoWriter, value: MinimalNetworkCompatibility) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.org_modelos)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.upd_modelos)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.org_last_ipv6)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.upd_last_ipv6)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.org_last_ipv6_with_ipv4_dns)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.upd_last_ipv6_with_ipv4_dns)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag that never appears in the input leaves its field
      // absent rather than zero or empty.
      override fun decode(reader: ProtoReader): MinimalNetworkCompatibility {
        var org_modelos: String? = null
        var upd_modelos: String? = null
        var org_last_ipv6: Long? = null
        var upd_last_ipv6: Long? = null
        var org_last_ipv6_with_ipv4_dns: Long? = null
        var upd_last_ipv6_with_ipv4_dns: Long? = null
        // forEachTag reads until the message ends and returns whatever readUnknownField captured
        // for unlisted tags. If a known tag occurs twice, the later value overwrites the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> org_modelos = ProtoAdapter.STRING.decode(reader)
            2 -> upd_modelos = ProtoAdapter.STRING.decode(reader)
            3 -> org_last_ipv6 = ProtoAdapter.INT64.decode(reader)
            4 -> upd_last_ipv6 = ProtoAdapter.INT64.decode(reader)
            5 -> org_last_ipv6_with_ipv4_dns = ProtoAdapter.INT64.decode(reader)
            6 -> upd_last_ipv6_with_ipv4_dns = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MinimalNetworkCompatibility(
          org_modelos = org_modelos,
          upd_modelos = upd_modelos,
          org_last_ipv6 = org_last_ipv6,
          upd_last_ipv6 = upd_last_ipv6,
          org_last_ipv6_with_ipv4_dns = org_last_ipv6_with_ipv4_dns,
          upd_last_ipv6_with_ipv4_dns = upd_last_ipv6_with_ipv4_dns,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(value: MinimalNetworkCompatibility): MinimalNetworkCompatibility = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
