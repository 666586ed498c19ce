/*
 * Holds a proto2 message of six optional scalar fields (a country code string plus integer counts,
 * sizes, a version and an encoding type) and converts it to and from protobuf bytes through the
 * ADAPTER in the companion object. Instances are immutable, so changes go through newBuilder or
 * copy. Decoding keeps unrecognised tags in unknownFields, and encoding writes them back after the
 * known fields, so a round trip preserves them. Equality, hashing and encoded size all include
 * unknownFields alongside the six fields.
 */
package com.avast.analytics.proto.blob.wififinder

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
 * Every field is nullable and defaults to null, meaning absent on the wire. The WireField tag
 * numbers 1 to 6 must match the tags used in ADAPTER's encode and decode, or messages will not
 * round-trip.
 */
class CountryInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val count: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val fileSize: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val version: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val contentSize: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val encType: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CountryInfo, CountryInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the retained unknown bytes, into a fresh Builder, so a caller
   * can change a few fields and build a new message while this one stays untouched.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.count = count
    builder.fileSize = fileSize
    builder.version = version
    builder.contentSize = contentSize
    builder.encType = encType
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so two messages with identical known fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CountryInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (count != other.count) return false
    if (fileSize != other.fileSize) return false
    if (version != other.version) return false
    if (contentSize != other.contentSize) return false
    if (encType != other.encType) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, with zero meaning not yet computed, so
   * a message whose hash really is zero is recomputed on every call. Each field is folded in as
   * result * 37 plus its hash, with null counting as 0. Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      result = result * 37 + (fileSize?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (contentSize?.hashCode() ?: 0)
      result = result * 37 + (encType?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear: count 3 and version 2 with everything else null print as
   * CountryInfo{count=3, version=2}. The code string passes through sanitize while numbers print
   * as they are, and unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (code != null) result += """code=${sanitize(code)}"""
    if (count != null) result += """count=$count"""
    if (fileSize != null) result += """fileSize=$fileSize"""
    if (version != null) result += """version=$version"""
    if (contentSize != null) result += """contentSize=$contentSize"""
    if (encType != null) result += """encType=$encType"""
    return result.joinToString(prefix = "CountryInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values, so naming only the fields to change keeps the rest.
   * Passing null explicitly clears a field.
   */
  fun copy(
    code: String? = this.code,
    count: Int? = this.count,
    fileSize: Long? = this.fileSize,
    version: Int? = this.version,
    contentSize: Long? = this.contentSize,
    encType: Int? = this.encType,
    unknownFields: ByteString = this.unknownFields
  ): CountryInfo = CountryInfo(code, count, fileSize, version, contentSize, encType, unknownFields)

  /**
   * Mutable counterpart used to assemble a message step by step. Each setter returns the builder
   * for chaining, and build snapshots the current values together with any unknown bytes added to
   * it.
   */
  class Builder : Message.Builder<CountryInfo, Builder>() {
    @JvmField
    var code: String? = null

    @JvmField
    var count: Int? = null

    @JvmField
    var fileSize: Long? = null

    @JvmField
    var version: Int? = null

    @JvmField
    var contentSize: Long? = null

    @JvmField
    var encType: Int? = null

    fun code(code: String?): Builder {
      this.code = code
      return this
    }

    fun count(count: Int?): Builder {
      this.count = count
      return this
    }

    fun fileSize(fileSize: Long?): Builder {
      this.fileSize = fileSize
      return this
    }

    fun version(version: Int?): Builder {
      this.version = version
      return this
    }

    fun contentSize(contentSize: Long?): Builder {
      this.contentSize = contentSize
      return this
    }

    fun encType(encType: Int?): Builder {
      this.encType = encType
      return this
    }

    override fun build(): CountryInfo = CountryInfo(
      code,
      count,
      fileSize,
      version,
      contentSize,
      encType,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CountryInfo> = object : ProtoAdapter<CountryInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CountryInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.CountryInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add nothing, so an empty message costs only its unknown bytes. For example,
      // count = 5 costs two bytes: one key byte for tag 2 and one varint byte for the value. A
      // negative int32 such as -1 takes a ten-byte varint.
      override fun encodedSize(value: CountryInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.fileSize)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.version)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.contentSize)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.encType)
        return size
      }

      // Writes the known fields in tag order and the unknown bytes last. Null fields are skipped,
      // which keeps the output consistent with encodedSize.
      override fun encode(writer: ProtoWriter, value: CountryInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.fileSize)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.version)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.contentSize)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.encType)
        writer.writeBytes(value.unknownFields)
      }

      // Tags may arrive in any order. A repeated tag overwrites the earlier value, and a tag that
      // never appears leaves its field null. forEachTag returns the bytes of every tag routed to
      // readUnknownField.
      override fun decode(reader: ProtoReader): CountryInfo {
        var code: String? = null
        var count: Int? = null
        var fileSize: Long? = null
        var version: Int? = null
        var contentSize: Long? = null
        var encType: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> count = ProtoAdapter.INT32.decode(reader)
            3 -> fileSize = ProtoAdapter.INT64.decode(reader)
            4 -> version = ProtoAdapter.INT32.decode(reader)
            5 -> contentSize = ProtoAdapter.INT64.decode(reader)
            6 -> encType = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CountryInfo(
          code = code,
          count = count,
          fileSize = fileSize,
          version = version,
          contentSize = contentSize,
          encType = encType,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only drops the retained unknown bytes and leaves
      // all six values in place.
      override fun redact(value: CountryInfo): CountryInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
