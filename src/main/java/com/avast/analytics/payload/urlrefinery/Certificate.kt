/*
 * Models a certificate record as an immutable proto2 message with six optional fields: issuer,
 * thumbprint, subject and serial as strings, and valid_to and valid_from as 64-bit integers. The
 * companion ADAPTER does all wire work: encodedSize and encode write the fields in tag order 1 to
 * 6 and then add back any unknown bytes, while decode reads tags in any order into locals and
 * builds one instance. Builder, copy and newBuilder give the ways to make changed instances.
 * Equality, hashing and toString all cover the same six fields plus unknownFields, so adding a
 * field means updating each of these methods and both size and encode together.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Certificate information
 */
class Certificate(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val issuer: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val thumbprint: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val subject: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val valid_to: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val valid_from: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val serial: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Certificate, Certificate.Builder>(ADAPTER, unknownFields) {
  /**
   * Moves all six fields and the unknown bytes into the Builder, so an unchanged build() returns
   * an equal Certificate.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.issuer = issuer
    builder.thumbprint = thumbprint
    builder.subject = subject
    builder.valid_to = valid_to
    builder.valid_from = valid_from
    builder.serial = serial
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Certificate) return false
    // Unknown bytes are compared first, and then each field in tag order. Any mismatch returns
    // false at once.
    if (unknownFields != other.unknownFields) return false
    if (issuer != other.issuer) return false
    if (thumbprint != other.thumbprint) return false
    if (subject != other.subject) return false
    if (valid_to != other.valid_to) return false
    if (valid_from != other.valid_from) return false
    if (serial != other.serial) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached after the first call unless it comes out as 0. It folds the unknown bytes
    // and then each field in tag order, multiplying by 37 at each step and using 0 for a null
    // field. For example, with unknown hash u and only issuer set (hash i), the result is
    // ((((((u*37+i)*37)*37)*37)*37)*37).
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (issuer?.hashCode() ?: 0)
      result = result * 37 + (thumbprint?.hashCode() ?: 0)
      result = result * 37 + (subject?.hashCode() ?: 0)
      result = result * 37 + (valid_to?.hashCode() ?: 0)
      result = result * 37 + (valid_from?.hashCode() ?: 0)
      result = result * 37 + (serial?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (issuer != null) result += """issuer=${sanitize(issuer)}"""
    if (thumbprint != null) result += """thumbprint=${sanitize(thumbprint)}"""
    if (subject != null) result += """subject=${sanitize(subject)}"""
    // The two Long fields are printed as raw numbers without sanitize, because only string fields
    // go through it.
    if (valid_to != null) result += """valid_to=$valid_to"""
    if (valid_from != null) result += """valid_from=$valid_from"""
    if (serial != null) result += """serial=${sanitize(serial)}"""
    return result.joinToString(prefix = "Certificate{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so to clear a field you must pass null
   * explicitly. Leaving the argument out keeps the current value.
   */
  fun copy(
    issuer: String? = this.issuer,
    thumbprint: String? = this.thumbprint,
    subject: String? = this.subject,
    valid_to: Long? = this.valid_to,
    valid_from: Long? = this.valid_from,
    serial: String? = this.serial,
    unknownFields: ByteString = this.unknownFields,
  ): Certificate = Certificate(issuer, thumbprint, subject, valid_to, valid_from, serial,
      unknownFields)

  /**
   * A mutable counterpart whose setters return the Builder for chaining. Since all fields are
   * optional, build never fails because a value is missing.
   */
  class Builder : Message.Builder<Certificate, Builder>() {
    @JvmField
    public var issuer: String? = null

    @JvmField
    public var thumbprint: String? = null

    @JvmField
    public var subject: String? = null

    @JvmField
    public var valid_to: Long? = null

    @JvmField
    public var valid_from: Long? = null

    @JvmField
    public var serial: String? = null

    fun issuer(issuer: String?): Builder {
      this.issuer = issuer
      return this
    }

    fun thumbprint(thumbprint: String?): Builder {
      this.thumbprint = thumbprint
      return this
    }

    fun subject(subject: String?): Builder {
      this.subject = subject
      return this
    }

    fun valid_to(valid_to: Long?): Builder {
      this.valid_to = valid_to
      return this
    }

    fun valid_from(valid_from: Long?): Builder {
      this.valid_from = valid_from
      return this
    }

    fun serial(serial: String?): Builder {
      this.serial = serial
      return this
    }

    // buildUnknownFields supplies the unknown bytes added through addUnknownFields, for example
    // the ones copied by newBuilder.
    override fun build(): Certificate = Certificate(
      issuer = issuer,
      thumbprint = thumbprint,
      subject = subject,
      valid_to = valid_to,
      valid_from = valid_from,
      serial = serial,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<Certificate> = object : ProtoAdapter<Certificate>(
      FieldEncoding.LENGTH_DELIMITED, 
      Certificate::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.Certificate", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode exactly. Each null field adds 0, and the unknown bytes add their own
      // length.
      override fun encodedSize(value: Certificate): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.issuer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.thumbprint)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.subject)
        // INT64 uses varint encoding, so a negative valid_to or valid_from takes ten bytes and
        // small positive values take fewer.
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.valid_to)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.valid_from)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.serial)
        return size
      }

      // Fields are written in ascending tag order and null ones are skipped. The unknown bytes
      // come last so they survive re-encoding.
      override fun encode(writer: ProtoWriter, value: Certificate) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.issuer)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.thumbprint)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subject)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.valid_to)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.valid_from)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.serial)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Certificate {
        var issuer: String? = null
        var thumbprint: String? = null
        var subject: String? = null
        var valid_to: Long? = null
        var valid_from: Long? = null
        var serial: String? = null
        // Every field starts as null, so a tag missing from the input stays null. Tags can arrive
        // in any order, and a repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> issuer = ProtoAdapter.STRING.decode(reader)
            2 -> thumbprint = ProtoAdapter.STRING.decode(reader)
            3 -> subject = ProtoAdapter.STRING.decode(reader)
            4 -> valid_to = ProtoAdapter.INT64.decode(reader)
            5 -> valid_from = ProtoAdapter.INT64.decode(reader)
            6 -> serial = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Certificate(
          issuer = issuer,
          thumbprint = thumbprint,
          subject = subject,
          valid_to = valid_to,
          valid_from = valid_from,
          serial = serial,
          unknownFields = unknownFields
        )
      }

      // Redaction here only drops the unknown bytes. All six certificate fields, serial and
      // thumbprint included, are kept unchanged.
      override fun redact(value: Certificate): Certificate = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
