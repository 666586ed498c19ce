/*
 * Holds per-URL error statistics as an immutable proto2 message: a URL, a total count, two
 * repeated lists of pair counts, and any wire bytes the decoder did not recognize. Instances come
 * from the constructor, from copy, or from the mutable Builder, whose build passes its fields
 * straight to the constructor. The companion ADAPTER writes the fields in tag order 1 to 4 and
 * then the unknown bytes. It decodes by looping over tags and keeps unrecognized ones so they are
 * written back out on the next encode. The hash code is computed lazily and then cached in the
 * base class.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * The two list parameters are plain constructor parameters, not properties, so the class body can
 * declare properties of the same names that hold the values passed through immutableCopyOf.
 */
class HnsUrlErrorStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val total_count: Long? = null,
  error_count: List<HnsPairErrorCount> = emptyList(),
  status_count: List<HnsPairStatusCount> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsUrlErrorStats, HnsUrlErrorStats.Builder>(ADAPTER, unknownFields) {
  /**
   * The string argument to immutableCopyOf is the field name used to label any error that call
   * raises.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.hns.HnsPairErrorCount#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val error_count: List<HnsPairErrorCount> = immutableCopyOf("error_count", error_count)

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.hns.HnsPairStatusCount#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val status_count: List<HnsPairStatusCount> = immutableCopyOf("status_count", status_count)

  /**
   * The builder starts with every current value, unknown fields included, so calling build on an
   * unchanged builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url = url
    builder.total_count = total_count
    builder.error_count = error_count
    builder.status_count = status_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known fields but different
   * retained bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsUrlErrorStats) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (total_count != other.total_count) return false
    if (error_count != other.error_count) return false
    if (status_count != other.status_count) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A cached value of 0 means the hash is not yet computed, so a message whose hash really is 0
    // recomputes it on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (total_count?.hashCode() ?: 0)
      result = result * 37 + error_count.hashCode()
      result = result * 37 + status_count.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unset scalars and empty lists are left out, so a message with only url set prints as
    // HnsUrlErrorStats{url=...}; the url passes through sanitize first.
    if (url != null) result += """url=${sanitize(url)}"""
    if (total_count != null) result += """total_count=$total_count"""
    if (error_count.isNotEmpty()) result += """error_count=$error_count"""
    if (status_count.isNotEmpty()) result += """status_count=$status_count"""
    return result.joinToString(prefix = "HnsUrlErrorStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    url: String? = this.url,
    total_count: Long? = this.total_count,
    error_count: List<HnsPairErrorCount> = this.error_count,
    status_count: List<HnsPairStatusCount> = this.status_count,
    unknownFields: ByteString = this.unknownFields
  ): HnsUrlErrorStats = HnsUrlErrorStats(url, total_count, error_count, status_count, unknownFields)

  class Builder : Message.Builder<HnsUrlErrorStats, Builder>() {
    @JvmField
    var url: String? = null

    @JvmField
    var total_count: Long? = null

    @JvmField
    var error_count: List<HnsPairErrorCount> = emptyList()

    @JvmField
    var status_count: List<HnsPairStatusCount> = emptyList()

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun total_count(total_count: Long?): Builder {
      this.total_count = total_count
      return this
    }

    // checkElementsNotNull fails here if the list holds a null element, so the problem shows up
    // when the list is set rather than later when the message is built or encoded.
    fun error_count(error_count: List<HnsPairErrorCount>): Builder {
      checkElementsNotNull(error_count)
      this.error_count = error_count
      return this
    }

    fun status_count(status_count: List<HnsPairStatusCount>): Builder {
      checkElementsNotNull(status_count)
      this.status_count = status_count
      return this
    }

    // buildUnknownFields collects whatever bytes were added through addUnknownFields, including
    // those copied in by newBuilder.
    override fun build(): HnsUrlErrorStats = HnsUrlErrorStats(
      url,
      total_count,
      error_count,
      status_count,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HnsUrlErrorStats> = object : ProtoAdapter<HnsUrlErrorStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsUrlErrorStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsUrlErrorStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must match what encode writes. Null scalars and empty lists add nothing, so a
      // message with only url set to "ab" measures 1 tag byte + 1 length byte + 2 = 4.
      override fun encodedSize(value: HnsUrlErrorStats): Int = STRING.encodedSizeWithTag(1,
          value.url) +
          UINT64.encodedSizeWithTag(2, value.total_count) +
          HnsPairErrorCount.ADAPTER.asRepeated().encodedSizeWithTag(3, value.error_count) +
          HnsPairStatusCount.ADAPTER.asRepeated().encodedSizeWithTag(4, value.status_count) +
          value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: HnsUrlErrorStats) {
        STRING.encodeWithTag(writer, 1, value.url)
        UINT64.encodeWithTag(writer, 2, value.total_count)
        HnsPairErrorCount.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.error_count)
        HnsPairStatusCount.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.status_count)
        // Unknown bytes are written last and unchanged, so data from unrecognized tags survives a
        // decode and re-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HnsUrlErrorStats {
        var url: String? = null
        var total_count: Long? = null
        val error_count = mutableListOf<HnsPairErrorCount>()
        val status_count = mutableListOf<HnsPairStatusCount>()
        // forEachTag gives each tag to the block and returns the bytes that readUnknownField
        // captured for tags other than 1 to 4.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the last value wins for url and total_count, while tags 3 and 4
            // append in the order they were read.
            1 -> url = STRING.decode(reader)
            2 -> total_count = UINT64.decode(reader)
            3 -> error_count.add(HnsPairErrorCount.ADAPTER.decode(reader))
            4 -> status_count.add(HnsPairStatusCount.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsUrlErrorStats(
          url = url,
          total_count = total_count,
          error_count = error_count,
          status_count = status_count,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and redacts each list element through its own adapter;
      // url and total_count stay unchanged because copy keeps them.
      override fun redact(value: HnsUrlErrorStats): HnsUrlErrorStats = value.copy(
        error_count = value.error_count.redactElements(HnsPairErrorCount.ADAPTER),
        status_count = value.status_count.redactElements(HnsPairStatusCount.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
