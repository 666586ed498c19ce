/*
 * Holds certificate details as an immutable protobuf message with eight optional fields (tags 1 to
 * 8) and keeps the bytes of any tags it does not recognize. ADAPTER turns bytes into a Certificate
 * by reading each tag into a local variable, and turns a Certificate back into bytes by writing
 * the set fields in tag order. Builder is the mutable counterpart: newBuilder copies a message's
 * state into it, and build copies that state back into a new message. equals, hashCode and copy
 * all treat unknownFields as part of the value, so unrecognized data survives a decode, copy and
 * re-encode round trip.
 */
package com.avast.filerep.apk.proto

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
 * Every known field is nullable, and null means the tag was absent on the wire. unknownFields
 * holds the raw tag-and-value bytes that decode could not match, so encode can write them back
 * out.
 */
class Certificate(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val sha1: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val owner: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val issuer: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val valid_from: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val valid_until: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val serial_number: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val algorithm: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val file_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Certificate, Certificate.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown fields as well as all eight known fields, so calling build() on the result
   * without changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha1 = sha1
    builder.owner = owner
    builder.issuer = issuer
    builder.valid_from = valid_from
    builder.valid_until = valid_until
    builder.serial_number = serial_number
    builder.algorithm = algorithm
    builder.file_name = file_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, so two messages with identical known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Certificate) return false
    if (unknownFields != other.unknownFields) return false
    if (sha1 != other.sha1) return false
    if (owner != other.owner) return false
    if (issuer != other.issuer) return false
    if (valid_from != other.valid_from) return false
    if (valid_until != other.valid_until) return false
    if (serial_number != other.serial_number) return false
    if (algorithm != other.algorithm) return false
    if (file_name != other.file_name) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed; a message
   * whose hash really is 0 is recomputed on every call. Null fields add 0, and each step
   * multiplies by 37, so field order affects the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sha1.hashCode()
      result = result * 37 + owner.hashCode()
      result = result * 37 + issuer.hashCode()
      result = result * 37 + valid_from.hashCode()
      result = result * 37 + valid_until.hashCode()
      result = result * 37 + serial_number.hashCode()
      result = result * 37 + algorithm.hashCode()
      result = result * 37 + file_name.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, and string values pass through sanitize first. A message with
   * every field null prints as Certificate{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha1 != null) result += """sha1=$sha1"""
    if (owner != null) result += """owner=${sanitize(owner)}"""
    if (issuer != null) result += """issuer=${sanitize(issuer)}"""
    if (valid_from != null) result += """valid_from=$valid_from"""
    if (valid_until != null) result += """valid_until=$valid_until"""
    if (serial_number != null) result += """serial_number=${sanitize(serial_number)}"""
    if (algorithm != null) result += """algorithm=${sanitize(algorithm)}"""
    if (file_name != null) result += """file_name=${sanitize(file_name)}"""
    return result.joinToString(prefix = "Certificate{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(owner = null) clears only owner and
   * keeps the other fields and the unknown bytes.
   */
  fun copy(
    sha1: ByteString? = this.sha1,
    owner: String? = this.owner,
    issuer: String? = this.issuer,
    valid_from: Long? = this.valid_from,
    valid_until: Long? = this.valid_until,
    serial_number: String? = this.serial_number,
    algorithm: String? = this.algorithm,
    file_name: String? = this.file_name,
    unknownFields: ByteString = this.unknownFields
  ): Certificate = Certificate(sha1, owner, issuer, valid_from, valid_until, serial_number,
      algorithm, file_name, unknownFields)

  /**
   * Its fields are public and can be set directly or through the chaining setters below. Because
   * every field is optional, build performs no checks.
   */
  class Builder : Message.Builder<Certificate, Builder>() {
    @JvmField
    var sha1: ByteString? = null

    @JvmField
    var owner: String? = null

    @JvmField
    var issuer: String? = null

    @JvmField
    var valid_from: Long? = null

    @JvmField
    var valid_until: Long? = null

    @JvmField
    var serial_number: String? = null

    @JvmField
    var algorithm: String? = null

    @JvmField
    var file_name: String? = null

    fun sha1(sha1: ByteString?): Builder {
      this.sha1 = sha1
      return this
    }

    fun owner(owner: String?): Builder {
      this.owner = owner
      return this
    }

    fun issuer(issuer: String?): Builder {
      this.issuer = issuer
      return this
    }

    fun valid_from(valid_from: Long?): Builder {
      this.valid_from = valid_from
      return this
    }

    fun valid_until(valid_until: Long?): Builder {
      this.valid_until = valid_until
      return this
    }

    fun serial_number(serial_number: String?): Builder {
      this.serial_number = serial_number
      return this
    }

    fun algorithm(algorithm: String?): Builder {
      this.algorithm = algorithm
      return this
    }

    fun file_name(file_name: String?): Builder {
      this.file_name = file_name
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, for example the
    // bytes newBuilder carried over.
    override fun build(): Certificate = Certificate(
      sha1 = sha1,
      owner = owner,
      issuer = issuer,
      valid_from = valid_from,
      valid_until = valid_until,
      serial_number = serial_number,
      algorithm = algorithm,
      file_name = file_name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another message.
     * PROTO_2 syntax keeps null distinct from zero or empty, so an explicit 0 in valid_from is
     * still written.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Certificate> = object : ProtoAdapter<Certificate>(
      FieldEncoding.LENGTH_DELIMITED, 
      Certificate::class, 
      "type.googleapis.com/com.avast.filerep.apk.proto.Certificate", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode byte for byte. Null fields add 0, and unknownFields counts at its raw
      // size because those bytes already include their tags.
      override fun encodedSize(value: Certificate): Int = 
        BYTES.encodedSizeWithTag(1, value.sha1) +
        STRING.encodedSizeWithTag(2, value.owner) +
        STRING.encodedSizeWithTag(3, value.issuer) +
        INT64.encodedSizeWithTag(4, value.valid_from) +
        INT64.encodedSizeWithTag(5, value.valid_until) +
        STRING.encodedSizeWithTag(6, value.serial_number) +
        STRING.encodedSizeWithTag(7, value.algorithm) +
        STRING.encodedSizeWithTag(8, value.file_name) +
        value.unknownFields.size

      // Writes known tags in ascending order and appends the unknown bytes last, so after a round
      // trip any unrecognized fields follow the known ones, whatever order they had on input.
      override fun encode(writer: ProtoWriter, value: Certificate) {
        BYTES.encodeWithTag(writer, 1, value.sha1)
        STRING.encodeWithTag(writer, 2, value.owner)
        STRING.encodeWithTag(writer, 3, value.issuer)
        INT64.encodeWithTag(writer, 4, value.valid_from)
        INT64.encodeWithTag(writer, 5, value.valid_until)
        STRING.encodeWithTag(writer, 6, value.serial_number)
        STRING.encodeWithTag(writer, 7, value.algorithm)
        STRING.encodeWithTag(writer, 8, value.file_name)
        writer.writeBytes(value.unknownFields)
      }

      // Each assignment overwrites the previous one, so if a tag appears twice, the last value
      // read wins. Tags outside 1 to 8 go to readUnknownField, and forEachTag returns those bytes
      // as unknownFields.
      override fun decode(reader: ProtoReader): Certificate {
        var sha1: ByteString? = null
        var owner: String? = null
        var issuer: String? = null
        var valid_from: Long? = null
        var valid_until: Long? = null
        var serial_number: String? = null
        var algorithm: String? = null
        var file_name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha1 = BYTES.decode(reader)
            2 -> owner = STRING.decode(reader)
            3 -> issuer = STRING.decode(reader)
            4 -> valid_from = INT64.decode(reader)
            5 -> valid_until = INT64.decode(reader)
            6 -> serial_number = STRING.decode(reader)
            7 -> algorithm = STRING.decode(reader)
            8 -> file_name = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Certificate(
          sha1 = sha1,
          owner = owner,
          issuer = issuer,
          valid_from = valid_from,
          valid_until = valid_until,
          serial_number = serial_number,
          algorithm = algorithm,
          file_name = file_name,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. No field is marked for redaction, so every known
      // value, including owner and serial_number, stays in the result.
      override fun redact(value: Certificate): Certificate = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version identifier for Java serialization of Certificate instances.
     */
    private const val serialVersionUID: Long = 0L
  }
}
