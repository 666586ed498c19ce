/*
 * Represents an immutable proto2 message with four optional 32-bit integer fields under tags 1 to
 * 4, plus the raw bytes of any fields it does not recognise. ADAPTER is the codec: encodedSize and
 * encode write the known fields in tag order and then append the unknown bytes, while decode
 * accepts tags in any order and leaves absent fields null. newBuilder and Builder.build move
 * values between the immutable message and a mutable builder, and copy makes a changed instance
 * directly. Because equals and hashCode include the unknown bytes, unrecognised input survives a
 * decode, copy and encode round trip.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null field means the tag is absent: the adapter's encodeWithTag and encodedSizeWithTag write
 * and count nothing for it.
 */
class BCUConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val rescan_delay: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cache_interval_pos: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cache_interval_neg: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cms_timeout: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BCUConfig, BCUConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries every field and the unknown bytes across, so calling build() on an unchanged builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rescan_delay = rescan_delay
    builder.cache_interval_pos = cache_interval_pos
    builder.cache_interval_neg = cache_interval_neg
    builder.cms_timeout = cms_timeout
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCUConfig) return false
    // Two messages with the same known values but different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (rescan_delay != other.rescan_delay) return false
    if (cache_interval_pos != other.cache_interval_pos) return false
    if (cache_interval_neg != other.cache_interval_neg) return false
    if (cms_timeout != other.cms_timeout) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode property on Message caches the result, and 0 means not yet computed. A message
    // whose hash really is 0 recomputes it on every call and gets the same value. Null fields add
    // 0 through Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rescan_delay.hashCode()
      result = result * 37 + cache_interval_pos.hashCode()
      result = result * 37 + cache_interval_neg.hashCode()
      result = result * 37 + cms_timeout.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a message with every field null prints as "BCUConfig{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (rescan_delay != null) result += """rescan_delay=$rescan_delay"""
    if (cache_interval_pos != null) result += """cache_interval_pos=$cache_interval_pos"""
    if (cache_interval_neg != null) result += """cache_interval_neg=$cache_interval_neg"""
    if (cms_timeout != null) result += """cms_timeout=$cms_timeout"""
    return result.joinToString(prefix = "BCUConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they change.
   */
  fun copy(
    rescan_delay: Int? = this.rescan_delay,
    cache_interval_pos: Int? = this.cache_interval_pos,
    cache_interval_neg: Int? = this.cache_interval_neg,
    cms_timeout: Int? = this.cms_timeout,
    unknownFields: ByteString = this.unknownFields
  ): BCUConfig = BCUConfig(rescan_delay, cache_interval_pos, cache_interval_neg, cms_timeout,
      unknownFields)

  class Builder : Message.Builder<BCUConfig, Builder>() {
    @JvmField
    public var rescan_delay: Int? = null

    @JvmField
    public var cache_interval_pos: Int? = null

    @JvmField
    public var cache_interval_neg: Int? = null

    @JvmField
    public var cms_timeout: Int? = null

    public fun rescan_delay(rescan_delay: Int?): Builder {
      this.rescan_delay = rescan_delay
      return this
    }

    public fun cache_interval_pos(cache_interval_pos: Int?): Builder {
      this.cache_interval_pos = cache_interval_pos
      return this
    }

    public fun cache_interval_neg(cache_interval_neg: Int?): Builder {
      this.cache_interval_neg = cache_interval_neg
      return this
    }

    public fun cms_timeout(cms_timeout: Int?): Builder {
      this.cms_timeout = cms_timeout
      return this
    }

    // buildUnknownFields returns whatever the builder collected through addUnknownFields, such as
    // the bytes copied in by newBuilder.
    public override fun build(): BCUConfig = BCUConfig(
      rescan_delay = rescan_delay,
      cache_interval_pos = cache_interval_pos,
      cache_interval_neg = cache_interval_neg,
      cms_timeout = cms_timeout,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<BCUConfig> = object : ProtoAdapter<BCUConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      BCUConfig::class,
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCUConfig",
      Syntax.PROTO_2,
      null
    ) {
      // Must match the bytes encode writes. For example, rescan_delay = 5 costs 1 tag byte plus 1
      // varint byte, which is 2. A negative int32 such as -1 is a 10-byte varint, so it costs 11.
      public override fun encodedSize(`value`: BCUConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.rescan_delay)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.cache_interval_pos)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.cache_interval_neg)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.cms_timeout)
        return size
      }

      // Known fields go first in tag order. Unknown bytes are appended last, unchanged.
      public override fun encode(writer: ProtoWriter, `value`: BCUConfig) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rescan_delay)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.cache_interval_pos)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cache_interval_neg)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.cms_timeout)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag repeats in the input, the later value overwrites the earlier one. forEachTag
      // gathers whatever readUnknownField consumes into the returned ByteString.
      public override fun decode(reader: ProtoReader): BCUConfig {
        var rescan_delay: Int? = null
        var cache_interval_pos: Int? = null
        var cache_interval_neg: Int? = null
        var cms_timeout: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rescan_delay = ProtoAdapter.INT32.decode(reader)
            2 -> cache_interval_pos = ProtoAdapter.INT32.decode(reader)
            3 -> cache_interval_neg = ProtoAdapter.INT32.decode(reader)
            4 -> cms_timeout = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BCUConfig(
          rescan_delay = rescan_delay,
          cache_interval_pos = cache_interval_pos,
          cache_interval_neg = cache_interval_neg,
          cms_timeout = cms_timeout,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. All four integers are kept because none is marked as
      // redacted.
      public override fun redact(`value`: BCUConfig): BCUConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
