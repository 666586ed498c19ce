/*
 * Holds a proto2 message of eight optional fields (two 64-bit integers, four strings and two byte
 * strings) plus any unrecognised wire bytes, and converts it to and from protobuf wire format with
 * the Wire library. Instances are immutable: edits go through newBuilder or copy, and
 * Builder.build produces a new instance. The companion ADAPTER decodes by scanning tags and
 * encodes tags 1 to 8 in order, then the unknown bytes. equals, hashCode and toString read the
 * same field set, and unknownFields counts in equality and hashing.
 */
package com.avast.analytics.proto.blob.Webcert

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
 * Every field defaults to null, meaning absent on the wire. unknownFields keeps bytes for tags
 * this class does not know, so they survive a decode and re-encode. Tag numbers here must match
 * the adapter's encode and decode branches.
 */
class CertInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val validity_nb: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val validity_na: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val issuer_o: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val issuer_cn: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val subject_cn: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val subject_alternative_name: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val thumbprint_sha1: ByteString? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val serial: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CertInfo, CertInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every value, unknown fields included, so building the returned builder unchanged gives
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.validity_nb = validity_nb
    builder.validity_na = validity_na
    builder.issuer_o = issuer_o
    builder.issuer_cn = issuer_cn
    builder.subject_cn = subject_cn
    builder.subject_alternative_name = subject_alternative_name
    builder.thumbprint_sha1 = thumbprint_sha1
    builder.serial = serial
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages with equal declared fields but different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CertInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (validity_nb != other.validity_nb) return false
    if (validity_na != other.validity_na) return false
    if (issuer_o != other.issuer_o) return false
    if (issuer_cn != other.issuer_cn) return false
    if (subject_cn != other.subject_cn) return false
    if (subject_alternative_name != other.subject_alternative_name) return false
    if (thumbprint_sha1 != other.thumbprint_sha1) return false
    if (serial != other.serial) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * hash that really works out to 0 is recomputed on each call. Each step multiplies by 37 and
   * adds the field's hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (validity_nb?.hashCode() ?: 0)
      result = result * 37 + (validity_na?.hashCode() ?: 0)
      result = result * 37 + (issuer_o?.hashCode() ?: 0)
      result = result * 37 + (issuer_cn?.hashCode() ?: 0)
      result = result * 37 + (subject_cn?.hashCode() ?: 0)
      result = result * 37 + (subject_alternative_name?.hashCode() ?: 0)
      result = result * 37 + (thumbprint_sha1?.hashCode() ?: 0)
      result = result * 37 + (serial?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, and unknown fields never appear. Strings pass through sanitize,
   * while numbers and byte strings print as they are; with only validity_nb = 5 set, the output is
   * CertInfo{validity_nb=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (validity_nb != null) result += """validity_nb=$validity_nb"""
    if (validity_na != null) result += """validity_na=$validity_na"""
    if (issuer_o != null) result += """issuer_o=${sanitize(issuer_o)}"""
    if (issuer_cn != null) result += """issuer_cn=${sanitize(issuer_cn)}"""
    if (subject_cn != null) result += """subject_cn=${sanitize(subject_cn)}"""
    if (subject_alternative_name != null) result +=
        """subject_alternative_name=${sanitize(subject_alternative_name)}"""
    if (thumbprint_sha1 != null) result += """thumbprint_sha1=$thumbprint_sha1"""
    if (serial != null) result += """serial=$serial"""
    return result.joinToString(prefix = "CertInfo{", separator = ", ", postfix = "}")
  }

  /**
   * An omitted argument keeps this instance's value, while an explicit null clears that field.
   */
  fun copy(
    validity_nb: Long? = this.validity_nb,
    validity_na: Long? = this.validity_na,
    issuer_o: String? = this.issuer_o,
    issuer_cn: String? = this.issuer_cn,
    subject_cn: String? = this.subject_cn,
    subject_alternative_name: String? = this.subject_alternative_name,
    thumbprint_sha1: ByteString? = this.thumbprint_sha1,
    serial: ByteString? = this.serial,
    unknownFields: ByteString = this.unknownFields
  ): CertInfo = CertInfo(validity_nb, validity_na, issuer_o, issuer_cn, subject_cn,
      subject_alternative_name, thumbprint_sha1, serial, unknownFields)

  /**
   * The fields can be set directly or through the chaining setters, and build() captures them
   * together with any unknown fields added through Message.Builder.
   */
  class Builder : Message.Builder<CertInfo, Builder>() {
    @JvmField
    var validity_nb: Long? = null

    @JvmField
    var validity_na: Long? = null

    @JvmField
    var issuer_o: String? = null

    @JvmField
    var issuer_cn: String? = null

    @JvmField
    var subject_cn: String? = null

    @JvmField
    var subject_alternative_name: String? = null

    @JvmField
    var thumbprint_sha1: ByteString? = null

    @JvmField
    var serial: ByteString? = null

    // Each setter stores its argument, null included, and returns the same builder so calls can
    // chain.
    fun validity_nb(validity_nb: Long?): Builder {
      this.validity_nb = validity_nb
      return this
    }

    fun validity_na(validity_na: Long?): Builder {
      this.validity_na = validity_na
      return this
    }

    fun issuer_o(issuer_o: String?): Builder {
      this.issuer_o = issuer_o
      return this
    }

    fun issuer_cn(issuer_cn: String?): Builder {
      this.issuer_cn = issuer_cn
      return this
    }

    fun subject_cn(subject_cn: String?): Builder {
      this.subject_cn = subject_cn
      return this
    }

    fun subject_alternative_name(subject_alternative_name: String?): Builder {
      this.subject_alternative_name = subject_alternative_name
      return this
    }

    fun thumbprint_sha1(thumbprint_sha1: ByteString?): Builder {
      this.thumbprint_sha1 = thumbprint_sha1
      return this
    }

    fun serial(serial: ByteString?): Builder {
      this.serial = serial
      return this
    }

    // Can be called again, and each call creates a new message from the current values.
    override fun build(): CertInfo = CertInfo(
      validity_nb,
      validity_na,
      issuer_o,
      issuer_cn,
      subject_cn,
      subject_alternative_name,
      thumbprint_sha1,
      serial,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * A single adapter that every instance passes to its Message constructor.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CertInfo> = object : ProtoAdapter<CertInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CertInfo::class, 
      "type.googleapis.com/CertInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal the bytes that encode writes: each field's tag plus its value size,
      // with 0 for a null field, plus the raw unknownFields length. For example, with only
      // issuer_o = "ab" set, the size is 1 key byte + 1 length byte + 2 = 4.
      override fun encodedSize(value: CertInfo): Int {
        var size = value.unknownFields.size
        size += INT64.encodedSizeWithTag(1, value.validity_nb)
        size += INT64.encodedSizeWithTag(2, value.validity_na)
        size += STRING.encodedSizeWithTag(3, value.issuer_o)
        size += STRING.encodedSizeWithTag(4, value.issuer_cn)
        size += STRING.encodedSizeWithTag(5, value.subject_cn)
        size += STRING.encodedSizeWithTag(6, value.subject_alternative_name)
        size += BYTES.encodedSizeWithTag(7, value.thumbprint_sha1)
        size += BYTES.encodedSizeWithTag(8, value.serial)
        return size
      }

      // encodeWithTag skips null fields. Unknown fields are appended last, so if the input
      // interleaved them with known tags, re-encoding a decoded message moves them to the end.
      override fun encode(writer: ProtoWriter, value: CertInfo) {
        INT64.encodeWithTag(writer, 1, value.validity_nb)
        INT64.encodeWithTag(writer, 2, value.validity_na)
        STRING.encodeWithTag(writer, 3, value.issuer_o)
        STRING.encodeWithTag(writer, 4, value.issuer_cn)
        STRING.encodeWithTag(writer, 5, value.subject_cn)
        STRING.encodeWithTag(writer, 6, value.subject_alternative_name)
        BYTES.encodeWithTag(writer, 7, value.thumbprint_sha1)
        BYTES.encodeWithTag(writer, 8, value.serial)
        writer.writeBytes(value.unknownFields)
      }

      // Drops only the unknown fields and keeps every declared field as it is.
      override fun redact(value: CertInfo): CertInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )

      // A field stays null if its tag never appears, and a repeated tag overwrites the earlier
      // value.
      override fun decode(reader: ProtoReader): CertInfo {
        var validity_nb: Long? = null
        var validity_na: Long? = null
        var issuer_o: String? = null
        var issuer_cn: String? = null
        var subject_cn: String? = null
        var subject_alternative_name: String? = null
        var thumbprint_sha1: ByteString? = null
        var serial: ByteString? = null
        // forEachTag returns the bytes that readUnknownField recorded for unrecognised tags, and
        // these become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> validity_nb = INT64.decode(reader)
            2 -> validity_na = INT64.decode(reader)
            3 -> issuer_o = STRING.decode(reader)
            4 -> issuer_cn = STRING.decode(reader)
            5 -> subject_cn = STRING.decode(reader)
            6 -> subject_alternative_name = STRING.decode(reader)
            7 -> thumbprint_sha1 = BYTES.decode(reader)
            8 -> serial = BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CertInfo(
          validity_nb = validity_nb,
          validity_na = validity_na,
          issuer_o = issuer_o,
          issuer_cn = issuer_cn,
          subject_cn = subject_cn,
          subject_alternative_name = subject_alternative_name,
          thumbprint_sha1 = thumbprint_sha1,
          serial = serial,
          unknownFields = unknownFields
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
