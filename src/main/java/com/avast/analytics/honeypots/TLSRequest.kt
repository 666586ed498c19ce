/*
 * Models one TLS request as an immutable proto2 message with eight optional fields, plus the tags
 * it did not recognise. Bytes become a TLSRequest through ADAPTER.decode and go back to bytes
 * through ADAPTER.encode, which Message uses when serialising. To change a value, either call copy
 * or use newBuilder, set fields on the mutable Builder and call build. Unknown fields travel
 * through every path, including decode, newBuilder, build, copy and encode, so tags this class
 * does not know survive a read and re-write.
 */
package com.avast.analytics.honeypots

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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every property is nullable and defaults to null because proto2 optional fields may be absent. A
 * null value is not written on encode and is left out of toString, so "absent" and "false" or
 * "empty string" stay distinct.
 */
class TLSRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val established: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cipher: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version_protocol: String? = null,
  supported_ciphers: List<String> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ja3_long: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ja3: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val bits: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TLSRequest, TLSRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body rather than the constructor so the raw constructor argument can
   * pass through immutableCopyOf before it is stored. This holds for construction, copy, build and
   * decode alike, since all of them go through the primary constructor.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val supported_ciphers: List<String> = immutableCopyOf("supported_ciphers", supported_ciphers)

  /**
   * Loads every field and the unknown fields into a fresh Builder, so calling build on it without
   * changes yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.established = established
    builder.cipher = cipher
    builder.version = version
    builder.version_protocol = version_protocol
    builder.supported_ciphers = supported_ciphers
    builder.ja3_long = ja3_long
    builder.ja3 = ja3
    builder.bits = bits
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TLSRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (this.established != other.established) return false
    if (this.cipher != other.cipher) return false
    if (this.version != other.version) return false
    if (this.version_protocol != other.version_protocol) return false
    if (this.supported_ciphers != other.supported_ciphers) return false
    if (this.ja3_long != other.ja3_long) return false
    if (this.ja3 != other.ja3) return false
    if (this.bits != other.bits) return false
    return true
  }

  /**
   * The hash is cached in Message's hashCode slot, with 0 meaning "not yet computed". If a message
   * truly hashes to 0, it is recomputed on every call. Null fields add 0, so with only bits set
   * each step is result*37, plus bits at the end.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (established?.hashCode() ?: 0)
    result = result * 37 + (cipher?.hashCode() ?: 0)
    result = result * 37 + (version?.hashCode() ?: 0)
    result = result * 37 + (version_protocol?.hashCode() ?: 0)
    result = result * 37 + supported_ciphers.hashCode()
    result = result * 37 + (ja3_long?.hashCode() ?: 0)
    result = result * 37 + (ja3?.hashCode() ?: 0)
    result = result * 37 + (bits?.hashCode() ?: 0)
    super.hashCode = result
    return result
  }

  /**
   * Only present fields are listed, and string values go through sanitize. For example,
   * established=true and bits=128 give "TLSRequest{established=true, bits=128}", and an empty
   * message gives "TLSRequest{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (established != null) result += """established=$established"""
    if (cipher != null) result += """cipher=${sanitize(cipher)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (version_protocol != null) result +=
        """version_protocol=${sanitize(version_protocol)}"""
    if (supported_ciphers.isNotEmpty()) result += """supported_ciphers=${sanitize(supported_ciphers)}"""
    if (ja3_long != null) result += """ja3_long=${sanitize(ja3_long)}"""
    if (ja3 != null) result += """ja3=${sanitize(ja3)}"""
    if (bits != null) result += """bits=$bits"""
    return result.joinToString(prefix = "TLSRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance through the primary constructor, so the list runs through
   * immutableCopyOf again. Any argument left out keeps this message's value, including its unknown
   * fields.
   */
  fun copy(
    established: Boolean? = this.established,
    cipher: String? = this.cipher,
    version: String? = this.version,
    version_protocol: String? = this.version_protocol,
    supported_ciphers: List<String> = this.supported_ciphers,
    ja3_long: String? = this.ja3_long,
    ja3: String? = this.ja3,
    bits: Int? = this.bits,
    unknownFields: ByteString = this.unknownFields
  ): TLSRequest = TLSRequest(established, cipher, version, version_protocol, supported_ciphers,
      ja3_long, ja3, bits, unknownFields)

  /**
   * A mutable, chainable counterpart used to assemble a message step by step. Fields can be set
   * directly or through the setters, and build turns the current state into an immutable
   * TLSRequest.
   */
  class Builder : Message.Builder<TLSRequest, Builder>() {
    @JvmField
    var established: Boolean? = null

    @JvmField
    var cipher: String? = null

    @JvmField
    var version: String? = null

    @JvmField
    var version_protocol: String? = null

    @JvmField
    var supported_ciphers: List<String> = emptyList()

    @JvmField
    var ja3_long: String? = null

    @JvmField
    var ja3: String? = null

    @JvmField
    var bits: Int? = null

    fun established(established: Boolean?): Builder {
      this.established = established
      return this
    }

    fun cipher(cipher: String?): Builder {
      this.cipher = cipher
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun version_protocol(version_protocol: String?): Builder {
      this.version_protocol = version_protocol
      return this
    }

    // Unlike the scalar setters, this one checks that no element of the list is null before
    // storing it. Java callers can pass such lists even though the Kotlin type forbids null
    // elements.
    fun supported_ciphers(supported_ciphers: List<String>): Builder {
      checkElementsNotNull(supported_ciphers)
      this.supported_ciphers = supported_ciphers
      return this
    }

    fun ja3_long(ja3_long: String?): Builder {
      this.ja3_long = ja3_long
      return this
    }

    fun ja3(ja3: String?): Builder {
      this.ja3 = ja3
      return this
    }

    fun bits(bits: Int?): Builder {
      this.bits = bits
      return this
    }

    // Attaches the unknown fields collected by addUnknownFields, for example those copied in by
    // newBuilder.
    override fun build(): TLSRequest = TLSRequest(
      established = established,
      cipher = cipher,
      version = version,
      version_protocol = version_protocol,
      supported_ciphers = supported_ciphers,
      ja3_long = ja3_long,
      ja3 = ja3,
      bits = bits,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TLSRequest> = object : ProtoAdapter<TLSRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TLSRequest::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.TLSRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because Wire sizes the length prefix from this
      // value. Null fields and an empty list contribute nothing, and the repeated list adds one
      // tagged entry per element.
      override fun encodedSize(value: TLSRequest): Int {
        var size = value.unknownFields.size + ProtoAdapter.BOOL.encodedSizeWithTag(1, value.established)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cipher)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.version_protocol)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.supported_ciphers)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.ja3_long)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.ja3)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.bits)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: TLSRequest) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.established)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cipher)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version_protocol)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.supported_ciphers)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ja3_long)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ja3)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.bits)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): TLSRequest {
        var established: Boolean? = null
        var cipher: String? = null
        var version: String? = null
        var version_protocol: String? = null
        val supported_ciphers = mutableListOf<String>()
        var ja3_long: String? = null
        var ja3: String? = null
        var bits: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> established = ProtoAdapter.BOOL.decode(reader)
            2 -> cipher = ProtoAdapter.STRING.decode(reader)
            3 -> version = ProtoAdapter.STRING.decode(reader)
            4 -> version_protocol = ProtoAdapter.STRING.decode(reader)
            5 -> supported_ciphers.add(ProtoAdapter.STRING.decode(reader))
            6 -> ja3_long = ProtoAdapter.STRING.decode(reader)
            7 -> ja3 = ProtoAdapter.STRING.decode(reader)
            8 -> bits = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TLSRequest(
          established = established,
          cipher = cipher,
          version = version,
          version_protocol = version_protocol,
          supported_ciphers = supported_ciphers,
          ja3_long = ja3_long,
          ja3 = ja3,
          bits = bits,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so redaction only drops the unknown fields and keeps every
      // known value.
      override fun redact(value: TLSRequest): TLSRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version of the class for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
