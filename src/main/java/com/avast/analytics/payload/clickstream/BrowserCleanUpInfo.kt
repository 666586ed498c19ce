/*
 * Defines an immutable proto2 message with six optional fields, plus its Wire binary adapter: two
 * language strings, an OS enum, an OS detail string, a location string and an integer product
 * type. A Builder collects values and build() creates an instance, while newBuilder() and copy()
 * derive new instances from an existing one. The companion ADAPTER measures size, writes tags 1 to
 * 6 in order and then the retained unknown bytes, and reads tags in any order. Unrecognized tags
 * are kept as unknown fields so they survive a decode and re-encode. equals, hashCode and toString
 * all depend on the same six fields, and equals and hashCode also use the unknown bytes.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField

/**
 * BrowserCleanUp basic information
 */
class BrowserCleanUpInfo(@field:WireField( tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING" ) @JvmField val productLanguage: String? = null, @field:WireField( tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING" ) @JvmField val osLanguage: String? = null, @field:WireField( tag = 3, adapter = "com.avast.analytics.payload.clickstream.OS#ADAPTER" ) @JvmField val os: OS? = null, @field:WireField( tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING" ) @JvmField val osDetail: String? = null, @field:WireField( tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING" ) @JvmField val location: String? = null, @field:WireField( tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32" ) @JvmField val productType: Int? = null, unknownFields: okio.ByteString = okio.ByteString.EMPTY) : com.squareup.wire.Message<BrowserCleanUpInfo, BrowserCleanUpInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on the untouched builder gives an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.productLanguage = productLanguage
    builder.osLanguage = osLanguage
    builder.os = os
    builder.osDetail = osDetail
    builder.location = location
    builder.productType = productType
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrowserCleanUpInfo) return false
    // Unknown bytes count toward equality: two messages with the same six values but different
    // retained unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (productLanguage != other.productLanguage) return false
    if (osLanguage != other.osLanguage) return false
    if (os != other.os) return false
    if (osDetail != other.osDetail) return false
    if (location != other.location) return false
    if (productType != other.productType) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode slot caches the result, and 0 means it has not been computed yet. A
    // hash that really is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // A null field contributes 0 through the nullable hashCode extension. For example, with all
    // six fields null the result is the unknown bytes' hash times 37 to the sixth power.
    result = result * 37 + productLanguage.hashCode()
    result = result * 37 + osLanguage.hashCode()
    result = result * 37 + os.hashCode()
    result = result * 37 + osDetail.hashCode()
    result = result * 37 + location.hashCode()
    result = result * 37 + productType.hashCode()
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, and strings pass through sanitize first, so an empty
    // message prints BrowserCleanUpInfo{}.
    if (productLanguage != null) result += """productLanguage=${sanitize(productLanguage)}"""
    if (osLanguage != null) result += """osLanguage=${sanitize(osLanguage)}"""
    if (os != null) result += """os=$os"""
    if (osDetail != null) result += """osDetail=${sanitize(osDetail)}"""
    if (location != null) result += """location=${sanitize(location)}"""
    if (productType != null) result += """productType=$productType"""
    return result.joinToString(prefix = "BrowserCleanUpInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they replace.
   * redact relies on this to clear just the unknown bytes.
   */
  fun copy(productLanguage: String? = this.productLanguage, osLanguage: String? = this.osLanguage, os: OS? = this.os, osDetail: String? = this.osDetail, location: String? = this.location, productType: Int? = this.productType, unknownFields: okio.ByteString = this.unknownFields): BrowserCleanUpInfo = BrowserCleanUpInfo(productLanguage, osLanguage, os, osDetail, location, productType, unknownFields)

  /**
   * Mutable counterpart of the message; each setter returns this so calls can be chained.
   */
  class Builder : com.squareup.wire.Message.Builder<BrowserCleanUpInfo, Builder>() {
    @JvmField
    var productLanguage: String? = null

    @JvmField
    var osLanguage: String? = null

    @JvmField
    var os: OS? = null

    @JvmField
    var osDetail: String? = null

    @JvmField
    var location: String? = null

    @JvmField
    var productType: Int? = null

    fun productLanguage(productLanguage: String?): Builder {
      this.productLanguage = productLanguage
      return this
    }

    fun osLanguage(osLanguage: String?): Builder {
      this.osLanguage = osLanguage
      return this
    }

    fun os(os: OS?): Builder {
      this.os = os
      return this
    }

    fun osDetail(osDetail: String?): Builder {
      this.osDetail = osDetail
      return this
    }

    fun location(location: String?): Builder {
      this.location = location
      return this
    }

    fun productType(productType: Int?): Builder {
      this.productType = productType
      return this
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): BrowserCleanUpInfo = BrowserCleanUpInfo(productLanguage, osLanguage, os, osDetail, location, productType, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BrowserCleanUpInfo> = object : ProtoAdapter<BrowserCleanUpInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      BrowserCleanUpInfo::class, 
      "type.googleapis.com/com.avast.analytics.payload.clickstream.BrowserCleanUpInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: BrowserCleanUpInfo): Int {
        // Size starts from the unknown bytes, and a null field adds 0. For example, with only
        // productType = 5 set, the known fields add 2 bytes: one tag byte for tag 6 as a varint,
        // plus a one-byte value.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.productLanguage)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.osLanguage)
        size += OS.ADAPTER.encodedSizeWithTag(3, value.os)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.osDetail)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.location)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.productType)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BrowserCleanUpInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.productLanguage)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.osLanguage)
        OS.ADAPTER.encodeWithTag(writer, 3, value.os)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.osDetail)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.productType)
        // Unknown bytes are written after all known fields, so a decoded message re-encodes them
        // even if they sat elsewhere in the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BrowserCleanUpInfo {
        var productLanguage: String? = null
        var osLanguage: String? = null
        var os: OS? = null
        var osDetail: String? = null
        var location: String? = null
        var productType: Int? = null
        // forEachTag loops until the message ends and returns the unknown fields it collected. If
        // a tag repeats, the assignment keeps the last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> productLanguage = ProtoAdapter.STRING.decode(reader)
            2 -> osLanguage = ProtoAdapter.STRING.decode(reader)
            // An OS number the enum does not define does not fail decoding. The raw number is kept
            // as a varint unknown field under tag 3, so it is written out again on encode, while
            // os stays null or keeps an earlier decoded value.
            3 -> try {
              os = OS.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> osDetail = ProtoAdapter.STRING.decode(reader)
            5 -> location = ProtoAdapter.STRING.decode(reader)
            6 -> productType = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BrowserCleanUpInfo(
          productLanguage = productLanguage,
          osLanguage = osLanguage,
          os = os,
          osDetail = osDetail,
          location = location,
          productType = productType,
          unknownFields = unknownFields
        )
      }

      // All six fields are kept and only the unknown bytes are dropped, because no field here is
      // flagged for redaction.
      override fun redact(value: BrowserCleanUpInfo): BrowserCleanUpInfo = value.copy(
        unknownFields = okio.ByteString.EMPTY
      )
    }
  }
}
