/*
 * Holds one proto2 message with five optional strings, an optional 32-bit integer and a repeated
 * list of byte strings, and converts it to and from wire bytes with the Wire library. The fields
 * are read-only vals, so changes go through newBuilder or copy and always produce a new instance.
 * The companion ADAPTER does all encoding and decoding. Decode gathers fields into locals and then
 * calls the constructor. Encode writes tags 1 to 7 in order and appends the unknown bytes kept
 * from decoding, so unrecognized tags survive a decode and encode round trip.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each known field defaults to null, so an unset proto2 field stays distinct from an empty string
 * or zero. digests is a plain parameter, not a property, so the body can store the result of
 * immutableCopyOf instead.
 */
class PayloadFingerprint(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uri_path: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val host_header: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_agent_header: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val digest_header: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val filename: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val block_size: Int? = null,
  digests: List<ByteString> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PayloadFingerprint, PayloadFingerprint.Builder>(ADAPTER, unknownFields) {
  /**
   * An empty list stands for no tag 7 entries on the wire. The stored list is what immutableCopyOf
   * returns for the constructor argument.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val digests: List<ByteString> = immutableCopyOf("digests", digests)

  /**
   * Unknown fields are carried over too, so a message rebuilt from this builder re-encodes the
   * same unrecognized tags.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uri_path = uri_path
    builder.host_header = host_header
    builder.user_agent_header = user_agent_header
    builder.digest_header = digest_header
    builder.filename = filename
    builder.block_size = block_size
    builder.digests = digests
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PayloadFingerprint) return false
    // Unknown field bytes take part in equality, so two messages with equal known fields but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (uri_path != other.uri_path) return false
    if (host_header != other.host_header) return false
    if (user_agent_header != other.user_agent_header) return false
    if (digest_header != other.digest_header) return false
    if (filename != other.filename) return false
    if (block_size != other.block_size) return false
    if (digests != other.digests) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, with null counting as 0 and Int overflow wrapping. For example,
    // a running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (uri_path?.hashCode() ?: 0)
      result = result * 37 + (host_header?.hashCode() ?: 0)
      result = result * 37 + (user_agent_header?.hashCode() ?: 0)
      result = result * 37 + (digest_header?.hashCode() ?: 0)
      result = result * 37 + (filename?.hashCode() ?: 0)
      result = result * 37 + (block_size?.hashCode() ?: 0)
      result = result * 37 + digests.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty digests list are left out, so a message with nothing set prints
   * PayloadFingerprint{}. Strings go through sanitize, while block_size and the digests list use
   * their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uri_path != null) result += """uri_path=${sanitize(uri_path)}"""
    if (host_header != null) result += """host_header=${sanitize(host_header)}"""
    if (user_agent_header != null) result += """user_agent_header=${sanitize(user_agent_header)}"""
    if (digest_header != null) result += """digest_header=${sanitize(digest_header)}"""
    if (filename != null) result += """filename=${sanitize(filename)}"""
    if (block_size != null) result += """block_size=$block_size"""
    if (digests.isNotEmpty()) result += """digests=$digests"""
    return result.joinToString(prefix = "PayloadFingerprint{", separator = ", ", postfix = "}")
  }

  fun copy(
    uri_path: String? = this.uri_path,
    host_header: String? = this.host_header,
    user_agent_header: String? = this.user_agent_header,
    digest_header: String? = this.digest_header,
    filename: String? = this.filename,
    block_size: Int? = this.block_size,
    digests: List<ByteString> = this.digests,
    unknownFields: ByteString = this.unknownFields
  ): PayloadFingerprint =
      PayloadFingerprint(uri_path, host_header, user_agent_header, digest_header, filename,
      block_size, digests, unknownFields)

  /**
   * The fields are public and mutable, so assigning digests directly skips the null-element check
   * made by the digests setter. Each setter returns the builder for chaining.
   */
  class Builder : Message.Builder<PayloadFingerprint, Builder>() {
    @JvmField
    var uri_path: String? = null

    @JvmField
    var host_header: String? = null

    @JvmField
    var user_agent_header: String? = null

    @JvmField
    var digest_header: String? = null

    @JvmField
    var filename: String? = null

    @JvmField
    var block_size: Int? = null

    @JvmField
    var digests: List<ByteString> = emptyList()

    fun uri_path(uri_path: String?): Builder {
      this.uri_path = uri_path
      return this
    }

    fun host_header(host_header: String?): Builder {
      this.host_header = host_header
      return this
    }

    fun user_agent_header(user_agent_header: String?): Builder {
      this.user_agent_header = user_agent_header
      return this
    }

    fun digest_header(digest_header: String?): Builder {
      this.digest_header = digest_header
      return this
    }

    fun filename(filename: String?): Builder {
      this.filename = filename
      return this
    }

    fun block_size(block_size: Int?): Builder {
      this.block_size = block_size
      return this
    }

    fun digests(digests: List<ByteString>): Builder {
      // A list holding a null element is rejected here with an exception, before it can reach
      // build.
      checkElementsNotNull(digests)
      this.digests = digests
      return this
    }

    // buildUnknownFields gathers any unknown fields added to the builder, for instance by
    // newBuilder, into the new message.
    override fun build(): PayloadFingerprint = PayloadFingerprint(
      uri_path = uri_path,
      host_header = host_header,
      user_agent_header = user_agent_header,
      digest_header = digest_header,
      filename = filename,
      block_size = block_size,
      digests = digests,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PayloadFingerprint> = object :
        ProtoAdapter<PayloadFingerprint>(
      FieldEncoding.LENGTH_DELIMITED, 
      PayloadFingerprint::class, 
      "type.googleapis.com/PayloadFingerprint", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: PayloadFingerprint): Int {
        // The size starts from the raw unknown-field bytes, and a null field adds nothing. For
        // example, uri_path "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in all.
        // block_size 4096 costs 1 key byte plus a 2-byte varint, 3 in all.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.host_header)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_agent_header)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.digest_header)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.filename)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.block_size)
        // Repeated bytes are written one entry per element, each with its own key and length, so
        // two 32-byte digests add 2 * (1 + 1 + 32) = 68 bytes.
        size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(7, value.digests)
        return size
      }

      // Fields are written in tag order with unknown fields last, matching the sum from
      // encodedSize. Null fields and an empty digests list write nothing.
      override fun encode(writer: ProtoWriter, `value`: PayloadFingerprint) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host_header)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_agent_header)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.digest_header)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.filename)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.block_size)
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 7, value.digests)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PayloadFingerprint {
        var uri_path: String? = null
        var host_header: String? = null
        var user_agent_header: String? = null
        var digest_header: String? = null
        var filename: String? = null
        var block_size: Int? = null
        // Repeated entries are gathered in a mutable list that the constructor then wraps. Each
        // singular field keeps only the last value read for its tag.
        val digests = mutableListOf<ByteString>()
        // forEachTag returns the bytes of every tag passed to readUnknownField, and these become
        // the message's unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uri_path = ProtoAdapter.STRING.decode(reader)
            2 -> host_header = ProtoAdapter.STRING.decode(reader)
            3 -> user_agent_header = ProtoAdapter.STRING.decode(reader)
            4 -> digest_header = ProtoAdapter.STRING.decode(reader)
            5 -> filename = ProtoAdapter.STRING.decode(reader)
            6 -> block_size = ProtoAdapter.INT32.decode(reader)
            7 -> digests.add(ProtoAdapter.BYTES.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PayloadFingerprint(
          uri_path = uri_path,
          host_header = host_header,
          user_agent_header = user_agent_header,
          digest_header = digest_header,
          filename = filename,
          block_size = block_size,
          digests = digests,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only clears unknown fields and keeps every known
      // value, including the header strings and digests.
      override fun redact(`value`: PayloadFingerprint): PayloadFingerprint = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
