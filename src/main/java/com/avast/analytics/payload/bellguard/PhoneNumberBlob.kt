/*
 * Holds one proto2 record of eleven optional fields about a phone number and a related file, URL
 * and detection, each stored as null when absent. The companion ADAPTER turns instances into
 * protobuf bytes and back, writing fields in tag order and keeping tags it does not know as raw
 * unknownFields, so they survive a decode followed by a re-encode. Builder assembles an instance
 * step by step, while newBuilder and copy start from an existing value. equals, hashCode and
 * toString all treat a null field as absent.
 */
package com.avast.analytics.payload.bellguard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Immutable message whose constructor parameters run in tag order 1 to 11 and end with
 * unknownFields, an order that copy relies on when it passes values by position. Every field
 * defaults to null, so PhoneNumberBlob() is a valid empty message.
 */
class PhoneNumberBlob(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val submit_timestamp: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_sha256: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_type: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val detection: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val phone_number_raw: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val phone_number_normalized: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val phone_number_country_code: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val phone_number_national: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val malicious: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PhoneNumberBlob, PhoneNumberBlob.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build on it without
  // changes gives an instance equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.submit_timestamp = submit_timestamp
    builder.file_sha256 = file_sha256
    builder.file_type = file_type
    builder.detection = detection
    builder.url = url
    builder.source = source
    builder.phone_number_raw = phone_number_raw
    builder.phone_number_normalized = phone_number_normalized
    builder.phone_number_country_code = phone_number_country_code
    builder.phone_number_national = phone_number_national
    builder.malicious = malicious
    // Without this step, the unknown tags kept from decoding would be lost when the message is
    // rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first and then each declared field with ==, so two messages that differ
  // only in unrecognized tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PhoneNumberBlob) return false
    if (unknownFields != other.unknownFields) return false
    if (submit_timestamp != other.submit_timestamp) return false
    if (file_sha256 != other.file_sha256) return false
    if (file_type != other.file_type) return false
    if (detection != other.detection) return false
    if (url != other.url) return false
    if (source != other.source) return false
    if (phone_number_raw != other.phone_number_raw) return false
    if (phone_number_normalized != other.phone_number_normalized) return false
    if (phone_number_country_code != other.phone_number_country_code) return false
    if (phone_number_national != other.phone_number_national) return false
    if (malicious != other.malicious) return false
    return true
  }

  // Computes the value once and stores it in the hashCode property from Message, where 0 means not
  // yet computed, so a message whose combined hash really is 0 is recomputed on every call. Each
  // step multiplies by 37 and adds the next field's hash, with null adding 0. For example, a
  // running 2 followed by a field that hashes to 5 gives 2 * 37 + 5 = 79. Overflow simply wraps.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (submit_timestamp?.hashCode() ?: 0)
      result = result * 37 + (file_sha256?.hashCode() ?: 0)
      result = result * 37 + (file_type?.hashCode() ?: 0)
      result = result * 37 + (detection?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (phone_number_raw?.hashCode() ?: 0)
      result = result * 37 + (phone_number_normalized?.hashCode() ?: 0)
      result = result * 37 + (phone_number_country_code?.hashCode() ?: 0)
      result = result * 37 + (phone_number_national?.hashCode() ?: 0)
      result = result * 37 + (malicious?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, and passes strings through sanitize. unknownFields
  // are never shown. With every field null, the joined list is empty and the result is
  // PhoneNumberBlob{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (submit_timestamp != null) result += """submit_timestamp=$submit_timestamp"""
    if (file_sha256 != null) result += """file_sha256=${sanitize(file_sha256)}"""
    if (file_type != null) result += """file_type=${sanitize(file_type)}"""
    if (detection != null) result += """detection=${sanitize(detection)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (source != null) result += """source=${sanitize(source)}"""
    if (phone_number_raw != null) result += """phone_number_raw=${sanitize(phone_number_raw)}"""
    if (phone_number_normalized != null) result +=
        """phone_number_normalized=${sanitize(phone_number_normalized)}"""
    if (phone_number_country_code != null) result +=
        """phone_number_country_code=${sanitize(phone_number_country_code)}"""
    if (phone_number_national != null) result +=
        """phone_number_national=${sanitize(phone_number_national)}"""
    if (malicious != null) result += """malicious=$malicious"""
    return result.joinToString(prefix = "PhoneNumberBlob{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. Passing null
  // explicitly clears a field rather than keeping it.
  fun copy(
    submit_timestamp: Long? = this.submit_timestamp,
    file_sha256: String? = this.file_sha256,
    file_type: String? = this.file_type,
    detection: String? = this.detection,
    url: String? = this.url,
    source: String? = this.source,
    phone_number_raw: String? = this.phone_number_raw,
    phone_number_normalized: String? = this.phone_number_normalized,
    phone_number_country_code: String? = this.phone_number_country_code,
    phone_number_national: String? = this.phone_number_national,
    malicious: Boolean? = this.malicious,
    unknownFields: ByteString = this.unknownFields
  ): PhoneNumberBlob = PhoneNumberBlob(submit_timestamp, file_sha256, file_type, detection, url, source,
      phone_number_raw, phone_number_normalized, phone_number_country_code, phone_number_national, malicious,
      unknownFields)

  // Mutable counterpart used by newBuilder and for step-by-step assembly. Every field starts as
  // null, and build checks nothing, so any combination is accepted.
  class Builder : Message.Builder<PhoneNumberBlob, Builder>() {
    // Public fields can be set directly as well as through the chaining setters below.
    @JvmField
    var submit_timestamp: Long? = null

    @JvmField
    var file_sha256: String? = null

    @JvmField
    var file_type: String? = null

    @JvmField
    var detection: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var source: String? = null

    @JvmField
    var phone_number_raw: String? = null

    @JvmField
    var phone_number_normalized: String? = null

    @JvmField
    var phone_number_country_code: String? = null

    @JvmField
    var phone_number_national: String? = null

    @JvmField
    var malicious: Boolean? = null

    // Each setter stores its argument, null included, and returns this so calls can be chained.
    fun submit_timestamp(submit_timestamp: Long?): Builder {
      this.submit_timestamp = submit_timestamp
      return this
    }

    fun file_sha256(file_sha256: String?): Builder {
      this.file_sha256 = file_sha256
      return this
    }

    fun file_type(file_type: String?): Builder {
      this.file_type = file_type
      return this
    }

    fun detection(detection: String?): Builder {
      this.detection = detection
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun source(source: String?): Builder {
      this.source = source
      return this
    }

    fun phone_number_raw(phone_number_raw: String?): Builder {
      this.phone_number_raw = phone_number_raw
      return this
    }

    fun phone_number_normalized(phone_number_normalized: String?): Builder {
      this.phone_number_normalized = phone_number_normalized
      return this
    }

    fun phone_number_country_code(phone_number_country_code: String?): Builder {
      this.phone_number_country_code = phone_number_country_code
      return this
    }

    fun phone_number_national(phone_number_national: String?): Builder {
      this.phone_number_national = phone_number_national
      return this
    }

    fun malicious(malicious: Boolean?): Builder {
      this.malicious = malicious
      return this
    }

    // Creates an immutable message from the current field values plus any unknown fields that were
    // added to this builder.
    override fun build(): PhoneNumberBlob = PhoneNumberBlob(
      submit_timestamp = submit_timestamp,
      file_sha256 = file_sha256,
      file_type = file_type,
      detection = detection,
      url = url,
      source = source,
      phone_number_raw = phone_number_raw,
      phone_number_normalized = phone_number_normalized,
      phone_number_country_code = phone_number_country_code,
      phone_number_national = phone_number_national,
      malicious = malicious,
      unknownFields = buildUnknownFields()
    )
  }

  // Wire codec for this message, set up as length-delimited with proto2 syntax and a type URL. The
  // class passes it to Message in its constructor, so serialization of every instance goes through
  // here.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PhoneNumberBlob> = object : ProtoAdapter<PhoneNumberBlob>(
      FieldEncoding.LENGTH_DELIMITED, 
      PhoneNumberBlob::class, 
      "type.googleapis.com/com.avast.analytics.payload.bellguard.PhoneNumberBlob", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because length prefixes for this message are taken
      // from it. encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing. A
      // submit_timestamp of 1 adds a one-byte key plus a one-byte varint, which is 2 bytes, and
      // unknownFields add their raw length.
      override fun encodedSize(value: PhoneNumberBlob): Int {
        var size = value.unknownFields.size + UINT64.encodedSizeWithTag(1, value.submit_timestamp)
        size += STRING.encodedSizeWithTag(2, value.file_sha256)
        size += STRING.encodedSizeWithTag(3, value.file_type)
        size += STRING.encodedSizeWithTag(4, value.detection)
        size += STRING.encodedSizeWithTag(5, value.url)
        size += STRING.encodedSizeWithTag(6, value.source)
        size += STRING.encodedSizeWithTag(7, value.phone_number_raw)
        size += STRING.encodedSizeWithTag(8, value.phone_number_normalized)
        size += STRING.encodedSizeWithTag(9, value.phone_number_country_code)
        size += STRING.encodedSizeWithTag(10, value.phone_number_national)
        size += BOOL.encodedSizeWithTag(11, value.malicious)
        return size
      }

      // Writes fields in ascending tag order, skips nulls, and appends the stored unknown bytes
      // last, so after a round trip the unrecognized tags always follow the known ones.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: PhoneNumberBlob) {
        // UINT64 is carried in a signed Long, so timestamps above Long.MAX_VALUE appear negative
        // here and after decoding.
        UINT64.encodeWithTag(writer, 1, value.submit_timestamp)
        STRING.encodeWithTag(writer, 2, value.file_sha256)
        STRING.encodeWithTag(writer, 3, value.file_type)
        STRING.encodeWithTag(writer, 4, value.detection)
        STRING.encodeWithTag(writer, 5, value.url)
        STRING.encodeWithTag(writer, 6, value.source)
        STRING.encodeWithTag(writer, 7, value.phone_number_raw)
        STRING.encodeWithTag(writer, 8, value.phone_number_normalized)
        STRING.encodeWithTag(writer, 9, value.phone_number_country_code)
        STRING.encodeWithTag(writer, 10, value.phone_number_national)
        BOOL.encodeWithTag(writer, 11, value.malicious)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null. forEachTag then visits each tag on the wire in order and
      // returns the bytes of every tag sent to readUnknownField. A tag that appears twice keeps
      // its last value, and a tag that never appears stays null.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): PhoneNumberBlob {
        var submit_timestamp: Long? = null
        var file_sha256: String? = null
        var file_type: String? = null
        var detection: String? = null
        var url: String? = null
        var source: String? = null
        var phone_number_raw: String? = null
        var phone_number_normalized: String? = null
        var phone_number_country_code: String? = null
        var phone_number_national: String? = null
        var malicious: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> submit_timestamp = UINT64.decode(reader)
            2 -> file_sha256 = STRING.decode(reader)
            3 -> file_type = STRING.decode(reader)
            4 -> detection = STRING.decode(reader)
            5 -> url = STRING.decode(reader)
            6 -> source = STRING.decode(reader)
            7 -> phone_number_raw = STRING.decode(reader)
            8 -> phone_number_normalized = STRING.decode(reader)
            9 -> phone_number_country_code = STRING.decode(reader)
            10 -> phone_number_national = STRING.decode(reader)
            11 -> malicious = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passes the collected unknown bytes into the new instance; this is the only way they
        // reach encode again.
        return PhoneNumberBlob(
          submit_timestamp = submit_timestamp,
          file_sha256 = file_sha256,
          file_type = file_type,
          detection = detection,
          url = url,
          source = source,
          phone_number_raw = phone_number_raw,
          phone_number_normalized = phone_number_normalized,
          phone_number_country_code = phone_number_country_code,
          phone_number_national = phone_number_national,
          malicious = malicious,
          unknownFields = unknownFields
        )
      }

      // Removes only unknownFields. Every declared field, phone numbers included, is kept, because
      // none of the WireField annotations marks a field as redacted.
      override fun redact(value: PhoneNumberBlob): PhoneNumberBlob = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
