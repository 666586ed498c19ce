/*
 * Holds the issuer, subject, alternative name, validity bounds, thumbprint and serial of one
 * certificate as a proto2 message with Wire, and turns it into bytes and back. Every field is
 * optional and nullable, so a null means the tag was absent or never set. Builder collects values
 * one by one and build freezes them into an immutable CertInfo, while newBuilder and copy go the
 * other way from an existing instance. The companion ADAPTER does all encoding, decoding and size
 * work tag by tag, and it carries unrecognised tags through unchanged in unknownFields. Equality,
 * hashing and toString all consider the same eight fields in the same tag order.
 */
package com.avast.analytics.proto.blob.haruspex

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
 * Each constructor parameter maps one proto tag to a field, and its WireField adapter name must
 * match the adapter ADAPTER uses for that tag. unknownFields keeps raw bytes of tags this class
 * does not model, so re-encoding does not lose them.
 */
public class CertInfo(
  /**
   * Validity (NotBefore)
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val validity_nb: Long? = null,
  /**
   * Validity (NotAfter)
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val validity_na: Long? = null,
  /**
   * Certificate/Issuer/2.5.4.{10 OrganizationName}
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val issuer_o: String? = null,
  /**
   * Certificate/Issuer/2.5.4.{3 CommonName}
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val issuer_cn: String? = null,
  /**
   * Certificate/Subject/2.5.4.{3 CommonName}
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val subject_cn: String? = null,
  /**
   * Subject Alternative Name
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val subject_alternative_name: String? = null,
  /**
   * SHA-1 Hashed Thumbprint
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  public val thumbprint_sha1: ByteString? = null,
  /**
   * Serial Number
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  public val serial: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CertInfo, CertInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus unknownFields into a fresh Builder, so calling build on it unchanged
   * gives an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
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
   * unknownFields is compared first, so two messages with the same known fields but different
   * extra tags are never equal.
   */
  public override fun equals(other: Any?): Boolean {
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
   * The result is cached in the hashCode field inherited from Message, and 0 means not yet
   * computed, so a message whose hash really is 0 recomputes on every call. Each step multiplies
   * the running value by 37 and adds the next field's hash, with null counting as 0. For example,
   * with unknownFields hashing to h and validity_nb = 5, the result after that step is h * 37 + 5.
   */
  public override fun hashCode(): Int {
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
   * Only non-null fields are listed, so an all-null message prints as CertInfo{}. String fields
   * pass through sanitize, while numbers and byte strings are interpolated directly.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (validity_nb != null) result += """validity_nb=$validity_nb"""
    if (validity_na != null) result += """validity_na=$validity_na"""
    if (issuer_o != null) result += """issuer_o=${sanitize(issuer_o)}"""
    if (issuer_cn != null) result += """issuer_cn=${sanitize(issuer_cn)}"""
    if (subject_cn != null) result += """subject_cn=${sanitize(subject_cn)}"""
    if (subject_alternative_name != null) result += """subject_alternative_name=${sanitize(subject_alternative_name)}"""
    if (thumbprint_sha1 != null) result += """thumbprint_sha1=$thumbprint_sha1"""
    if (serial != null) result += """serial=$serial"""
    return result.joinToString(prefix = "CertInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. Passing null explicitly clears that field,
   * which is how redact drops unknownFields.
   */
  public fun copy(
    validity_nb: Long? = this.validity_nb,
    validity_na: Long? = this.validity_na,
    issuer_o: String? = this.issuer_o,
    issuer_cn: String? = this.issuer_cn,
    subject_cn: String? = this.subject_cn,
    subject_alternative_name: String? = this.subject_alternative_name,
    thumbprint_sha1: ByteString? = this.thumbprint_sha1,
    serial: ByteString? = this.serial,
    unknownFields: ByteString = this.unknownFields,
  ): CertInfo = CertInfo(validity_nb, validity_na, issuer_o, issuer_cn, subject_cn,
      subject_alternative_name, thumbprint_sha1, serial, unknownFields)

  /**
   * This is a mutable accumulator with no validation. Each setter returns the same Builder for
   * chaining, and a field never set stays null in the built message.
   */
  public class Builder : Message.Builder<CertInfo, Builder>() {
    @JvmField
    public var validity_nb: Long? = null

    @JvmField
    public var validity_na: Long? = null

    @JvmField
    public var issuer_o: String? = null

    @JvmField
    public var issuer_cn: String? = null

    @JvmField
    public var subject_cn: String? = null

    @JvmField
    public var subject_alternative_name: String? = null

    @JvmField
    public var thumbprint_sha1: ByteString? = null

    @JvmField
    public var serial: ByteString? = null

    /**
     * Validity (NotBefore)
     */
    public fun validity_nb(validity_nb: Long?): Builder {
      this.validity_nb = validity_nb
      return this
    }

    /**
     * Validity (NotAfter)
     */
    public fun validity_na(validity_na: Long?): Builder {
      this.validity_na = validity_na
      return this
    }

    /**
     * Certificate/Issuer/2.5.4.{10 OrganizationName}
     */
    public fun issuer_o(issuer_o: String?): Builder {
      this.issuer_o = issuer_o
      return this
    }

    /**
     * Certificate/Issuer/2.5.4.{3 CommonName}
     */
    public fun issuer_cn(issuer_cn: String?): Builder {
      this.issuer_cn = issuer_cn
      return this
    }

    /**
     * Certificate/Subject/2.5.4.{3 CommonName}
     */
    public fun subject_cn(subject_cn: String?): Builder {
      this.subject_cn = subject_cn
      return this
    }

    /**
     * Subject Alternative Name
     */
    public fun subject_alternative_name(subject_alternative_name: String?): Builder {
      this.subject_alternative_name = subject_alternative_name
      return this
    }

    /**
     * SHA-1 Hashed Thumbprint
     */
    public fun thumbprint_sha1(thumbprint_sha1: ByteString?): Builder {
      this.thumbprint_sha1 = thumbprint_sha1
      return this
    }

    /**
     * Serial Number
     */
    public fun serial(serial: ByteString?): Builder {
      this.serial = serial
      return this
    }

    // buildUnknownFields gathers whatever addUnknownFields put in, such as the bytes newBuilder
    // carries over from an existing message.
    public override fun build(): CertInfo = CertInfo(
      validity_nb = validity_nb,
      validity_na = validity_na,
      issuer_o = issuer_o,
      issuer_cn = issuer_cn,
      subject_cn = subject_cn,
      subject_alternative_name = subject_alternative_name,
      thumbprint_sha1 = thumbprint_sha1,
      serial = serial,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * serialVersionUID and ADAPTER live here because the Message base class takes the adapter in its
   * constructor call.
   */
  public companion object {
    /**
     * The type URL and PROTO_2 syntax identify this message to Wire. LENGTH_DELIMITED is how a
     * CertInfo is framed when it is nested as a field of another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CertInfo> = object : ProtoAdapter<CertInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CertInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.CertInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must stay in step with encode, because writers use this sum to size the output. Null
      // fields add 0, and the unknown field bytes are counted at their raw length.
      public override fun encodedSize(`value`: CertInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.validity_nb)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.validity_na)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.issuer_o)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.issuer_cn)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.subject_cn)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.subject_alternative_name)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.thumbprint_sha1)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.serial)
        return size
      }

      // Writes known tags in ascending order, skipping nulls, then appends the unknown field bytes
      // unchanged after them. Adding a field means updating this method, encodedSize and decode
      // together.
      public override fun encode(writer: ProtoWriter, `value`: CertInfo) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.validity_nb)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.validity_na)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.issuer_o)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.issuer_cn)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subject_cn)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.subject_alternative_name)
        ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.thumbprint_sha1)
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.serial)
        writer.writeBytes(value.unknownFields)
      }

      // All locals start as null, so a tag missing from the input leaves its field null rather
      // than set to a default.
      public override fun decode(reader: ProtoReader): CertInfo {
        var validity_nb: Long? = null
        var validity_na: Long? = null
        var issuer_o: String? = null
        var issuer_cn: String? = null
        var subject_cn: String? = null
        var subject_alternative_name: String? = null
        var thumbprint_sha1: ByteString? = null
        var serial: ByteString? = null
        // forEachTag runs the block once per tag read and returns the bytes saved by
        // readUnknownField for any tag not handled below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag shows up more than once, each later decode overwrites the earlier one, so
            // the last value read wins.
            1 -> validity_nb = ProtoAdapter.INT64.decode(reader)
            2 -> validity_na = ProtoAdapter.INT64.decode(reader)
            3 -> issuer_o = ProtoAdapter.STRING.decode(reader)
            4 -> issuer_cn = ProtoAdapter.STRING.decode(reader)
            5 -> subject_cn = ProtoAdapter.STRING.decode(reader)
            6 -> subject_alternative_name = ProtoAdapter.STRING.decode(reader)
            7 -> thumbprint_sha1 = ProtoAdapter.BYTES.decode(reader)
            8 -> serial = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message directly without a Builder, so the decoded unknown fields go straight
        // into the constructor.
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

      // Only unknownFields is cleared. None of the eight known fields is marked redacted, so all
      // of them, including thumbprint and serial, stay in the result.
      public override fun redact(`value`: CertInfo): CertInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0, so a change to the class does not by itself alter the version that Java
     * serialization checks.
     */
    private const val serialVersionUID: Long = 0L
  }
}
