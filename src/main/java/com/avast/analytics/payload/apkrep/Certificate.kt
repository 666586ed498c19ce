/*
 * Holds certificate details as a proto2 message: sha1 as raw bytes, owner, issuer, serial_number,
 * algorithm and file_name as strings, and valid_from and valid_until as 64-bit numbers, each
 * optional and null when absent. The companion ADAPTER turns a message into wire bytes and back.
 * newBuilder and copy produce changed instances and carry the unrecognised bytes along. equals,
 * hashCode and toString all work on the same eight fields plus those unknown bytes. encodedSize
 * and encode walk the fields in the same tag order, so a size computed beforehand matches the
 * bytes written.
 */
package com.avast.analytics.payload.apkrep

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

class Certificate(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val sha1: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val owner: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val issuer: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val valid_from: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val valid_until: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val serial_number: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val algorithm: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Certificate, Certificate.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all eight fields and the unknown bytes, so calling build on an untouched builder gives
   * a message equal to this one.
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

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Certificate) return false
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised tags are not equal.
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

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed; a null field adds 0,
    // and each step multiplies by 37, so a field's weight is 37 raised to the number of fields
    // after it.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha1?.hashCode() ?: 0)
      result = result * 37 + (owner?.hashCode() ?: 0)
      result = result * 37 + (issuer?.hashCode() ?: 0)
      result = result * 37 + (valid_from?.hashCode() ?: 0)
      result = result * 37 + (valid_until?.hashCode() ?: 0)
      result = result * 37 + (serial_number?.hashCode() ?: 0)
      result = result * 37 + (algorithm?.hashCode() ?: 0)
      result = result * 37 + (file_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha1 != null) result += """sha1=$sha1"""
    // Strings go through sanitize before printing, while sha1 and the two Long values are printed
    // with their own toString.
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
   * Any argument left out keeps this message's value, while passing null clears that field.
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
   * Each setter stores its value and returns the same builder so calls can chain; nothing is
   * validated, and build reads whatever the fields hold at that moment.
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
    @JvmField
    val ADAPTER: ProtoAdapter<Certificate> = object : ProtoAdapter<Certificate>(
      FieldEncoding.LENGTH_DELIMITED, 
      Certificate::class, 
      "type.googleapis.com/com.avast.rep.apk.proto.Certificate", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: Certificate): Int {
        var size = value.unknownFields.size
        // A null field adds nothing, because encodedSizeWithTag returns 0 for null; a 20-byte sha1
        // adds one key byte, one length byte and the 20 bytes, 22 in all.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha1)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.owner)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.issuer)
        // INT64 values are varints: the value 1 at tag 4 costs 2 bytes, one key byte (4 shl 3 =
        // 32) and one value byte, while any negative number takes 10 value bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.valid_from)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.valid_until)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.serial_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.algorithm)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.file_name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Certificate) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha1)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.owner)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.issuer)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.valid_from)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.valid_until)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.serial_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.algorithm)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.file_name)
        // Unrecognised fields are written last, after all known tags, so their original position
        // among the known fields is not kept.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Certificate {
        var sha1: ByteString? = null
        var owner: String? = null
        var issuer: String? = null
        var valid_from: Long? = null
        var valid_until: Long? = null
        var serial_number: String? = null
        var algorithm: String? = null
        var file_name: String? = null
        // forEachTag reads tags in whatever order they arrive and returns the bytes of every tag
        // passed to readUnknownField; a tag seen twice overwrites the earlier value, and a tag
        // never seen leaves its field null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha1 = ProtoAdapter.BYTES.decode(reader)
            2 -> owner = ProtoAdapter.STRING.decode(reader)
            3 -> issuer = ProtoAdapter.STRING.decode(reader)
            4 -> valid_from = ProtoAdapter.INT64.decode(reader)
            5 -> valid_until = ProtoAdapter.INT64.decode(reader)
            6 -> serial_number = ProtoAdapter.STRING.decode(reader)
            7 -> algorithm = ProtoAdapter.STRING.decode(reader)
            8 -> file_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected unknown bytes go straight into the new message, so re-encoding it writes
        // them back unchanged.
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

      // Only the unrecognised bytes are removed; all eight known fields, including owner and
      // serial_number, pass through unchanged.
      override fun redact(`value`: Certificate): Certificate = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
